/*
 * Keeps one shared YAML configuration for plugins/Waypoints/config.yml in static state; loadConfig
 * must run first, or getConfig returns null and saveConfig fails on null.
 */
package net.pelnero.Waypoints;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

public class config {

	static File file = new File("plugins/Waypoints/config.yml");
	static YamlConfiguration yaml;

	public static void loadConfig() {
		yaml = YamlConfiguration.loadConfiguration(file);
	}

	public static YamlConfiguration getConfig() {
		return yaml;
	}

	public static void saveConfig() {
		try {
			yaml.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
