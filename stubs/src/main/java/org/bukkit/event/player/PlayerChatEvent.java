// Bukkit API stand-in: no registry here serves it.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerChatEvent {

	private final Player player;
	private final String message;
	private boolean cancelled;

	public PlayerChatEvent(Player player, String message) {
		this.player = player;
		this.message = message;
	}

	public Player getPlayer() {
		return player;
	}

	public String getMessage() {
		return message;
	}

	/**
	 * The format is fixed with no setter; Bukkit's default is the same, but listeners may change
	 * it.
	 */
	public String getFormat() {
		return "<%1$s> %2$s";
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		this.cancelled = cancel;
	}
}
