// Game server stand-in: loads the plug-in that plugin.yml names, then runs console lines.
package org.bukkit;

import java.io.*;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final Map<String, Command> commands = new HashMap<>();

	public PluginManager getPluginManager() { return pluginManager; }
	public Command getPluginCommand(String name) { return commands.get(name); }

	public static void main(String[] args) throws Exception { run(new InputStreamReader(System.in)); }

	/**
	 * Bukkit's Server has no such method. This one builds a fresh server and enables the main
	 * class that plugin.yml names. It then reads each line as a player name followed by a
	 * /command, "at x y z", "hold", "grant" or "click".
	 */
	public static void run(Reader input) throws Exception {
		Server server = Bukkit.server = new Server();
		Map<String, Map<String, ?>> plugin = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		for (String name : plugin.get("commands").keySet()) server.commands.put(name, new Command(name));
		((JavaPlugin) Class.forName("" + plugin.get("main")).getDeclaredConstructor().newInstance()).onEnable();
		Map<String, Player> players = new HashMap<>();
		BufferedReader in = new BufferedReader(input);
		for (String line; (line = in.readLine()) != null;) {
			String[] w = line.trim().split("\\s+");
			Player p = players.computeIfAbsent(w[0], Player::new);
			Command c = server.commands.get(w[1].substring(1));
			if (w[1].startsWith("/") && c != null) c.execute(p, w[1].substring(1), Arrays.copyOfRange(w, 2, w.length));
			else if (w[1].equals("at")) p.location = new Location(p.getWorld(), Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]));
			else if (w[1].equals("hold")) p.item = new ItemStack(Material.valueOf(w[2]));
			else if (w[1].equals("grant")) p.permissions.add(w[2]);
			else if (w[1].equals("click")) server.pluginManager.callEvent(new PlayerInteractEvent(p));
		}
	}
}
