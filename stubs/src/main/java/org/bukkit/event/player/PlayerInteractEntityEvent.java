// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.entity.*;

/**
 * Not cancellable, unlike Bukkit's event.
 */
public class PlayerInteractEntityEvent {
	private final Player player;
	private final Entity clicked;

	public PlayerInteractEntityEvent(Player player, Entity clicked) {
		this.player = player;
		this.clicked = clicked;
	}

	public Player getPlayer() { return player; }

	public Entity getRightClicked() { return clicked; }
}
