/*
 * Turns a configured crate item into a random reward when a player right-clicks while holding it.
 * The handler checks the held stack against the ItemType and ItemName config keys and takes one
 * item off the stack. It then builds five reward stacks from RandomItem1 to RandomItem5 and gives
 * one of them to the player at random. Config values are looked up on each event rather than kept
 * in fields here.
 */
package me.selmetec.CustomItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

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
	 * Owning plugin, used for config lookups and for event registration.
	 */
	CustomItem plugin;
	/**
	 * Registers itself with the plugin manager, so constructing it is enough to start receiving
	 * events.
	 */
	public MainListener(CustomItem plugin) {
		this.plugin = plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	
	@EventHandler
	public void interact(PlayerInteractEvent event) {
			Player player = event.getPlayer();
			Action action = event.getAction();
			ItemStack item = player.getItemInHand();

			ItemMeta meta = item.getItemMeta();
			// A match needs the held type to equal the material named by ItemType, and the display
			// name to equal ItemName after '&' colour codes are translated, compared ignoring
			// case.
			if(player.getItemInHand().getType() == Material.getMaterial(plugin.getConfig().getString("ItemType")) && item.hasItemMeta() && ChatColor.translateAlternateColorCodes('&',plugin.getConfig().getString("ItemName")).equalsIgnoreCase(meta.getDisplayName())){
				if(action.equals(Action.RIGHT_CLICK_AIR) || action.equals(Action.RIGHT_CLICK_BLOCK)){
					// Consumes one crate: a stack of 1 is removed from the inventory, and a stack
					// of 3 becomes 2.
					if (item.getAmount() <= 1){
						player.getInventory().removeItem(item);
			        }
					if(item.getAmount() > 1){
						item.setAmount(item.getAmount() - 1);
					}
					
					// Amounts 3 to 7 are fixed per slot, so if nextInt(5) returns 2 the player
					// gets a stack of 5 of RandomItem3.
					List <ItemStack> itemList = new ArrayList<ItemStack>();
					itemList.add(new ItemStack(Material.getMaterial(plugin.getConfig().getString("RandomItem1")), 3));
					itemList.add(new ItemStack(Material.getMaterial(plugin.getConfig().getString("RandomItem2")), 4));
					itemList.add(new ItemStack(Material.getMaterial(plugin.getConfig().getString("RandomItem3")), 5));
					itemList.add(new ItemStack(Material.getMaterial(plugin.getConfig().getString("RandomItem4")), 6));
					itemList.add(new ItemStack(Material.getMaterial(plugin.getConfig().getString("RandomItem5")), 7));
					
					if(!itemList.isEmpty()){
						int r = new Random().nextInt(itemList.size());
						player.getInventory().addItem(itemList.get(r));
						player.sendMessage(ChatColor.AQUA + "" + ChatColor.BOLD + "You opend a loot crate!");
					}
				}
			}
	}
	
}
