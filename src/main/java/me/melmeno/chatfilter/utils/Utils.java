/*
 * Text helpers. chat turns &-prefixed colour codes into Minecraft colour codes. isLatin checks
 * each character against a fixed allowed set. hasBlacklistedWords does a case-insensitive
 * substring match against Config.BLACKLIST.
 */
package me.melmeno.chatfilter.utils;

import me.melmeno.chatfilter.config.Config;

import org.bukkit.ChatColor;

public class Utils {

	public static String chat(String s){
		return ChatColor.translateAlternateColorCodes('&', s);
	}

	public static boolean isLatin(String msg){

		boolean r = true;
		// The set holds only lowercase letters, digits, the listed punctuation, the escaped
		// characters and a space. The message is lowercased first, so capitals pass.
		String alpha = "abcdefghijklmnopqrstuvwxyz1234567890/?{}[]()#@!$%^&*_-+=<>,.|\\`~\"':;\u00e0\u00e1\u00e2\u00e3\u00e4\u00e5\u0101\u0103\u0105\u00e7\u0107\u0109\u010b\u010d\u010f\u0111\u00e8\u00e9\u00ea\u00eb\u0113\u0115\u0117\u0119\u011b\u011d\u011f\u0121\u0123\u0125\u0127\u00ec\u00ed\u00ee\u00ef\u0129\u012b\u012d\u0131 ";
		msg = msg.toLowerCase();

		if(r){
			// The loop does not stop at the first miss, but one miss is enough to give false. An
			// empty message gives true.
			for (int i = 0; i < msg.toCharArray().length; i++) {
				// Each char is tested alone, so a character outside the Basic Multilingual Plane
				// splits into two surrogates, and neither is in the set.
				if(!alpha.contains(String.valueOf(msg.toCharArray()[i]))) {
					r = false;
				}
			}
		}
		return r;
	}

	public static boolean hasBlacklistedWords(String msg){

		boolean r = false;
		msg = msg.toLowerCase();

		if(!r){
			for (int i = 0; i < Config.BLACKLIST.size(); i++) {
				// This is a plain substring test, so blacklisting "cat" also matches
				// "concatenate".
				if(msg.contains(Config.BLACKLIST.get(i).toLowerCase())) {
					r = true;
				}
			}
		}
		return r;
	}
}
