// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.*;

public class IronGolem extends LivingEntity {
	public IronGolem(World world, Location location, int id) { super(world, EntityType.IRON_GOLEM, location, id); }
}
