/*
 * Runs the /lootc command for players. "help" lists the subcommands. "give" creates one crate item
 * for the sender or a named online player. "open" hands over a random configured reward directly,
 * without consuming a crate or paying money. Checks run in order: the sender must be a player, the
 * command name must match, arguments must be present, and the permission must be held. Every path
 * returns true, so Bukkit never prints the command's usage text, and construction does not
 * register anything.
 */
package me.selmetec.CustomItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class CommandHandler implements CommandExecutor{
	CustomItem plugin;
	public CommandHandler(CustomItem plugin) {
		this.plugin=plugin;
	}
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
		// Console and other non-player senders are turned away before any argument is read.
		if (!(sender instanceof Player)) {
			sender.sendMessage(ChatColor.RED+"Thise is a plugin for players only!");
			return true;
		}
		Player player = (Player) sender;
		if (cmd.getName().equalsIgnoreCase("lootc")) {
			// This runs before the permission check, so players without permission still get the
			// hint to use help.
			if(args.length==0){
				player.sendMessage(ChatColor.RED+"Error use /lootc help to get a list of commands!");
				return true;}
			if (!sender.hasPermission("LootCrate.lootc")) {
				sender.sendMessage(ChatColor.RED+"You are not permitted to do this!");
				return true;
			}
			if(args[0].equalsIgnoreCase("help")){
				player.sendMessage(ChatColor.AQUA + "/lootc open   To directly open a loot crate");
				player.sendMessage(ChatColor.AQUA + "/lootc give   To give yourself a loot crate");
				player.sendMessage(ChatColor.AQUA + "/lootc give [playername]   To give target player a loot crate");
				return true;
			}
			// One argument gives to the sender and two give to a named target; any other count, or
			// a target who is not online, returns true without a message.
			if(args[0].equalsIgnoreCase("give")){
				if(args.length==1){
					// No amount is passed, so a single crate is created.
					ItemStack item = new ItemStack(Material.getMaterial(plugin.getConfig().getString("ItemType")));
					ItemMeta meta= item.getItemMeta();
					meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', (plugin.getConfig().getString("ItemName"))));
					item.setItemMeta(meta);
					player.getInventory().addItem(item);
					return true;}
				
				if(args.length==2){
					Player target=Bukkit.getPlayer(args[1]);
					if(target != null && target.isOnline()){
					ItemStack item = new ItemStack(Material.getMaterial(plugin.getConfig().getString("ItemType")));
					ItemMeta meta= item.getItemMeta();
					meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', (plugin.getConfig().getString("ItemName"))));
					item.setItemMeta(meta);
					target.getInventory().addItem(item);
					return true;
				}}
			}else if (args[0].equalsIgnoreCase("open")){
				// These are the same five reward stacks MainListener draws from, but no economy
				// deposit follows here.
				List<ItemStack> itemList = new ArrayList<ItemStack>();
				itemList.add(new ItemStack(Material.valueOf(plugin.getConfig().getString("RandomItem1")),plugin.getConfig().getInt("Amount1")));
				itemList.add(new ItemStack(Material.valueOf(plugin.getConfig().getString("RandomItem2")),plugin.getConfig().getInt("Amount2")));
				itemList.add(new ItemStack(Material.valueOf(plugin.getConfig().getString("RandomItem3")),plugin.getConfig().getInt("Amount3")));
				itemList.add(new ItemStack(Material.valueOf(plugin.getConfig().getString("RandomItem4")),plugin.getConfig().getInt("Amount4")));
				itemList.add(new ItemStack(Material.valueOf(plugin.getConfig().getString("RandomItem5")),plugin.getConfig().getInt("Amount5")));

				if (!itemList.isEmpty()) {
					// With five entries, r falls between 0 and 4 inclusive, each equally likely.
					int r = new Random().nextInt(itemList.size());
					player.getInventory().addItem(itemList.get(r));
					return true;
				}
			}

		}

		// Subcommands that are not recognised also end here with no message.
		return true;

	}
}
