// Stand-in for the Minecraft server, not the real thing: it loads and enables the plug-in named
// in plugin.yml, then reads players' actions from standard input and fires the events a server
// would fire.
package org.bukkit.standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer implements Server, PluginManager {

	private static final String USAGE = "usage: <player> hold mineball|nothing|<MATERIAL>, <player> right <ENTITY_TYPE>"
			+ " or <player> left|right air|block";

	private final World world = new StandInWorld();
	private final ConsoleCommandSender console = message -> System.out.println("[Console] " + message);
	private final List<Listener> listeners = new ArrayList<Listener>();
	private final List<Recipe> recipes = new ArrayList<Recipe>();
	private final Map<String, Player> players = new HashMap<String, Player>();

	public StandInServer() {
		// Each new server replaces the last one in this Bukkit stub, whereas Bukkit itself refuses
		// to set a second server.
		Bukkit.setServer(this);
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer();
		server.loadPlugin();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			server.run(line);
		}
	}

	/** Reads plugin.yml from the class path, creates the main class it names and enables it. */
	public JavaPlugin loadPlugin() throws Exception {
		PluginDescriptionFile description = new PluginDescriptionFile(getClass().getClassLoader().getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain()).getDeclaredConstructor().newInstance();
		plugin.init(this, description);
		plugin.onEnable();
		return plugin;
	}

	/** Carries out one player's action, or prints the usage line. */
	public void run(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			if (words.length == 3) {
				Player player = player(words[0]);
				String what = words[2];
				if (words[1].equals("hold")) {
					player.setItemInHand(what.equals("mineball") ? recipes.get(0).getResult()
							: what.equals("nothing") ? null : new ItemStack(Material.valueOf(what)));
					return;
				}
				if (what.equals("air") || what.equals("block")) {
					Action action = Action.valueOf(words[1].toUpperCase() + "_CLICK_" + what.toUpperCase());
					callEvent(new PlayerInteractEvent(player, action, player.getItemInHand()));
					return;
				}
				if (words[1].equals("right")) {
					Location at = player.getLocation();
					Location beside = new Location(at.getX() + 2, at.getY(), at.getZ());
					callEvent(new PlayerInteractAtEntityEvent(player, world.spawnEntity(beside, EntityType.valueOf(what))));
					return;
				}
			}
		} catch (IllegalArgumentException e) {
			// an unknown action, material or entity type
		}
		System.out.println(USAGE);
	}

	private Player player(String name) {
		Player player = players.get(name);
		if (player == null) {
			player = StandInEntity.create(Player.class, name, world, new Location(10 * players.size(), 64, 0));
			players.put(name, player);
			System.out.println("[Server] " + name + " joined at " + player.getLocation());
		}
		return player;
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public ConsoleCommandSender getConsoleSender() {
		return console;
	}

	public boolean addRecipe(Recipe recipe) {
		// Prints each recipe it is given, which Bukkit does not do.
		System.out.println("[Server] Recipe added: " + recipe);
		return recipes.add(recipe);
	}

	/**
	 * Ignores the plug-in argument, which Bukkit uses to tie the listener to its owner and to
	 * refuse a plug-in that is not enabled.
	 */
	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}

	/** Invokes each registered @EventHandler method that takes the event's class. */
	public void callEvent(Event event) {
		for (Listener listener : listeners) {
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
					try {
						method.invoke(listener, event);
					} catch (InvocationTargetException e) {
						System.out.println("[Server] Could not pass " + event.getClass().getSimpleName() + " to "
								+ listener.getClass().getSimpleName() + ": " + e.getCause());
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
				}
			}
		}
	}
}
