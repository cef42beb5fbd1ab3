/*
 * Keeps the plugin's settings in static fields that the commands, listener and utilities share.
 * updateConfig copies the messages and an initial blacklist out of config.yml. makeBlacklistCfg
 * then creates or opens blacklist.yml in the data folder and, if that file has a blacklist key,
 * swaps in its list. saveBlacklistCfg writes the current list back. Both loaders need
 * Main.instance to be set first.
 */
package me.melmeno.chatfilter.config;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.melmeno.chatfilter.Main;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Config{

	/**
	 * This is the staff alert template. ChatEvent fills in %PLAYER% and %MESSAGE%.
	 */
	public static String FILTER_MESSAGE;
	public static String BYPASS_MESSAGE;
	/**
	 * updateConfig takes the "blacklist" list from config.yml, then makeBlacklistCfg takes the one
	 * blacklist.yml holds, if any; the add and remove commands then edit it in place.
	 */
	public static List<String> BLACKLIST = new ArrayList<String>();

	/**
	 * This and the next three templates take %WORD% where the command inserts a word.
	 */
	public static String REMOVE_MESSAGE;
	public static String ADD_MESSAGE;
	public static String BLACKLIST_MESSAGE;
	public static String BLACKLISTED_WORDS_MESSAGE;

	public static String ADD_USAGE;
	public static String REMOVE_USAGE;

	/**
	 * This stays null until makeBlacklistCfg runs, and saveBlacklistCfg depends on it.
	 */
	public static FileConfiguration blacklistCfg;
	public static File blacklistFile;

	public static void updateConfig(){
		// All reads share one try, so an exception leaves every later field at its previous value.
		try {
			FILTER_MESSAGE = getStringFromConfig("filter-message");
			BYPASS_MESSAGE = getStringFromConfig("bypass-message");
			BLACKLIST = getStringListFromConfig("blacklist");
			REMOVE_MESSAGE = getStringFromConfig("remove-message");
			ADD_MESSAGE = getStringFromConfig("add-message");
			BLACKLIST_MESSAGE = getStringFromConfig("blacklist-message");
			BLACKLISTED_WORDS_MESSAGE = getStringFromConfig("blacklisted-words-message");
			ADD_USAGE = getStringFromConfig("add-usage");
			REMOVE_USAGE = getStringFromConfig("remove-usage");
		} catch(Exception exception) {
			Bukkit.getLogger().severe("Could not properly load config.");
			exception.printStackTrace();
		}
    }

	public static String getStringFromConfig(String string){
		return Main.getInstance().getConfig().getString(string);
	}

	public static List<String> getStringListFromConfig(String string){
		return Main.getInstance().getConfig().getStringList(string);
	}

	public static void makeBlacklistCfg(){
		if(!Main.getInstance().getDataFolder().exists()){
			Main.getInstance().getDataFolder().mkdir();
		}

		// The file is named blacklist.yml and kept inside the plugin's data folder, which the
		// lines above create if needed.
		blacklistFile = new File(Main.getInstance().getDataFolder(), "blacklist.yml");

		if(!blacklistFile.exists()){
			try {
				blacklistFile.createNewFile();
			} catch(IOException e){
			}
		}

		blacklistCfg = YamlConfiguration.loadConfiguration(blacklistFile);
		// A newly created empty file has no blacklist key, so the list from config.yml stays in
		// use until the first add or remove saves it here.
		if(blacklistCfg.contains("blacklist")){
			BLACKLIST = blacklistCfg.getStringList("blacklist");
		}
	}

	public static void saveBlacklistCfg(){
		// The live list is stored, so the save writes whatever entries the commands have left in
		// it.
		blacklistCfg.set("blacklist", BLACKLIST);
		try{
			blacklistCfg.save(blacklistFile);
		} catch(IOException e) {
			e.printStackTrace();
		}
	}

}
