/*
 * Lets a player carry one mob inside a named item. A right click on one of fifteen entity types
 * while holding the item removes that entity and records it. A later left click with the item
 * spawns a new entity of the same type at the player. Both handlers share the static map in
 * Mineball, keyed by player, so each player holds at most one entry. Capture only adds an entry
 * when none exists, and release removes it. The item is recognised solely by its display name.
 */
package de.mivetec.Mineball;

import org.bukkit.entity.Chicken;
import org.bukkit.entity.Cow;
import org.bukkit.entity.Creeper;
import org.bukkit.entity.Enderman;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Horse;
import org.bukkit.entity.MagmaCube;
import org.bukkit.entity.Pig;
import org.bukkit.entity.Player;
import org.bukkit.entity.Sheep;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Spider;
import org.bukkit.entity.Squid;
import org.bukkit.entity.Villager;
import org.bukkit.entity.WitherSkull;
import org.bukkit.entity.Wolf;
import org.bukkit.entity.Zombie;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;

/**
 * Registered as a listener in Mineball.onEnable. It keeps no state of its own, and every read and
 * write goes through Mineball.entitylist.
 */
public class EVENT_Mineball implements Listener {

	
	/**
	 * Capture handler. Each if block tests the clicked entity against one type and runs the same
	 * sequence. If the player has no stored entry, it requires an item in hand whose meta has a
	 * display name equal, ignoring case, to the Mineball name, then removes the mob, sends the
	 * message and stores it. Example: a player holding the Mineball with no entry clicks a Cow,
	 * gets "You cache a Cow!" and the map gains p -> that Cow.
	 */
	@EventHandler
	public void onInteractEntity(PlayerInteractAtEntityEvent e) {
		// The Player object itself is the map key, so an entry is tied to this object rather than
		// to a name.
		Player p = e.getPlayer();
		if (e.getRightClicked() instanceof Pig) {
			// The held-entry test runs before any item check, so the "You have a Entity!" notice
			// is sent whatever the player is holding, even nothing.
			if (!(Mineball.entitylist.containsKey(p))) {
				// A failed item check returns from the whole handler, not just this block, so no
				// later type block is examined for this click. The null test guards the meta calls
				// that follow.
				if (p.getItemInHand() == null) return;
				if (!(p.getItemInHand().hasItemMeta())) return;
				if (!(p.getItemInHand().getItemMeta().hasDisplayName())) return;
				// This name comparison is the only test of the item: its material is never
				// checked. The string must match the one set in Mineball.onEnable up to letter
				// case, or no capture ever happens.
				if (p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase("§4§lMineball")) {
					Pig pig = (Pig)e.getRightClicked();
					// Capture removes the mob from the world, so it drops no loot or experience. The
					// map then keeps a reference to the removed entity. Release never restores this
					// object; it only uses its type and name.
					pig.remove();
					p.sendMessage("§7[§ePokeball§7] §eYou cache a Pig!");
					// The entry is stored after the removal. From here on every right click on a
					// listed type only sends the notice, until a left click releases the entry.
					Mineball.entitylist.put(p, pig);
				}
			} else {
				p.sendMessage("§7[§ePokeball§7] §eYou have a Entity!");
			}
		}
		// Same sequence as the Pig block; only the type, the cast and the message text differ, and
		// the same holds for every type block below.
		if (e.getRightClicked() instanceof Enderman) {
			if (!(Mineball.entitylist.containsKey(p))) {
				if (p.getItemInHand() == null) return;
				if (!(p.getItemInHand().hasItemMeta())) return;
				if (!(p.getItemInHand().getItemMeta().hasDisplayName())) return;
				if (p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase("§4§lMineball")) {
					Enderman enderman = (Enderman)e.getRightClicked();
					enderman.remove();
					p.sendMessage("§7[§ePokeball§7] §eYou cache a Enderman!");
					Mineball.entitylist.put(p, enderman);
				}
			} else {
				p.sendMessage("§7[§ePokeball§7] §eYou have a Entity!");
			}
		}
		// A wither skull is a projectile rather than a mob, but it goes through the same capture
		// path as the animals.
		if (e.getRightClicked() instanceof WitherSkull) {
			if (!(Mineball.entitylist.containsKey(p))) {
				if (p.getItemInHand() == null) return;
				if (!(p.getItemInHand().hasItemMeta())) return;
				if (!(p.getItemInHand().getItemMeta().hasDisplayName())) return;
				if (p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase("§4§lMineball")) {
					WitherSkull witherSkull = (WitherSkull)e.getRightClicked();
					witherSkull.remove();
					p.sendMessage("§7[§ePokeball§7] §eYou cache a WitherSkull!");
					Mineball.entitylist.put(p, witherSkull);
				}
			} else {
				p.sendMessage("§7[§ePokeball§7] §eYou have a Entity!");
			}
		}
		if (e.getRightClicked() instanceof MagmaCube) {
			if (!(Mineball.entitylist.containsKey(p))) {
				if (p.getItemInHand() == null) return;
				if (!(p.getItemInHand().hasItemMeta())) return;
				if (!(p.getItemInHand().getItemMeta().hasDisplayName())) return;
				if (p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase("§4§lMineball")) {
					MagmaCube magmaCube = (MagmaCube)e.getRightClicked();
					magmaCube.remove();
					p.sendMessage("§7[§ePokeball§7] §eYou cache a MagmaCube!");
					Mineball.entitylist.put(p, magmaCube);
				}
			} else {
				p.sendMessage("§7[§ePokeball§7] §eYou have a Entity!");
			}
		}
		if (e.getRightClicked() instanceof Zombie) {
			if (!(Mineball.entitylist.containsKey(p))) {
				if (p.getItemInHand() == null) return;
				if (!(p.getItemInHand().hasItemMeta())) return;
				if (!(p.getItemInHand().getItemMeta().hasDisplayName())) return;
				if (p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase("§4§lMineball")) {
					Zombie zombie = (Zombie)e.getRightClicked();
					zombie.remove();
					p.sendMessage("§7[§ePokeball§7] §eYou cache a Zombie!");
					Mineball.entitylist.put(p, zombie);
				}
			} else {
				p.sendMessage("§7[§ePokeball§7] §eYou have a Entity!");
			}
		}
		if (e.getRightClicked() instanceof Creeper) {
			if (!(Mineball.entitylist.containsKey(p))) {
				if (p.getItemInHand() == null) return;
				if (!(p.getItemInHand().hasItemMeta())) return;
				if (!(p.getItemInHand().getItemMeta().hasDisplayName())) return;
				if (p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase("§4§lMineball")) {
					Creeper creeper = (Creeper)e.getRightClicked();
					creeper.remove();
					p.sendMessage("§7[§ePokeball§7] §eYou cache a Creeper!");
					Mineball.entitylist.put(p, creeper);
				}
			} else {
				p.sendMessage("§7[§ePokeball§7] §eYou have a Entity!");
			}
		}
		if (e.getRightClicked() instanceof Skeleton) {
			if (!(Mineball.entitylist.containsKey(p))) {
				if (p.getItemInHand() == null) return;
				if (!(p.getItemInHand().hasItemMeta())) return;
				if (!(p.getItemInHand().getItemMeta().hasDisplayName())) return;
				if (p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase("§4§lMineball")) {
					Skeleton skeleton = (Skeleton)e.getRightClicked();
					skeleton.remove();
					p.sendMessage("§7[§ePokeball§7] §eYou cache a Skeleton!");
					Mineball.entitylist.put(p, skeleton);
				}
			} else {
				p.sendMessage("§7[§ePokeball§7] §eYou have a Entity!");
			}
		}
		if (e.getRightClicked() instanceof Cow) {
			if (!(Mineball.entitylist.containsKey(p))) {
				if (p.getItemInHand() == null) return;
				if (!(p.getItemInHand().hasItemMeta())) return;
				if (!(p.getItemInHand().getItemMeta().hasDisplayName())) return;
				if (p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase("§4§lMineball")) {
					Cow cow = (Cow)e.getRightClicked();
					cow.remove();
					p.sendMessage("§7[§ePokeball§7] §eYou cache a Cow!");
					Mineball.entitylist.put(p, cow);
				}
			} else {
				p.sendMessage("§7[§ePokeball§7] §eYou have a Entity!");
			}
		}
		if (e.getRightClicked() instanceof Chicken) {
			if (!(Mineball.entitylist.containsKey(p))) {
				if (p.getItemInHand() == null) return;
				if (!(p.getItemInHand().hasItemMeta())) return;
				if (!(p.getItemInHand().getItemMeta().hasDisplayName())) return;
				if (p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase("§4§lMineball")) {
					Chicken chicken = (Chicken)e.getRightClicked();
					chicken.remove();
					p.sendMessage("§7[§ePokeball§7] §eYou cache a Chicken!");
					Mineball.entitylist.put(p, chicken);
				}
			} else {
				p.sendMessage("§7[§ePokeball§7] §eYou have a Entity!");
			}
		}
			if (e.getRightClicked() instanceof Squid) {
				if (!(Mineball.entitylist.containsKey(p))) {
					if (p.getItemInHand() == null) return;
					if (!(p.getItemInHand().hasItemMeta())) return;
					if (!(p.getItemInHand().getItemMeta().hasDisplayName())) return;
					if (p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase("§4§lMineball")) {
						Squid squid = (Squid)e.getRightClicked();
						squid.remove();
						p.sendMessage("§7[§ePokeball§7] §eYou cache a Squid!");
						Mineball.entitylist.put(p, squid);
					}
				} else {
					p.sendMessage("§7[§ePokeball§7] §eYou have a Entity!");
				}
		}
		if (e.getRightClicked() instanceof Spider) {
			if (!(Mineball.entitylist.containsKey(p))) {
				if (p.getItemInHand() == null) return;
				if (!(p.getItemInHand().hasItemMeta())) return;
				if (!(p.getItemInHand().getItemMeta().hasDisplayName())) return;
				if (p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase("§4§lMineball")) {
					Spider spider = (Spider)e.getRightClicked();
					spider.remove();
					p.sendMessage("§7[§ePokeball§7] §eYou cache a Spider!");
					Mineball.entitylist.put(p, spider);
				}
			} else {
				p.sendMessage("§7[§ePokeball§7] §eYou have a Entity!");
			}
		}
		if (e.getRightClicked() instanceof Wolf) {
			if (!(Mineball.entitylist.containsKey(p))) {
				if (p.getItemInHand() == null) return;
				if (!(p.getItemInHand().hasItemMeta())) return;
				if (!(p.getItemInHand().getItemMeta().hasDisplayName())) return;
				if (p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase("§4§lMineball")) {
					Wolf wolf = (Wolf)e.getRightClicked();
					wolf.remove();
					p.sendMessage("§7[§ePokeball§7] §eYou cache a Wolf!");
					Mineball.entitylist.put(p, wolf);
				}
			} else {
				p.sendMessage("§7[§ePokeball§7] §eYou have a Entity!");
			}
		}
		if (e.getRightClicked() instanceof Sheep) {
			if (!(Mineball.entitylist.containsKey(p))) {
				if (p.getItemInHand() == null) return;
				if (!(p.getItemInHand().hasItemMeta())) return;
				if (!(p.getItemInHand().getItemMeta().hasDisplayName())) return;
				if (p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase("§4§lMineball")) {
					Sheep sheep = (Sheep)e.getRightClicked();
					sheep.remove();
					p.sendMessage("§7[§ePokeball§7] §eYou cache a Sheep!");
					Mineball.entitylist.put(p, sheep);
				}
			} else {
				p.sendMessage("§7[§ePokeball§7] §eYou have a Entity!");
			}
		}
		if (e.getRightClicked() instanceof Villager) {
			if (!(Mineball.entitylist.containsKey(p))) {
				if (p.getItemInHand() == null) return;
				if (!(p.getItemInHand().hasItemMeta())) return;
				if (!(p.getItemInHand().getItemMeta().hasDisplayName())) return;
				if (p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase("§4§lMineball")) {
					Villager villager = (Villager)e.getRightClicked();
					villager.remove();
					p.sendMessage("§7[§ePokeball§7] §eYou cache a Villager!");
					Mineball.entitylist.put(p, villager);
				}
			} else {
				p.sendMessage("§7[§ePokeball§7] §eYou have a Entity!");
			}
		}
		// Last type block. A right click on an entity that matches none of the blocks reaches the
		// end of the method with no message and no change to the map.
		if (e.getRightClicked() instanceof Horse) {
			if (!(Mineball.entitylist.containsKey(p))) {
				if (p.getItemInHand() == null) return;
				if (!(p.getItemInHand().hasItemMeta())) return;
				if (!(p.getItemInHand().getItemMeta().hasDisplayName())) return;
				if (p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase("§4§lMineball")) {
					Horse horse = (Horse)e.getRightClicked();
					horse.remove();
					p.sendMessage("§7[§ePokeball§7] §eYou cache a Horse!");
					Mineball.entitylist.put(p, horse);
				}
			} else {
				p.sendMessage("§7[§ePokeball§7] §eYou have a Entity!");
			}
		}
	}
	
