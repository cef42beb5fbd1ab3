/*
 * Handles the chatfilterremove command. With exactly one argument and chatfilter.remove, it
 * deletes the word from the shared blacklist, persists it to blacklist.yml and confirms with the
 * remove message.
 */
package me.melmeno.chatfilter.commands;

import me.melmeno.chatfilter.Main;
import me.melmeno.chatfilter.config.Config;
import me.melmeno.chatfilter.utils.Utils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class Remove implements CommandExecutor {

	Main instance;

	public Remove(Main instance) {
		this.instance = instance;
		instance.getCommand("chatfilterremove").setExecutor(this);
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if(args.length != 1){
			sender.sendMessage(Utils.chat(Config.REMOVE_USAGE));
			return true;
		} else {
			if(sender.hasPermission("chatfilter.remove")){
				// List.remove(Object) drops only the first exact, case-sensitive match. A word
				// stored twice needs two removals, and a word that is not present leaves the list
				// unchanged while the confirmation is still sent.
				Config.BLACKLIST.remove(args[0]);
				Config.saveBlacklistCfg();
				sender.sendMessage(Utils.chat(Config.REMOVE_MESSAGE.replace("%WORD%", args[0])));
				return true;
			} else {
				return false;
			}
		}
	}
}
