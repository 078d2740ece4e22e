// Stand-in for Bukkit's PluginDescriptionFile.
package org.bukkit.plugin;

import java.util.Map;

public record PluginDescriptionFile(Map<String, Object> map) {
	/**
	 * A missing version gives "null" here; Bukkit rejects such descriptions.
	 */
	public String getVersion() { return map.get("version") + ""; }
}
