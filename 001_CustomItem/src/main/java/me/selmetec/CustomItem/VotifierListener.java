/*
 * Rewards Votifier votes with crate items. Each vote is first announced to the whole server. Then,
 * if a player with the voter's name is online, that player receives a stack of crates built from
 * the configured material and colour-translated display name, which is the pair MainListener
 * matches on use. The constructor registers the listener.
 */
package me.selmetec.CustomItem;

import com.vexsoftware.votifier.model.Vote;
import com.vexsoftware.votifier.model.VotifierEvent;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class VotifierListener implements Listener {
	CustomItem plugin;

	public VotifierListener(CustomItem plugin){
		this.plugin=plugin;
		plugin.getServer().getPluginManager().registerEvents(this, plugin);
	}
	@EventHandler
	public void onPlayerVote(VotifierEvent event) {
		Vote vote = event.getVote();

		// The broadcast comes before the online check, so votes by offline players are still
		// announced.
		Bukkit.getServer().broadcastMessage(ChatColor.GOLD + "" + ChatColor.BOLD + vote.getUsername() + ChatColor.DARK_AQUA + " voted on " + ChatColor.GOLD + vote.getServiceName() + ChatColor.DARK_AQUA + " and got a lootcrate!");

		Player player = Bukkit.getServer().getPlayer(vote.getUsername());
		if (player == null) {
			return;
		}
		// The stack size comes from CrateAmountOnVote, so a value of 3 gives one stack of three
		// crates.
		ItemStack item = new ItemStack(Material.getMaterial(plugin.getConfig().getString("ItemType")),plugin.getConfig().getInt("CrateAmountOnVote"));

		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', (plugin.getConfig().getString("ItemName"))));
		item.setItemMeta(meta);
		player.getInventory().addItem(item);

	
	}

}
