// Stand-in for the Bukkit API.
package org.bukkit;

/**
 * Only some of Bukkit's codes.
 */
public enum ChatColor {
	AQUA('b'), WHITE('f'), GRAY('7'), RED('c'), LIGHT_PURPLE('d'), BLUE('9'), DARK_RED('4'), YELLOW('e'), DARK_PURPLE('5'), ITALIC('o');

	private final char code;

	ChatColor(char code) { this.code = code; }

	public String toString() { return "\u00a7" + code; }
}
