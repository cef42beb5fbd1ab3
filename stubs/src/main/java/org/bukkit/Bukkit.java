// Bukkit API stand-in: no registry here serves it.
package org.bukkit;

import java.util.Collection;
import java.util.logging.Logger;

import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Bukkit {

	/**
	 * Each new Server overwrites this, whereas real Bukkit sets its server once and rejects a
	 * second.
	 */
	static Server server;

	public static Logger getLogger() {
		return Logger.getLogger("Server");
	}

	public static PluginManager getPluginManager() {
		return server.pluginManager;
	}

	public static Collection<Player> getOnlinePlayers() {
		return server.players.values();
	}
}
