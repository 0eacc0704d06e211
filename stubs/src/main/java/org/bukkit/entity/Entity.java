// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.*;

/**
 * A class here, unlike Bukkit's interface; getLocation shares its field.
 */
public class Entity {
	private final World world;
	private final EntityType type;
	private final int id;
	Location location;

	public Entity(World world, EntityType type, Location location, int id) {
		this.world = world;
		this.type = type;
		this.location = location;
		this.id = id;
	}

	public World getWorld() { return world; }

	public Location getLocation() { return location; }

	public EntityType getType() { return type; }

	public String toString() { return type + " #" + id; }
}
