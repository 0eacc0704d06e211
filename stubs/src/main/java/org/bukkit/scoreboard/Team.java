// Stand-in for the Bukkit API.
package org.bukkit.scoreboard;

import java.util.*;
import org.bukkit.Server;
import org.bukkit.entity.Player;

public class Team {
	private final String name;
	private final Set<String> members = new LinkedHashSet<>();

	public Team(String name) { this.name = name; }

	/**
	 * Prints only; the prefix is not kept.
	 */
	public void setPrefix(String prefix) { Server.say("team " + name + " prefix " + prefix); }

	public void setAllowFriendlyFire(boolean allow) { Server.say("team " + name + " friendly fire " + allow); }

	public void addPlayer(Player player) {
		members.add(player.getName());
		Server.say("team " + name + " adds " + player + ", members " + members);
	}
}
