/*
 * Turns a right-click with the configured crate item into a random reward and a money payment. A
 * click counts only when the held item's material and display name both match the config. One item
 * is then taken from that stack, one of five configured reward stacks is added to the inventory,
 * and a configured amount is deposited through the Vault economy. The constructor registers the
 * listener, and every event reads the config afresh.
 */
package me.selmetec.CustomItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.economy.EconomyResponse;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class MainListener implements Listener {
	/**
	 * Static, so a later constructed listener replaces the plugin seen by all instances.
	 */
	static CustomItem plugin;
	public MainListener(CustomItem plugin){
		MainListener.plugin=plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	@EventHandler
	public void interact(PlayerInteractEvent event){
		Player player= event.getPlayer();
		Action action= event.getAction();
		ItemStack item= player.getItemInHand();
		ItemMeta meta= item.getItemMeta();
		// The checks run in order (material, then meta, then name, then action), and a failure at
		// any level ends the handler with nothing consumed.
		if(player.getItemInHand().getType()==Material.getMaterial(plugin.getConfig().getString("ItemType"))){
			if(item.hasItemMeta()){
				// The configured name has its '&' colour codes translated first, so it can match a
				// coloured display name; case is ignored.
				if(ChatColor.translateAlternateColorCodes('&', (plugin.getConfig().getString("ItemName"))).equalsIgnoreCase(meta.getDisplayName())){
					if(action.equals(Action.RIGHT_CLICK_AIR) || action.equals(Action.RIGHT_CLICK_BLOCK)){
						// A single item is removed outright, while a larger stack loses one, for
						// example 3 becomes 2.
						if(item.getAmount() <= 1){
							player.getInventory().removeItem(item);
						}
						if(item.getAmount()>1){
							item.setAmount(item.getAmount()-1);
						}
						List<ItemStack> itemList = new ArrayList<ItemStack>();
						// Keys RandomItem1..5 pair with Amount1..5; Material.valueOf needs an
						// exact enum constant name and throws IllegalArgumentException otherwise.
						itemList.add(new ItemStack(Material.valueOf(plugin.getConfig().getString("RandomItem1")),plugin.getConfig().getInt("Amount1")));
						itemList.add(new ItemStack(Material.valueOf(plugin.getConfig().getString("RandomItem2")),plugin.getConfig().getInt("Amount2")));
						itemList.add(new ItemStack(Material.valueOf(plugin.getConfig().getString("RandomItem3")),plugin.getConfig().getInt("Amount3")));
						itemList.add(new ItemStack(Material.valueOf(plugin.getConfig().getString("RandomItem4")),plugin.getConfig().getInt("Amount4")));
						itemList.add(new ItemStack(Material.valueOf(plugin.getConfig().getString("RandomItem5")),plugin.getConfig().getInt("Amount5")));

						if (!itemList.isEmpty()) {
							// nextInt(5) yields 0 to 4 with equal chance, so r = 2 picks the
							// RandomItem3 stack.
							int r = new Random().nextInt(itemList.size());
							player.getInventory().addItem(itemList.get(r));
							player.sendMessage(ChatColor.AQUA+""+ChatColor.BOLD+"You opend a loot crate!");

							Economy econ = CustomItem.getEcon();
							// The config value is read with getInt, so only whole amounts are
							// deposited; the response's amount and new balance are echoed back.
							EconomyResponse r1 = econ.depositPlayer(player, plugin.getConfig().getInt("GivenMony"));
							if(r1.transactionSuccess()) {
								player.sendMessage(String.format(ChatColor.DARK_GREEN+"You were given %s and now have %s", econ.format(r1.amount), econ.format(r1.balance)));
							} else {
								player.sendMessage(String.format("An error occured: %s", r1.errorMessage));
							}


						}

					}
				}
			}
		}
	}
}
