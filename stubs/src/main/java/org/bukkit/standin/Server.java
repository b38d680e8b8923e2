// Stand-in for a Bukkit server: loads a plugin and dispatches the commands typed on standard input.
package org.bukkit.standin;

import java.io.File;
import java.net.*;
import java.util.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final Map<String, OnlinePlayer> players = new HashMap<>();
	public final Sender console = new Sender("CONSOLE");
	public final JavaPlugin plugin;
	private final Map<String, Map<String, String>> commands;

	public Server(File path) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {path.toURI().toURL()});
		Map<String, Object> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
		commands = (Map) description.get("commands");
		// Only onEnable is called here, while Bukkit calls onLoad before it and loads other
		// plugins and dependencies.
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
		plugin.setUp(new File("plugins", (String) description.get("name")));
		plugin.onEnable();
	}

	public void dispatch(String line) {
		String[] words = line.split(" ");
		Sender sender = words[0].equals("CONSOLE") ? console : players.computeIfAbsent(words[0], OnlinePlayer::new);
		// The command is looked up only by its exact name under commands in plugin.yml, so unlike
		// Bukkit, aliases and other letter cases do not match.
		Map<String, String> command = commands.get(words[1]);
		if (command == null) {
			sender.sendMessage("Unknown command.");
		} else if (!plugin.onCommand(sender, () -> words[1], words[1], Arrays.copyOfRange(words, 2, words.length))) {
			sender.sendMessage(command.get("usage").replace("<command>", words[1]));
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(new File(args[0]));
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine()) {
			server.dispatch(input.nextLine());
		}
		server.plugin.onDisable();
	}

	public static class Sender implements CommandSender {
		public final List<String> messages = new ArrayList<>();
		private final String name;

		Sender(String name) {
			this.name = name;
		}

		public void sendMessage(String message) {
			System.out.println("to " + name + ": " + message);
			messages.add(message);
		}

		public String getName() {
			return name;
		}
	}

	public static class OnlinePlayer extends Sender implements Player {
		public final List<Sound> sounds = new ArrayList<>();
		private String displayName;

		OnlinePlayer(String name) {
			super(name);
			displayName = name;
		}

		public String getDisplayName() {
			return displayName;
		}

		public void setDisplayName(String name) {
			System.out.println(getName() + " is shown as " + name);
			displayName = name;
		}

		public Location getLocation() {
			return new Location();
		}

		public void playSound(Location location, Sound sound, float volume, float pitch) {
			System.out.println(getName() + " hears " + sound);
			sounds.add(sound);
		}
	}
}
