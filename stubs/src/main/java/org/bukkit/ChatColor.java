// Stand-in for the Bukkit API: chat colour codes.
package org.bukkit;

public enum ChatColor {
	GREEN, YELLOW, RED, LIGHT_PURPLE, BOLD, RESET;

	public String toString() {
		return "\u00a7" + "aecdlr".charAt(ordinal());
	}
}
