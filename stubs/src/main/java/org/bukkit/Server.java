// Stand-in for a Bukkit server, not a real one: it loads one plug-in, registers a stand-in economy for
// Vault, and drives the plug-in from console lines (join, chat, click, vote, inv, stop; see README.md).
package org.bukkit;

import java.io.File;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import com.vexsoftware.votifier.model.Vote;
import com.vexsoftware.votifier.model.VotifierEvent;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

import standin.SimpleEconomy;

public class Server {
	final File folder;
	final PrintStream out;
	final Map<String, Player> players = new HashMap<>();
	final ConsoleCommandSender console;
	final PluginManager pluginManager;
	final ServicesManager servicesManager = new ServicesManager();
	JavaPlugin plugin;

	/** A server whose plug-ins keep their data under folder/plugins, printing all it shows to out. */
	public Server(File folder, PrintStream out) {
		this.folder = folder;
		this.out = out;
		console = new ConsoleCommandSender(out);
		pluginManager = new PluginManager(out);
		servicesManager.register(Economy.class, new SimpleEconomy());
		Bukkit.server = this;
	}

	/** java -jar server.jar PLUGIN.jar: runs the plug-in with console lines from standard input. */
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."), System.out);
		server.load(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}));
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			if (!server.run(in.nextLine())) {
				return;
			}
		}
		server.run("stop");
	}

	/** Loads the plug-in that plugin.yml names from loader, and enables it. */
	public void load(ClassLoader loader) throws ReflectiveOperationException {
		Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, description, new File(folder, "plugins/" + description.get("name")));
		plugin.onEnable();
	}

	/** Runs one console line; false once the server stops. */
	public boolean run(String line) {
		String[] word = line.trim().split(" +");
		Player player = players.get(word.length > 1 ? word[1] : "");
		try {
			switch (word[0]) {
			case "stop":
				plugin.onDisable();
				return false;
			case "join":
				player = new Player(word[1], word.length > 2 && word[2].equals("op"), out);
				players.put(word[1], player);
				pluginManager.callEvent(new PlayerJoinEvent(player));
				break;
			case "chat":
				dispatch(player, word[2].substring(1), Arrays.copyOfRange(word, 3, word.length));
				break;
			case "click":
				pluginManager.callEvent(new PlayerInteractEvent(player, Action.valueOf(word.length > 2 ? word[2] : "RIGHT_CLICK_AIR")));
				break;
			case "vote":
				pluginManager.callEvent(new VotifierEvent(new Vote(word[1], word[2])));
				break;
			case "inv":
				for (ItemStack item : player.getInventory().getContents()) {
					if (item != null) {
						out.println("[inv " + word[1] + "] " + item);
					}
				}
				break;
			default:
				dispatch(console, word[0], Arrays.copyOfRange(word, 1, word.length));
			}
		} catch (RuntimeException e) {
			e.printStackTrace(out);
		}
		return true;
	}

	void dispatch(CommandSender sender, String label, String[] args) {
		PluginCommand command = plugin.getCommand(label);
		if (command == null) {
			out.println("Unknown command: " + label);
		} else {
			command.execute(sender, label, args);
		}
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public ServicesManager getServicesManager() {
		return servicesManager;
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	/** The online player of this name, or null. */
	public Player getPlayer(String name) {
		return players.get(name);
	}

	public void broadcastMessage(String message) {
		out.println("[broadcast] " + message);
	}
}
