// Stand-in for the Bukkit API's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	Server server;
	Map<String, Object> description;
	File configFile;
	FileConfiguration config;
	final Map<String, PluginCommand> commands = new HashMap<>();

	/** Called by the server before onEnable, with plugin.yml's content and the plug-in's data folder. */
	public void init(Server server, Map<String, Object> description, File folder) {
		this.server = server;
		this.description = description;
		configFile = new File(folder, "config.yml");
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	/** plugin.yml's content, as the server read it. */
	public Map<String, Object> getDescription() {
		return description;
	}

	public Server getServer() {
		return server;
	}

	/** The data folder's config.yml, over the jar's config.yml as defaults. */
	public FileConfiguration getConfig() {
		if (config == null) {
			try {
				config = new FileConfiguration(getClass().getClassLoader().getResourceAsStream("config.yml"), configFile);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(configFile);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** The command of this name that plugin.yml declares, or null. */
	public PluginCommand getCommand(String name) {
		Map<?, ?> declared = (Map<?, ?>) description.get("commands");
		return declared != null && declared.containsKey(name) ? commands.computeIfAbsent(name, PluginCommand::new) : null;
	}
}
