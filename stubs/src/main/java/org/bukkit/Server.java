// Stand-in for the Bukkit server: plug-in manager and console start.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
	final Map<Method, Listener> handlers = new LinkedHashMap<>();

	/**
	 * Returns the server itself; Bukkit returns a separate PluginManager.
	 */
	public Server getPluginManager() { return this; }

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method m : listener.getClass().getMethods())
			if (m.isAnnotationPresent(EventHandler.class))
				handlers.put(m, listener);
	}

	boolean call(EntityDamageEvent event) throws Exception {
		// Runs every matching handler even after cancellation; Bukkit skips handlers marked
		// ignoreCancelled once the event is cancelled.
		for (Method m : handlers.keySet().stream().sorted(Comparator.comparing(h -> h.getAnnotation(EventHandler.class).priority())).toList())
			if (m.getParameterTypes()[0].isInstance(event))
				m.invoke(handlers.get(m), event);
		return event.cancelled;
	}

	public static void main(String[] args) throws Exception {
		Map<?, ?> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		var plugin = (JavaPlugin) Class.forName(yml.get("main") + "").getConstructor().newInstance();
		plugin.onEnable();
		var players = new HashMap<String, Player>();
		var in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String[] w = in.nextLine().trim().split(" +");
			if (w.length < 2)
				continue;
			Player p = players.computeIfAbsent(w[0], Player::new);
			if (w[1].equals("grant"))
				p.permissions.add(w[2]);
			else if (w[1].equals("hit")) {
				Player t = players.computeIfAbsent(w[2], Player::new);
				p.eye = new Location(Double.parseDouble(w[3]), Double.parseDouble(w[4]));
				System.out.println("cancelled: " + plugin.getServer().call(new EntityDamageByEntityEvent(p, t)) + ", velocity of " + w[2] + ": " + t.velocity);
			} else if (w[1].equals("fall"))
				System.out.println("cancelled: " + plugin.getServer().call(new EntityDamageEvent(p, EntityDamageEvent.DamageCause.FALL)));
			else {
				Command c = plugin.getCommand(w[1].substring(1));
				c.executor.onCommand(p, c, c.getName(), Arrays.copyOfRange(w, 2, w.length));
			}
		}
		plugin.onDisable();
	}
}
