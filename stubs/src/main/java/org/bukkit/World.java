// Stand-in for the Bukkit API: a flat world, its ground's top at y=63.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.*;

public class World {
	final List<Entity> entities = new ArrayList<>();

	/**
	 * Fixed at (0, 64, 0); Bukkit's spawn can be changed.
	 */
	public Location getSpawnLocation() { return new Location(0, 64, 0); }

	public Entity spawnEntity(Location location, EntityType type) {
		int id = entities.size() + 1;
		Entity entity = type == EntityType.IRON_GOLEM ? new IronGolem(this, location, id) : new LivingEntity(this, type, location, id);
		entities.add(entity);
		Server.say("spawned " + entity + " at " + location);
		return entity;
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		Server.say("sound " + sound + " at " + location + ", volume " + volume + ", pitch " + pitch);
	}

	public void strikeLightning(Location location) { Server.say("lightning at " + location); }
}
