// Stand-in for the Bukkit API, not the real thing: only what Mineball calls.
package org.bukkit;

public enum Material {
	MOB_SPAWNER, STONE, CHEST, DIAMOND
}
