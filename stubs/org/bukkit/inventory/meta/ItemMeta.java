// Stand-in for the Bukkit API, not the real thing: only what Mineball calls.
package org.bukkit.inventory.meta;

import java.util.List;

public interface ItemMeta extends Cloneable {

	boolean hasDisplayName();

	String getDisplayName();

	void setDisplayName(String name);

	void setLore(List<String> lore);

	ItemMeta clone();
}
