// Stand-in for the Bukkit API's ItemStack.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
	final Material type;
	int amount;
	ItemMeta meta;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	/** A stack of the material with this legacy id. */
	public ItemStack(int id, int amount) {
		this(Material.getMaterial(id), amount);
	}

	/** A stack like this one, of another amount. */
	ItemStack(ItemStack like, int amount) {
		this(like.type, amount);
		meta = like.meta;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	/** A copy of the stack's meta, to be set back with setItemMeta. */
	public ItemMeta getItemMeta() {
		return new ItemMeta(meta);
	}

	public void setItemMeta(ItemMeta meta) {
		this.meta = new ItemMeta(meta);
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	/** Of the same type and meta, so that the two stack together. */
	boolean isSimilar(ItemStack other) {
		return type == other.type && String.valueOf(meta).equals(String.valueOf(other.meta));
	}

	@Override
	public String toString() {
		return type + " x" + amount + (meta == null ? "" : " " + meta);
	}
}
