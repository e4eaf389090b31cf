// Stand-in for the Bukkit API's ItemMeta: a display name and lore.
package org.bukkit.inventory.meta;

import java.util.List;

public class ItemMeta {
	String displayName;
	List<String> lore;

	/** A copy of meta, or an empty meta for null. */
	public ItemMeta(ItemMeta meta) {
		if (meta != null) {
			displayName = meta.displayName;
			lore = meta.lore;
		}
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setLore(List<String> lore) {
		this.lore = List.copyOf(lore);
	}

	@Override
	public String toString() {
		return displayName + (lore == null ? "" : " " + lore);
	}
}
