// Stand-in for Bukkit's JavaPlugin, its own YAML config too.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
	final Server server = new Server();
	final PluginDescriptionFile description = new PluginDescriptionFile(new Yaml().load(getClass().getResourceAsStream("/plugin.yml")));
	final String name = description.map().get("name") + "";
	final Path file = Path.of("plugins", name, "config.yml");
	final Map<String, Command> commands = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	Map<String, Object> config = load();

	public Server getServer() { return server; }

	public PluginDescriptionFile getDescription() { return description; }

	public Logger getLogger() { return Logger.getLogger(name); }

	/**
	 * Creates a command for any name; Bukkit returns null for commands not declared in plugin.yml.
	 */
	public Command getCommand(String command) { return commands.computeIfAbsent(command, Command::new); }

	public void onEnable() {}

	public void onDisable() {}

	public JavaPlugin getConfig() { return this; }

	public JavaPlugin options() { return this; }

	/**
	 * Does nothing; Bukkit copies the bundled defaults into the config.
	 */
	public void copyDefaults(boolean copy) {}

	Object get(String path) {
		Object value = config;
		for (String key : path.split("\\."))
			value = value instanceof Map<?, ?> map ? map.get(key) : null;
		return value;
	}

	public String getString(String path) { return Objects.toString(get(path), null); }

	public boolean getBoolean(String path, boolean def) { return get(path) instanceof Boolean value ? value : def; }

	public int getInt(String path) { return get(path) instanceof Number value ? value.intValue() : 0; }

	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		// The parent section must already exist; Bukkit creates missing sections.
		int dot = path.lastIndexOf('.');
		((Map<String, Object>) get(path.substring(0, dot))).put(path.substring(dot + 1), value);
	}

	Map<String, Object> load() {
		try (InputStream in = Files.exists(file) ? Files.newInputStream(file) : getClass().getResourceAsStream("/config.yml")) {
			return new Yaml().load(in);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void reloadConfig() { config = load(); }

	public void saveConfig() {
		try {
			Files.createDirectories(file.getParent());
			Files.writeString(file, new Yaml().dump(config));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
