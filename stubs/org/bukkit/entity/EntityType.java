// Stand-in for the Bukkit API, not the real thing: only what Mineball calls.
package org.bukkit.entity;

public enum EntityType {
	CHICKEN(Chicken.class), COW(Cow.class), CREEPER(Creeper.class), ENDERMAN(Enderman.class),
	HORSE(Horse.class), MAGMA_CUBE(MagmaCube.class), PIG(Pig.class), SHEEP(Sheep.class),
	SKELETON(Skeleton.class), SPIDER(Spider.class), SQUID(Squid.class), VILLAGER(Villager.class),
	WITHER_SKULL(WitherSkull.class), WOLF(Wolf.class), ZOMBIE(Zombie.class);

	private final Class<? extends Entity> entityClass;

	EntityType(Class<? extends Entity> entityClass) {
		this.entityClass = entityClass;
	}

	public Class<? extends Entity> getEntityClass() {
		return entityClass;
	}
}
