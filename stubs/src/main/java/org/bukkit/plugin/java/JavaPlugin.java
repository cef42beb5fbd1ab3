// Bukkit API stand-in: no registry here serves it.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class JavaPlugin {

	private File dataFolder;
	private Map<String, Command> commands;
	private FileConfiguration config;

	public void init(File dataFolder, Map<String, Command> commands) {
		this.dataFolder = dataFolder;
		this.commands = commands;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			config = YamlConfiguration.loadConfiguration(configFile());
			// A missing config.yml resource throws here, whereas Bukkit skips setting defaults.
			config.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(
					getClass().getClassLoader().getResourceAsStream("config.yml"), StandardCharsets.UTF_8)));
		}
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save(configFile());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public void saveDefaultConfig() {
		if (!configFile().exists()) {
			try {
				dataFolder.mkdirs();
				Files.copy(getClass().getClassLoader().getResourceAsStream("config.yml"), configFile().toPath());
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	private File configFile() {
		return new File(dataFolder, "config.yml");
	}
}
