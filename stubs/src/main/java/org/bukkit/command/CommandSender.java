// Stand-in for Bukkit's CommandSender.
package org.bukkit.command;

import java.util.*;

public class CommandSender {
	public final Set<String> permissions = new HashSet<>();
	final String name;

	public CommandSender(String name) { this.name = name; }

	public String getName() { return name; }

	/**
	 * Only a set lookup; Bukkit also weighs op status and permission defaults.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }

	public void sendMessage(String message) { System.out.println("[" + name + "] " + message); }
}
