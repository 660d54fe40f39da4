// Stand-in for the Bukkit API, not the real thing: only what Mineball calls.
package org.bukkit.command;

public interface ConsoleCommandSender {

	void sendMessage(String message);
}
