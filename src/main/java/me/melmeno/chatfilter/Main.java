/*
 * Entry point of the chat filter plugin. On enable it publishes itself through a static field and
 * loads the config values. It then registers the chat listener and the three command executors,
 * writes the default config and loads the blacklist file.
 */
package me.melmeno.chatfilter;

import me.melmeno.chatfilter.commands.Add;
import me.melmeno.chatfilter.commands.Blacklist;
import me.melmeno.chatfilter.commands.Remove;
import me.melmeno.chatfilter.config.Config;
import me.melmeno.chatfilter.listeners.ChatEvent;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	public boolean enabled = false;

	public static Main instance;

	@Override
	public void onEnable() {
		enabled = true;
		// This must be set before Config.updateConfig, because Config reaches the plugin only
		// through getInstance.
		instance = this;

		Config.updateConfig();

		new ChatEvent(instance);

		new Add(instance);
		new Blacklist(instance);
		new Remove(instance);

		this.saveDefaultConfig();
		// This runs after updateConfig, so a blacklist stored in blacklist.yml replaces the list
		// read from config.yml.
		Config.makeBlacklistCfg();
	}

	@Override
	public void onDisable(){
		enabled = false;
	}

	public void loadConfig(){
		getConfig().options().copyDefaults(true);
		saveConfig();
	}

	public static Main getInstance(){
		return instance;
	}

}
