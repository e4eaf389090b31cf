// Stand-in for Vault's Economy: the economy that an economy plug-in provides.
package net.milkbowl.vault.economy;

import org.bukkit.entity.Player;

public interface Economy {
	EconomyResponse depositPlayer(Player player, double amount);

	String format(double amount);
}
