// Stand-in for the Bukkit API: a plug-in's config.yml, read and written with SnakeYAML.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final File file;
	private final Map<String, Object> values;
	private final Map<String, Object> defaults;

	public FileConfiguration(File file, InputStream defaults) throws IOException {
		this.file = file;
		this.values = read(file.exists() ? new FileInputStream(file) : null);
		this.defaults = read(defaults);
	}

	private static Map<String, Object> read(InputStream in) throws IOException {
		try (InputStream yaml = in) {
			Map<String, Object> map = yaml == null ? null : new Yaml().load(yaml);
			return map == null ? new LinkedHashMap<>() : map;
		}
	}

	public FileConfiguration options() { return this; }

	/**
	 * Copies defaults into values right away and returns nothing; Bukkit's returns the options.
	 */
	public void copyDefaults(boolean copy) {
		if (copy) defaults.forEach(values::putIfAbsent);
	}

	public void save() throws IOException {
		file.getParentFile().mkdirs();
		try (Writer out = new FileWriter(file)) {
			if (!values.isEmpty()) new Yaml().dump(values, out);
		}
	}
}
