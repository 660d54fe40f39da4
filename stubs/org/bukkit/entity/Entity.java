// Stand-in for the Bukkit API, not the real thing: only what Mineball calls.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public interface Entity {

	String getName();

	World getWorld();

	Location getLocation();

	void remove();
}
