// Stand-in for the Bukkit API's Material: AIR and the materials that config.yml names, with their legacy ids.
package org.bukkit;

public enum Material {
	AIR(0), CHEST(54), APPLE(260), COAL(263), DIAMOND(264), IRON_INGOT(265), GOLD_INGOT(266), STICK(280), BREAD(297),
	EMERALD(388);

	final int id;

	Material(int id) {
		this.id = id;
	}

	/** The material of exactly this name, or null. */
	public static Material getMaterial(String name) {
		for (Material material : values()) {
			if (material.name().equals(name)) {
				return material;
			}
		}
		return null;
	}

	/** The material of this legacy id, or null. */
	public static Material getMaterial(int id) {
		for (Material material : values()) {
			if (material.id == id) {
				return material;
			}
		}
		return null;
	}
}
