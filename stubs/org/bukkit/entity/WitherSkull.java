// Stand-in for the Bukkit API, not the real thing: only what Mineball calls.
package org.bukkit.entity;

/** A projectile, so it is not Damageable. */
public interface WitherSkull extends Entity {
}
