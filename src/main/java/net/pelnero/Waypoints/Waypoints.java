/*
 * Plugin entry point: on enable it loads the config, registers the compass listener and binds the
 * "wp" command to CommandWP.
 */
package net.pelnero.Waypoints;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandExecutor;
import org.bukkit.plugin.java.JavaPlugin;

public class Waypoints extends JavaPlugin{
    
	/**
	 * Chat prefix used by messages in both other classes; the trailing RESET makes the following
	 * text start unstyled.
	 */
	public static final String name = ChatColor.GRAY + "[" + ChatColor.GREEN + "Waypoints" + ChatColor.GRAY + "]" + ChatColor.RESET;

	@Override
	public void onEnable() {
		config.loadConfig();
		this.getServer().getPluginManager().registerEvents(new PlayerListener(), this);
		registerCommands();
	}

	public static void registerCommands() {
		registerCommand("wp", new CommandWP());
	}

	public static void registerCommand(String command, CommandExecutor commandexecutor) {
		// getPluginCommand returns null for a command missing from the plugin description, so "wp"
		// must be declared there.
		Bukkit.getServer().getPluginCommand(command).setExecutor(commandexecutor);
	}

}
