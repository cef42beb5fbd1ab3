// Bukkit API stand-in: no registry here serves it.
package org.bukkit.command;

public interface CommandSender {
}
