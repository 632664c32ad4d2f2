// Bukkit API stand-in, with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration {
	private final Map<String, Object> values = new LinkedHashMap<>();

	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		try (Reader in = new FileReader(file)) {
			Map<String, Object> read = new Yaml().load(in);
			if (read != null) config.values.putAll(read);
		} catch (IOException e) {}
		return config;
	}

	public void save(File file) throws IOException {
		file.getAbsoluteFile().getParentFile().mkdirs();
		try (Writer out = new FileWriter(file)) { new Yaml().dump(values, out); }
	}

	/**
	 * Dotted paths stay single flat keys here; Bukkit nests them into sections at each dot.
	 */
	public void set(String path, Object value) { values.put(path, value); }
	public double getDouble(String path) { return values.get(path) instanceof Number n ? n.doubleValue() : 0; }
	public int getInt(String path) { return values.get(path) instanceof Number n ? n.intValue() : 0; }

	@SuppressWarnings("unchecked")
	public List<String> getStringList(String path) { return new ArrayList<>(values.get(path) instanceof List l ? l : List.of()); }
}
