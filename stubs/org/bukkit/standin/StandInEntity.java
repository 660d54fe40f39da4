// Stand-in for the Minecraft server, not the real thing: the state of one player or mob.
package org.bukkit.standin;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Entity;
import org.bukkit.inventory.ItemStack;

public class StandInEntity implements InvocationHandler {

	private final String name;
	private final World world;
	private final Location location;
	private ItemStack itemInHand;

	private StandInEntity(String name, World world, Location location) {
		this.name = name;
		this.world = world;
		this.location = location;
	}

	/** An entity of the given type, such as Pig or Player, that answers through this class. */
	public static <T extends Entity> T create(Class<T> type, String name, World world, Location location) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, new StandInEntity(name, world, location)));
	}

	public Object invoke(Object proxy, Method method, Object[] args) {
		switch (method.getName()) {
		case "getName":
		case "toString":
			return name;
		case "getWorld":
			return world;
		case "getLocation":
			return location;
		case "getItemInHand":
			return itemInHand;
		case "setItemInHand":
			itemInHand = (ItemStack) args[0];
			return null;
		case "remove":
			System.out.println("[World] " + name + " removed");
			return null;
		case "sendMessage":
			System.out.println("[" + name + "] " + args[0]);
			return null;
		case "equals":
			return proxy == args[0];
		case "hashCode":
			return System.identityHashCode(proxy);
		default:
			throw new UnsupportedOperationException(method.getName());
		}
	}
}
