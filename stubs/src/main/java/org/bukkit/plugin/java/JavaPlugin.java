// Stand-in for the Bukkit API: the base class of a plugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.util.logging.Logger;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	private final Logger logger = Logger.getLogger(getClass().getName());
	private final FileConfiguration config = new FileConfiguration();
	private File configFile;

	public void setUp(File dataFolder) throws IOException {
		configFile = new File(dataFolder, "config.yml");
		if (configFile.exists()) {
			config.load(configFile);
		}
	}

	public Logger getLogger() {
		return logger;
	}

	public FileConfiguration getConfig() {
		return config;
	}

	public void saveConfig() {
		try {
			config.save(configFile);
		} catch (IOException e) {
			logger.severe(e.toString());
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
