/*
 * A Bukkit plugin lets a player rate themselves from 1 to 10 with /highscale, replies with a
 * configurable message coloured by tier, and appends a bold yellow bracketed number to their
 * display name. Enabling the plugin fills any missing message and option entries in the config and
 * saves it. The command handler reads those messages and the sound option. It uses the two helpers
 * to validate the argument and to detect an earlier tag, which it strips before adding the new
 * one.
 */
package com.elbenix.Arcaniist;

import org.bukkit.ChatColor;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Highscale extends JavaPlugin {
	
	public void onEnable() {
		loadConfig();
		getLogger().info("HighScale version 3.0 is enabled!");
	}
	
	public void onDisable() {
		getLogger().info("HighScale is disabled!");
	}
	
	/**
	 * Only Player senders of "highscale" are handled; console or other commands fall to return
	 * false.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (cmd.getName().equalsIgnoreCase("highscale") && (sender instanceof Player)) {
			Player player = (Player)sender;
			if (args.length == 0) {
				sender.sendMessage(ChatColor.RED + "Enter a number 1-10 to set your highness scale!");
				return true;
			}
			if (args.length == 1) {
				if (isInt(args[0])) {
					// Parsing cannot throw here because isInt already accepted the same string.
					int highscale = Integer.parseInt(args[0]);
					if (highscale < 1 || highscale > 10) {
						sender.sendMessage(ChatColor.RED + "Must be a number from 1-10!");
					}
					else {
						// Colours follow tiers: 1-3 green, 4-6 yellow, 7-9 red, 10 light purple;
						// the text itself comes from Messages.<n>.
						switch (highscale) {
						case 1:
							player.sendMessage(ChatColor.GREEN + getConfig().getString("Messages.1"));
							break;
						case 2:
							player.sendMessage(ChatColor.GREEN + getConfig().getString("Messages.2"));
							break;
						case 3:
							player.sendMessage(ChatColor.GREEN + getConfig().getString("Messages.3"));
							break;
						case 4:
							player.sendMessage(ChatColor.YELLOW + getConfig().getString("Messages.4"));
							break;
						case 5:
							player.sendMessage(ChatColor.YELLOW + getConfig().getString("Messages.5"));
							break;
						case 6:
							player.sendMessage(ChatColor.YELLOW + getConfig().getString("Messages.6"));
							break;
						case 7:
							player.sendMessage(ChatColor.RED + getConfig().getString("Messages.7"));
							break;
						case 8:
							player.sendMessage(ChatColor.RED + getConfig().getString("Messages.8"));
							break;
						case 9:
							player.sendMessage(ChatColor.RED + getConfig().getString("Messages.9"));
							break;
						case 10:
							player.sendMessage(ChatColor.LIGHT_PURPLE + getConfig().getString("Messages.10"));
							break;
						}
						String highscaleValue = "";
						if (hasHighscale(player) && player.getDisplayName().contains(ChatColor.YELLOW + "[")) {
							// Cuts from the last yellow "[" to the end, assuming the old tag is the tail
							// this method appends, e.g. "Steve[4]" with colour codes gives "[4]"
							// to strip.
							highscaleValue = player.getDisplayName().substring(player.getDisplayName().lastIndexOf(ChatColor.YELLOW + "["));
						}
						// For input 7 the name ends with yellow "[", bold "7", yellow "]" and then
						// a reset, so later hasHighscale sees a "]" whose tail holds no player
						// name.
						player.setDisplayName(player.getDisplayName().replace(highscaleValue,"") + ChatColor.YELLOW + "[" + ChatColor.BOLD + highscale + ChatColor.YELLOW + "]" + ChatColor.RESET);
						if (getConfig().getBoolean("Options.playSound")) {
							player.playSound(player.getLocation(), Sound.ITEM_PICKUP, 1f, 10f);
							}
					}
					return true;
				}
				// A non-numeric single argument reaches return false, so Bukkit also shows the
				// command's usage text.
				sender.sendMessage(ChatColor.RED + "Choose a valid number from 1-10!");
			}
			else if (args.length > 1) {
				sender.sendMessage(ChatColor.RED + "Enter a number 1-10 to set your highness scale!");
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Numbers outside int range, such as "99999999999", also throw NumberFormatException and count
	 * as not an int.
	 */
	public static boolean isInt(String s) {
		try {
		    Integer.parseInt(s);
		}
		catch (NumberFormatException nfe)
		{
		    return false;
		}
		return true;
	}
	
	// A display name counts as tagged when it has a "]" and the text from the last one on does not contain the player's name
	public boolean hasHighscale(Player player) {
    	String essValue = "";
		try {
    		// With no "]" lastIndexOf gives -1, and substring(-1) throws, which is caught as "no
    		// tag".
    		essValue = player.getDisplayName().substring(player.getDisplayName().lastIndexOf("]"));
		}
		catch (StringIndexOutOfBoundsException e) {return false;}
		if (essValue.contains(player.getName())) return false;
		return true;
	}
	
	/**
	 * Writes the default only when getString reports null, so values already set by the server
	 * owner are kept.
	 */
	public void genPath(String s, Object value) {
		if (getConfig().getString(s) == null) {
			getConfig().set(s, value);
		}
	}
	
	public void loadConfig() {
		genPath("Messages.1", "Highscale set to 1!");
		genPath("Messages.2", "Highscale set to 2!");
		genPath("Messages.3", "Highscale set to 3!");
		genPath("Messages.4", "Highscale set to 4!");
		genPath("Messages.5", "Highscale set to 5!");
		genPath("Messages.6", "Highscale set to 6!");
		genPath("Messages.7", "Highscale set to 7!");
		genPath("Messages.8", "Highscale set to 8!");
		genPath("Messages.9", "Highscale set to 9!");
		genPath("Messages.10", "Highscale set to 10!");
		genPath("Options.playSound", true);
		// Saving after the defaults are filled puts every key in the file on disk for editing.
		saveConfig();
	}
}
