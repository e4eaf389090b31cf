// Stand-in for the Bukkit API's PlayerInventory: 36 slots, the first of them held in the hand.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory {
	final ItemStack[] slots = new ItemStack[36];

	public ItemStack[] getContents() {
		return slots;
	}

	/** The held slot's own stack, or AIR for an empty hand. */
	public ItemStack getItemInHand() {
		return slots[0] == null ? new ItemStack(Material.AIR) : slots[0];
	}

	/** Fills like stacks up to 64 first, then empty slots; what finds no room is dropped. */
	public void addItem(ItemStack... items) {
		for (ItemStack item : items) {
			int left = item.getAmount();
			for (int i = 0; i < slots.length && left > 0; i++) {
				if (slots[i] != null && slots[i].isSimilar(item)) {
					int moved = Math.min(left, 64 - slots[i].amount);
					slots[i].amount += moved;
					left -= moved;
				}
			}
			for (int i = 0; i < slots.length && left > 0; i++) {
				if (slots[i] == null) {
					slots[i] = new ItemStack(item, Math.min(left, 64));
					left -= slots[i].amount;
				}
			}
		}
	}

	/** Takes away as many like items as each stack holds. */
	public void removeItem(ItemStack... items) {
		for (ItemStack item : items) {
			int left = item.getAmount();
			for (int i = 0; i < slots.length && left > 0; i++) {
				if (slots[i] != null && slots[i].isSimilar(item)) {
					int taken = Math.min(left, slots[i].amount);
					left -= taken;
					slots[i].amount -= taken;
					if (slots[i].amount == 0) {
						slots[i] = null;
					}
				}
			}
		}
	}
}
