// Stand-in for the Bukkit API, not the real thing: only what Mineball calls.
package org.bukkit.entity;

public interface Skeleton extends Entity {
}
