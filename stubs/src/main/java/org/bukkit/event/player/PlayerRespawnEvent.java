// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

/**
 * Lacks Bukkit's respawn location.
 */
public class PlayerRespawnEvent {
	private final Player player;

	public PlayerRespawnEvent(Player player) { this.player = player; }

	public Player getPlayer() { return player; }
}
