// Stand-in for the Bukkit API.
package org.bukkit;

public enum Material { AIR, IRON_AXE, SKULL_ITEM, BOOK, IRON_INGOT, BREAD }
