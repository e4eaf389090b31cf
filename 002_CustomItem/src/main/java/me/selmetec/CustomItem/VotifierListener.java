/*
 * On each Votifier vote, broadcasts the VoteMessage text with %Player% and %Site% filled in. If
 * the voter is online, it then gives them CrateAmountOnVote crates built from the same ItemType
 * and ItemName settings that MainListener checks, so these crates open on right-click.
 */
package me.selmetec.CustomItem;

import com.vexsoftware.votifier.model.Vote;
import com.vexsoftware.votifier.model.VotifierEvent;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class VotifierListener implements Listener{

	CustomItem plugin;
	 public VotifierListener(CustomItem plugin){
		 this.plugin = plugin;
		 plugin.getServer().getPluginManager().registerEvents(this, plugin);
	 }
	
	  @EventHandler
	  public void onPlayerVote(VotifierEvent e){
		  Vote vote = e.getVote();  
		  Bukkit.getServer().broadcastMessage(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("VoteMessage").replace("%Player%", vote.getUsername()).replace("%Site%", vote.getServiceName())));
			Player player = Bukkit.getServer().getPlayer(vote.getUsername());  
			// The lookup is by the vote's username among online players, so an offline voter gets
			// only the broadcast.
			if(player == null) return;
			ItemStack item = new ItemStack(Material.getMaterial(plugin.getConfig().getString("ItemType")), plugin.getConfig().getInt("CrateAmountOnVote"));  
			ItemMeta meta = item.getItemMeta();  
			meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("ItemName")));  
			// Two lore lines, each with its & colour codes translated.
			ArrayList<String> lores = new ArrayList<>();  
			lores.add(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("ItemLoreLine1")));  
			lores.add(ChatColor.translateAlternateColorCodes('&', plugin.getConfig().getString("ItemLoreLine2")));  
			meta.setLore(lores);  				
			item.setItemMeta(meta);  				
			// addItem returns whatever did not fit; that result is ignored here, so crates beyond
			// free inventory space are not given.
			player.getInventory().addItem(item);   
	  }
}
