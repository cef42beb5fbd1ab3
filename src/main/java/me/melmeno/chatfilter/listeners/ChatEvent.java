/*
 * Screens every player chat message. A message that contains a character outside the allowed set,
 * or a blacklisted word, is caught. Players with chatfilter.bypass still chat and may get a
 * notice. Other players have the event cancelled, see their message echoed to themselves, and
 * every online player with chatfilter.alerts gets the filter alert.
 */
package me.melmeno.chatfilter.listeners;

import me.melmeno.chatfilter.Main;
import me.melmeno.chatfilter.config.Config;
import me.melmeno.chatfilter.utils.Utils;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

public class ChatEvent implements Listener {

	private Main instance;

	public ChatEvent(Main instance){
		this.instance = instance;
		// Registering here means constructing the object in onEnable is enough to start receiving
		// chat events.
		Bukkit.getPluginManager().registerEvents(this, instance);
	}

	@EventHandler
	public void onChat(PlayerChatEvent event) {
		Player p = event.getPlayer();
		String msg = event.getMessage();
		
		// Because || short-circuits, the blacklist scan runs only when the message passes the
		// character check.
		if(!Utils.isLatin(msg) || Utils.hasBlacklistedWords(msg)){

			if(p.hasPermission("chatfilter.bypass")){
				// "None" disables the bypass notice
				if(!"None".equals(Config.BYPASS_MESSAGE)){
					p.sendMessage(Utils.chat(Config.BYPASS_MESSAGE));
				}
			} else {

				// Echo the message only to its sender so the filtering goes unnoticed
				p.sendMessage(Utils.chat(event.getFormat().replace("%1$s", p.getName()).replace("%2$s", msg)));
				// Cancelling stops the broadcast, so only the echo above reaches the sender.
				event.setCancelled(true);
				
				// A sender who also holds chatfilter.alerts receives the alert about their own
				// message. The alert uses the display name, while the echo uses the plain name.
				for(Player staff : Bukkit.getOnlinePlayers()){
					if(staff.hasPermission("chatfilter.alerts")){
						staff.sendMessage(Utils.chat(Config.FILTER_MESSAGE.replace("%PLAYER%", p.getDisplayName()).replace("%MESSAGE%", msg)));
					}
				}
			}
		}
	}
}
