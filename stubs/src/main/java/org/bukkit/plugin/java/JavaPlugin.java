// Stand-in for the Bukkit API: the base class of a plugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.logging.Logger;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	private final FileConfiguration config = new FileConfiguration();
	private File configFile;

	public void setUp(File dataFolder) throws IOException {
		configFile = new File(dataFolder, "config.yml");
		if (configFile.exists()) {
			config.load(configFile);
		}
	}

	public Logger getLogger() {
		return Logger.getLogger(getClass().getName());
	}

	/**
	 * Bukkit's getConfig also takes defaults from the jar's config.yml, and this stub adds none.
	 */
	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		try {
			config.save(configFile);
		} catch (IOException e) {
			getLogger().severe(e.toString());
		}
	}

	public abstract void onEnable();

	public abstract void onDisable();

	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
