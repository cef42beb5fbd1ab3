// Bukkit API stand-in: no registry here serves it.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player extends CommandSender {

	public Player(String name, String... permissions) {
		super(name, permissions);
	}

	public String getDisplayName() {
		return getName();
	}
}
