/*
 * Plugin entry point. On enable it writes to the console, builds the named spawner item and
 * registers a shaped crafting recipe for it, then registers the capture and release listener. The
 * static map shared with that listener holds at most one entity per player.
 */
package de.mivetec.Mineball;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Mineball extends JavaPlugin {

	/**
	 * Set in onEnable; getInstance returns null before then.
	 */
	private static Mineball instance;
	
	// The entity each player currently holds in their Mineball
	public static HashMap<Player, Entity> entitylist = new HashMap<Player, Entity>();
	
	
	public void onEnable() {
		instance = this;
		ConsoleCommandSender sender = Bukkit.getConsoleSender();
		sender.sendMessage("§4[Pokeball] §ewurde gestartet!");
		sender.sendMessage("§4Developer: §eSampleAuthor");
		sender.sendMessage("§4Version: §e"+this.getDescription().getVersion());
		ItemStack ball = new ItemStack(Material.MOB_SPAWNER);
		ItemMeta ballm = ball.getItemMeta();
		// The listener recognises the item only by this name, compared ignoring case, so both
		// strings must stay equal.
		ballm.setDisplayName("§4§lMineball");
		List<String> lore = new ArrayList<String>();
		lore.add("§eOn the right click on,");
		lore.add("§ean animal to catch it");
		lore.add("§eLink click around,");
		lore.add("§eit to spawnen.");
		ballm.setLore(lore);
		ball.setItemMeta(ballm);
		ShapedRecipe recipie =  new ShapedRecipe(ball);
		// Rows top to bottom: seven stone around the edges, a chest in the top centre and a
		// diamond in the middle.
		recipie.shape(new String[]{"SCS","SDS","SSS"});
		recipie.setIngredient('S', Material.STONE);
		recipie.setIngredient('C', Material.CHEST);
		recipie.setIngredient('D', Material.DIAMOND);
		Bukkit.addRecipe(recipie);
		getServer().getPluginManager().registerEvents(new EVENT_Mineball(), this);
	}
	
	public static Mineball getInstance() {
		return instance;
	}
}
