// Stand-in for the Bukkit API.
package org.bukkit.event.entity;

import org.bukkit.entity.*;

/**
 * Holds only the damaged entity.
 */
public class EntityDamageEvent {
	private final Entity entity;

	public EntityDamageEvent(Entity entity) { this.entity = entity; }

	public Entity getEntity() { return entity; }

	public EntityType getEntityType() { return entity.getType(); }
}
