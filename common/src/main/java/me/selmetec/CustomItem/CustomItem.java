/*
 * Plugin entry point that sets up shared state and listeners when the server enables it. onEnable
 * loads an Economy service and the update-check results into static fields, binds the lootc
 * command, and creates both listeners, whose constructors register themselves. Config defaults are
 * written after the listeners exist, which works because the listeners read config only when
 * events fire.
 */
package me.selmetec.CustomItem;

import net.gravitydevelopment.updater.Updater;
import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.plugin.java.JavaPlugin;

public class CustomItem extends JavaPlugin {

	public static Economy econ = null;
	public static boolean update = false;
	public static String name = "";
	public static String link = "";
	@Override
	public void onEnable() {
		Server server = Bukkit.getServer();
		// Holds null when no Economy provider is registered.
		econ = server.getServicesManager().load(Economy.class);
		Updater updater = new Updater(this);
		update = updater.getResult() == Updater.UpdateResult.UPDATE_AVAILABLE;
		name = updater.getLatestName();
		link = updater.getLatestFileLink();
		registerCommands();
		new MainListener(this);
		new VotifierListener(this);
		ConsoleCommandSender console = server.getConsoleSender();
		getConfig().options().copyDefaults(true);  // load config.yml
		saveConfig();
		console.sendMessage(ChatColor.GREEN + "LootCrate Votifier Listener Plugin Enabled!");
	}
	@Override
	public void onDisable() {
		Server server = Bukkit.getServer();
		ConsoleCommandSender console = server.getConsoleSender();
		console.sendMessage(ChatColor.RED + "LootCrate Votifier Listener Plugin Disabled!");
	}
	public static Economy getEcon() {
		return econ;
	}
	public void registerCommands() {
		this.getCommand("lootc").setExecutor(new CommandHandler(this));
	}
}
