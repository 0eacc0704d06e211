// Stand-in for the Bukkit API.
package org.bukkit.scoreboard;

import java.util.*;

public class Scoreboard {
	private final Map<String, Team> teams = new HashMap<>();

	/**
	 * Same name replaces; Bukkit throws.
	 */
	public Team registerNewTeam(String name) {
		Team team = new Team(name);
		teams.put(name, team);
		return team;
	}

	public String toString() { return "with teams " + teams.keySet(); }
}
