/*
 * Handles the chatfilteradd command. With exactly one argument and the chatfilter.add permission,
 * it appends the word to the shared blacklist, writes blacklist.yml and confirms with the add
 * message.
 */
package me.melmeno.chatfilter.commands;

import me.melmeno.chatfilter.Main;
import me.melmeno.chatfilter.config.Config;
import me.melmeno.chatfilter.utils.Utils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Add implements CommandExecutor {

	Main instance;

	public Add(Main instance) {
		this.instance = instance;
		instance.getCommand("chatfilteradd").setExecutor(this);
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		// The argument count is checked before the permission, so any sender who gives the wrong
		// count sees the usage text.
		if(args.length != 1){
			sender.sendMessage(Utils.chat(Config.ADD_USAGE));
			return true;
		} else {
			if(sender.hasPermission("chatfilter.add")){
				// No duplicate check is made, so adding the same word twice stores it twice.
				Config.BLACKLIST.add(args[0]);
				Config.saveBlacklistCfg();
				sender.sendMessage(Utils.chat(Config.ADD_MESSAGE.replace("%WORD%", args[0])));
				return true;
			} else {
				// Returning false makes Bukkit show the command's usage from plugin.yml.
				return false;
			}
		}
	}
}
