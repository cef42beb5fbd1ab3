/*
 * Handles the chatfilterblacklist command. Any arguments are ignored. For senders with
 * chatfilter.blacklist, it prints a header and then one templated line per blacklisted word, with
 * %WORD% replaced.
 */
package me.melmeno.chatfilter.commands;

import me.melmeno.chatfilter.Main;
import me.melmeno.chatfilter.config.Config;
import me.melmeno.chatfilter.utils.Utils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Blacklist implements CommandExecutor {

	Main instance;

	public Blacklist(Main instance){
		this.instance = instance;
		instance.getCommand("chatfilterblacklist").setExecutor(this);
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		if(sender.hasPermission("chatfilter.blacklist")){
			sender.sendMessage(Utils.chat(Config.BLACKLIST_MESSAGE));

			// Words are listed in stored order. An empty blacklist prints only the header.
			for (int i = 0; i < Config.BLACKLIST.size(); i++) {
				sender.sendMessage(Utils.chat(Config.BLACKLISTED_WORDS_MESSAGE.replace("%WORD%", Config.BLACKLIST.get(i))));
			}
			return true;
		} else {
			// A sender without the permission gets false, so Bukkit shows the command usage
			// instead of any list.
			return false;
		}

	}
}
