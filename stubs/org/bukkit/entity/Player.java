// Stand-in for the Bukkit API, not the real thing: only what Mineball calls.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public interface Player extends Entity {

	ItemStack getItemInHand();

	void setItemInHand(ItemStack item);

	void sendMessage(String message);
}
