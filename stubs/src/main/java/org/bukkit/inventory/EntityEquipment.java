// Stand-in for the Bukkit API.
package org.bukkit.inventory;

import org.bukkit.Server;
import org.bukkit.entity.Entity;

public class EntityEquipment {
	private final Entity holder;

	public EntityEquipment(Entity holder) { this.holder = holder; }

	/**
	 * Prints only; nothing is stored.
	 */
	public void setItemInHand(ItemStack item) { Server.say(holder + " hand " + item); }

	public void setHelmet(ItemStack item) { Server.say(holder + " helmet " + item); }
}
