// Stand-in for the Minecraft server, not the real thing: a world that prints what spawns in it.
package org.bukkit.standin;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

public class StandInWorld implements World {

	public Entity spawnEntity(Location location, EntityType type) {
		System.out.println("[World] " + type + " spawned at " + location);
		return StandInEntity.create(type.getEntityClass(), type.getEntityClass().getSimpleName(), this, location);
	}
}
