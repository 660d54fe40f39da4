// Stand-in for the Bukkit API, not the real thing: only what Mineball calls.
package org.bukkit;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.PluginManager;

public interface Server {

	PluginManager getPluginManager();

	ConsoleCommandSender getConsoleSender();

	boolean addRecipe(Recipe recipe);
}
