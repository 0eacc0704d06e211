// Stand-in for the Bukkit API.
package org.bukkit.entity;

public enum EntityType { GIANT, IRON_GOLEM }
