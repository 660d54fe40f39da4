// Stand-in for the Bukkit API, not the real thing: only what Mineball calls.
package org.bukkit.inventory;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {

	private final Material type;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this.type = type;
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	/** A copy: a change counts once it is handed to setItemMeta. */
	public ItemMeta getItemMeta() {
		return meta == null ? new Meta() : meta.clone();
	}

	/**
	 * Keeps the given meta itself and always returns true, whereas Bukkit keeps a copy and returns
	 * false for meta that does not suit the type.
	 */
	public boolean setItemMeta(ItemMeta meta) {
		this.meta = meta;
		return true;
	}

	public String toString() {
		return type + (meta == null ? "" : " " + meta);
	}

	private static final class Meta implements ItemMeta {

		private String displayName;
		private List<String> lore;

		public boolean hasDisplayName() {
			return displayName != null;
		}

		public String getDisplayName() {
			return displayName;
		}

		public void setDisplayName(String name) {
			displayName = name;
		}

		public void setLore(List<String> lore) {
			this.lore = lore;
		}

		public Meta clone() {
			try {
				return (Meta) super.clone();
			} catch (CloneNotSupportedException e) {
				throw new AssertionError(e);
			}
		}

		public String toString() {
			return "'" + displayName + "' " + lore;
		}
	}
}
