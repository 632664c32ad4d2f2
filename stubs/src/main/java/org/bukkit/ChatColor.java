// Bukkit API stand-in.
package org.bukkit;

public enum ChatColor {
	/**
	 * Only five of Bukkit's colours exist here.
	 */
	GRAY, GREEN, RESET, RED, GOLD;

	@Override
	public String toString() { return "\u00a7" + "7arc6".charAt(ordinal()); }
}
