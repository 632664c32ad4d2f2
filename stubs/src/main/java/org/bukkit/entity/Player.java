// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;

public class Player implements CommandSender {
	private final String name;
	public final Set<String> permissions = new HashSet<>();
	public Location location = new Location(new World(), 0, 0, 0);
	public ItemStack item = new ItemStack(Material.AIR);

	public Player(String name) { this.name = name; }

	public String getName() { return name; }
	public Location getLocation() { return location; }
	public World getWorld() { return location.getWorld(); }
	public ItemStack getItemInHand() { return item; }
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	/**
	 * Prints name-prefixed, color-stripped text to standard output instead of chat.
	 */
	public void sendMessage(String message) { System.out.println(name + ": " + message.replaceAll("\u00a7.", "")); }
	/**
	 * Only prints the target; Bukkit turns the compass toward it.
	 */
	public void setCompassTarget(Location l) { sendMessage("compass at " + l.getX() + " " + l.getY() + " " + l.getZ()); }
}