	/**
	 * Release handler. It runs for left clicks in air or on a block, requires the event's item to
	 * carry the Mineball display name, then looks up the player's entry. The stored object is used
	 * only for its runtime type, which picks the EntityType, and for its name in the message.
	 * Example: with entry p -> Cow, a left click with the Mineball spawns a COW at the player's
	 * location and removes the entry. A second left click then gets "You dont have a Entity!".
	 */
	@EventHandler
	public void onInteract(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		// Right clicks and physical actions do nothing here; capturing is handled only by the
		// entity event above.
		if ((e.getAction() == Action.LEFT_CLICK_AIR) || (e.getAction() == Action.LEFT_CLICK_BLOCK)) {
			// Uses the event's item rather than p.getItemInHand(), which the capture handler uses.
			// A left click with no item, or with an item lacking the name, ends the handler
			// silently, without any message.
			if (e.getItem() == null) return;
			if (!(e.getItem().hasItemMeta() == true)) return;
			if (!(e.getItem().getItemMeta().hasDisplayName() == true)) return;
			if (e.getItem().getItemMeta().getDisplayName().equalsIgnoreCase("§4§lMineball")) {
				// A spawn needs a held entry. Without one, the player gets the "dont have" notice,
				// and only when holding the Mineball.
				if (Mineball.entitylist.containsKey(p)) {
					Entity entity = Mineball.entitylist.get(p);
					// Each stored type has its own block, and the one whose instanceof matches
					// spawns the mapped EntityType. For example, a stored MagmaCube gives
					// EntityType.MAGMA_CUBE.
					if (entity instanceof Enderman) {
						// This spawns a new entity of the matching EntityType at the player's
						// current location. No state of the captured mob is carried over. The chat
						// message takes its name from the stored removed entity, not from the new
						// one.
						p.getWorld().spawnEntity(p.getLocation(), EntityType.ENDERMAN);;
						p.sendMessage("§7[§ePokeball§7] §eYou spawned a §b" + entity.getName() + "§e!");
						// Removing the entry frees the player to capture again. The local entity
						// variable still holds the reference for the remaining instanceof tests.
						Mineball.entitylist.remove(p);
					}
					if (entity instanceof MagmaCube) {
						p.getWorld().spawnEntity(p.getLocation(), EntityType.MAGMA_CUBE);;
						p.sendMessage("§7[§ePokeball§7] §eYou spawned a §b" + entity.getName() + "§e!");
						Mineball.entitylist.remove(p);
					}
					if (entity instanceof WitherSkull) {
						p.getWorld().spawnEntity(p.getLocation(), EntityType.WITHER_SKULL);;
						p.sendMessage("§7[§ePokeball§7] §eYou spawned a §b" + entity.getName() + "§e!");
						Mineball.entitylist.remove(p);
					}
					if (entity instanceof Pig) {
						p.getWorld().spawnEntity(p.getLocation(), EntityType.PIG);;
						p.sendMessage("§7[§ePokeball§7] §eYou spawned a §b" + entity.getName() + "§e!");
						Mineball.entitylist.remove(p);
					}
					if (entity instanceof Cow) {
						p.getWorld().spawnEntity(p.getLocation(), EntityType.COW);;
						p.sendMessage("§7[§ePokeball§7] §eYou spawned a §b" + entity.getName() + "§e!");
						Mineball.entitylist.remove(p);
					}
					if (entity instanceof Zombie) {
						p.getWorld().spawnEntity(p.getLocation(), EntityType.ZOMBIE);;
						p.sendMessage("§7[§ePokeball§7] §eYou spawned a §b" + entity.getName() + "§e!");
						Mineball.entitylist.remove(p);
					}
					if (entity instanceof Villager) {
						p.getWorld().spawnEntity(p.getLocation(), EntityType.VILLAGER);;
						p.sendMessage("§7[§ePokeball§7] §eYou spawned a §b" + entity.getName() + "§e!");
						Mineball.entitylist.remove(p);
					}
					if (entity instanceof Squid) {
						p.getWorld().spawnEntity(p.getLocation(), EntityType.SQUID);;
						p.sendMessage("§7[§ePokeball§7] §eYou spawned a §b" + entity.getName() + "§e!");
						Mineball.entitylist.remove(p);
					}
					if (entity instanceof Creeper) {
						p.getWorld().spawnEntity(p.getLocation(), EntityType.CREEPER);;
						p.sendMessage("§7[§ePokeball§7] §eYou spawned a §b" + entity.getName() + "§e!");
						Mineball.entitylist.remove(p);
					}
					if (entity instanceof Wolf) {
						p.getWorld().spawnEntity(p.getLocation(), EntityType.WOLF);;
						p.sendMessage("§7[§ePokeball§7] §eYou spawned a §b" + entity.getName() + "§e!");
						Mineball.entitylist.remove(p);
					}
					if (entity instanceof Skeleton) {
						p.getWorld().spawnEntity(p.getLocation(), EntityType.SKELETON);;
						p.sendMessage("§7[§ePokeball§7] §eYou spawned a §b" + entity.getName() + "§e!");
						Mineball.entitylist.remove(p);
					}
					if (entity instanceof Horse) {
						p.getWorld().spawnEntity(p.getLocation(), EntityType.HORSE);;
						p.sendMessage("§7[§ePokeball§7] §eYou spawned a §b" + entity.getName() + "§e!");
						Mineball.entitylist.remove(p);
					}
					if (entity instanceof Chicken) {
						p.getWorld().spawnEntity(p.getLocation(), EntityType.CHICKEN);;
						p.sendMessage("§7[§ePokeball§7] §eYou spawned a §b" + entity.getName() + "§e!");
						Mineball.entitylist.remove(p);
					}
					if (entity instanceof Sheep) {
						p.getWorld().spawnEntity(p.getLocation(), EntityType.SHEEP);;
						p.sendMessage("§7[§ePokeball§7] §eYou spawned a §b" + entity.getName() + "§e!");
						Mineball.entitylist.remove(p);
					}
					// If the stored entity matches none of these blocks, nothing is spawned and
					// the entry stays in the map.
					if (entity instanceof Spider) {
						p.getWorld().spawnEntity(p.getLocation(), EntityType.SPIDER);;
						p.sendMessage("§7[§ePokeball§7] §eYou spawned a §b" + entity.getName() + "§e!");
						Mineball.entitylist.remove(p);
					}
				} else {
					p.sendMessage("§7[§ePokeball§7] §eYou dont have a Entity!");
				}
			}
		}
	}
	
}
