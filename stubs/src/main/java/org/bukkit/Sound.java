// Stand-in for the Bukkit API.
package org.bukkit;

public enum Sound { HURT, BAT_TAKEOFF, FIZZ }
