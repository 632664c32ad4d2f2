/*
 * Cycles a player's compass through the stored waypoints. Each interaction while holding a compass
 * increments a per-player index, kept in the config under the lower-cased player name plus ".wp",
 * saves it, and points the compass at the waypoint at that index. An index past the list end wraps
 * to 0, and an empty list leaves the compass unchanged.
 */
package net.pelnero.Waypoints;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

public class PlayerListener implements Listener{
	
	@SuppressWarnings("deprecation")
	@EventHandler(priority =EventPriority.HIGHEST, ignoreCancelled = true)
	   public void playerInteractEvent(PlayerInteractEvent e) {
	 Player p = e.getPlayer();
	 String player = p.getName().toLowerCase();
	    if (p.getItemInHand().getType().equals(Material.COMPASS)) {
	 // The index is bumped before it is read, so from an unset 0 the first click lands on index 1;
	 // with list [a, b] the clicks give b, then 2 wraps to a, then b again.
	 config.getConfig().set(player+".wp", config.getConfig().getInt(player+".wp") + 1);
	 config.saveConfig();
	 List<String> waypoints = config.getConfig().getStringList("waypoints");
	 if (config.getConfig().getInt(player+".wp") < waypoints.size()){
		p.sendMessage(Waypoints.name +"Now pointing at " + waypoints.get(config.getConfig().getInt(player+".wp")));
		String wp = waypoints.get(config.getConfig().getInt(player+".wp"));
		double x = config.getConfig().getDouble(wp+".x");
		double y = config.getConfig().getDouble(wp+".y");
		double z = config.getConfig().getDouble(wp+".z");
		// No world is stored with a waypoint, so the coordinates are placed in the player's
		// current world.
		Location loc = new Location(p.getWorld(),x,y,z);
		p.setCompassTarget(loc);
	  } else if (!waypoints.isEmpty()) {
		 config.getConfig().set(player+".wp", 0);
			config.saveConfig();

		 p.sendMessage(Waypoints.name +"Now pointing at "+ waypoints.get(0));
		 String wp = waypoints.get(config.getConfig().getInt(player+".wp"));
			double x = config.getConfig().getDouble(wp+".x");
			double y = config.getConfig().getDouble(wp+".y");
			double z = config.getConfig().getDouble(wp+".z");
			Location loc = new Location(p.getWorld(),x,y,z);
			p.setCompassTarget(loc);
			
		 }
	    }
	  }	
	}
