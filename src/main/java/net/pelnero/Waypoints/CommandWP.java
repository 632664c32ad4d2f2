/*
 * Handles the /wp command for players: "set" stores the sender's current x, y and z under the
 * given name and appends the name to the "waypoints" list, while "del" zeroes those coordinates
 * and drops the name from the list. Each action is gated by its own permission and ends with
 * saveConfig. The compass listener reads the same list and coordinates, so both must change
 * together.
 */
package net.pelnero.Waypoints;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CommandWP implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd,String commandLabel, String[] args) {
		// Console and other non-player senders get no reply; returning true keeps Bukkit from
		// printing the usage text.
		if (!(sender instanceof Player)) return true;
		Player player = (Player)sender;
		if (cmd.getName().equalsIgnoreCase("wp")){
			if (args.length == 2){
				if (args[0].equalsIgnoreCase("set")){
					if (!player.hasPermission("waypoints.set")) {
						player.sendMessage(ChatColor.RED + "You don't have permission.");
					    }
					else
					{
					// A stored y of 0 marks a name as free, and a key never set also reads as 0,
					// so any name whose y is 0 can be set again.
					if (config.getConfig().getDouble(args[1]+".y") == 0){
						config.getConfig().set(args[1] + ".x", player.getLocation().getX());
						config.getConfig().set(args[1] + ".y", player.getLocation().getY());
						config.getConfig().set(args[1] + ".z", player.getLocation().getZ());
						List<String> waypoints = config.getConfig().getStringList("waypoints");
						waypoints.add(args[1]);
						config.getConfig().set("waypoints", waypoints);
						config.saveConfig();
						player.sendMessage(Waypoints.name + "Set waypoint " + args[1] + " at x:" +Math.round(player.getLocation().getX()) + " y:"+Math.round(player.getLocation().getY())+" z:"+Math.round(player.getLocation().getZ()));
					} else {
						player.sendMessage(ChatColor.RED + "Already have a waypoint with name " + args[1] + " do /wp del " + args[1] + " to remove.");
					}
				    }
				} else if (args[0].equalsIgnoreCase("del")){
					if (!player.hasPermission("waypoints.del")) {
						player.sendMessage(ChatColor.RED + "You don't have permission.");
					} else {
			// Deletion writes 0 to each coordinate instead of removing the keys, which is what
			// lets the y check in "set" accept the name again.
			if (config.getConfig().getDouble(args[1]+".y") != 0){
				config.getConfig().set(args[1] + ".x", 0);
				config.getConfig().set(args[1] + ".y", 0);
				config.getConfig().set(args[1] + ".z", 0);
				List<String> waypoints = config.getConfig().getStringList("waypoints");
				List<String> newwp = new ArrayList<String>();
				// Every entry equal to the name is left out, so duplicates all go; the match is
				// case-sensitive.
				for (String wp : waypoints){
					if (!wp.equals(args[1])){
						newwp.add(wp);
					}
				}
				config.getConfig().set("waypoints", newwp);
				config.saveConfig();
				player.sendMessage(Waypoints.name + "Deleted waypoint " + ChatColor.GOLD + args[1]);
				return true;
			} else {
				player.sendMessage(Waypoints.name + "No waypoint with that name!");
			}
		     }
	    	}
		 }
		} 
		// Wrong argument counts and unknown subcommands fall through here with no message.
		return true;
     	}
}
