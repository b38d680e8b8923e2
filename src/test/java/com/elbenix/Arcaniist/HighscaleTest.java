package com.elbenix.Arcaniist;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.*;
import org.bukkit.standin.Server;
import org.junit.*;

public class HighscaleTest {
	Path config = Paths.get("plugins/HighScale/config.yml");

	Server enable() throws Exception {
		return new Server(new File("target/classes"));
	}

	@Before
	public void removeConfig() throws Exception {
		Files.deleteIfExists(config);
	}

	@Test
	public void enableAddsDefaultsAndKeepsEdits() throws Exception {
		enable();
		String text = new String(Files.readAllBytes(config));
		assertTrue(text.endsWith("Messages.10: Highscale set to 10!\nOptions.playSound: true\n"));
		// Rewording the level 2 message and turning true to false checks that the next enable
		// keeps these edits instead of restoring defaults.
		Files.write(config, text.replace("set to 2!", "fine").replace("true", "false").getBytes());
		Server server = enable();
		server.dispatch("Steve highscale 2");
		assertEquals(asList("§aHighscale fine"), server.players.get("Steve").messages);
		assertEquals(0, server.players.get("Steve").sounds.size());
	}

	@Test
	public void highscaleTagsAndPlaysSound() throws Exception {
		Server server = enable();
		server.dispatch("Steve highscale 4");
		server.dispatch("Steve highscale 10");
		Server.OnlinePlayer steve = server.players.get("Steve");
		assertEquals(asList("§eHighscale set to 4!", "§dHighscale set to 10!"), steve.messages);
		assertEquals("Steve§e[§l10§e]§r", steve.getDisplayName());
		assertEquals(2, steve.sounds.size());
	}

	@Test
	public void wrongUseShowsErrorOrUsage() throws Exception {
		Server server = enable();
		for (String line : "Alex highscale,Alex highscale 1 2,Alex highscale 11,Alex highscale x,CONSOLE highscale 3".split(",")) {
			server.dispatch(line);
		}
		String enter = "§cEnter a number 1-10 to set your highness scale!", usage = "/highscale <1-10>";
		// No argument and two arguments give the same error, and the console gets the plugin.yml
		// usage because the command returned false for it.
		assertEquals(asList(enter, enter, "§cMust be a number from 1-10!", "§cChoose a valid number from 1-10!", usage), server.players.get("Alex").messages);
		assertEquals("Alex", server.players.get("Alex").getDisplayName());
		assertEquals(asList(usage), server.console.messages);
	}
}
