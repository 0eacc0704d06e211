// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.Collection;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {
	static Server server;
	static ScoreboardManager scoreboardManager;

	public static Server getServer() { return server; }

	public static ScoreboardManager getScoreboardManager() { return scoreboardManager; }

	public static Collection<Player> getOnlinePlayers() { return server.online.values(); }

	/**
	 * Just prints it; Bukkit also sends it to players.
	 */
	public static void broadcastMessage(String message) { Server.say("[broadcast] " + message); }
}
