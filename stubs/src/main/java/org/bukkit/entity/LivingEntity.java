// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.inventory.EntityEquipment;

public class LivingEntity extends Entity {
	private final EntityEquipment equipment = new EntityEquipment(this);

	public LivingEntity(World world, EntityType type, Location location, int id) { super(world, type, location, id); }

	/**
	 * Only prints the name; unlike Bukkit, it is not stored.
	 */
	public void setCustomName(String name) { Server.say(this + " custom name " + name); }

	public void setCustomNameVisible(boolean visible) { Server.say(this + " custom name visible " + visible); }

	public EntityEquipment getEquipment() { return equipment; }
}
