// Stand-in for an economy plug-in behind Vault: balances kept in memory, starting at 0.
package standin;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.entity.Player;

/**
 * Balances are keyed by player name, and a negative deposit fails without changing the balance.
 */
public class SimpleEconomy implements Economy {
	final Map<String, Double> balances = new HashMap<>();

	@Override
	public EconomyResponse depositPlayer(Player player, double amount) {
		if (amount < 0) {
			return new EconomyResponse(0, balances.getOrDefault(player.getName(), 0.0), "Cannot deposit negative funds");
		}
		return new EconomyResponse(amount, balances.merge(player.getName(), amount, Double::sum), null);
	}

	@Override
	public String format(double amount) {
		return String.format(Locale.ROOT, "$%.2f", amount);
	}
}
