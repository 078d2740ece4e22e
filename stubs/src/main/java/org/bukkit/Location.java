// Stand-in for Bukkit's Location.
package org.bukkit;

import org.bukkit.util.Vector;

/**
 * Holds only yaw and pitch; Bukkit also holds a world and coordinates.
 */
public record Location(double yaw, double pitch) {
	public Vector getDirection() {
		double y = Math.toRadians(yaw), p = Math.toRadians(pitch);
		return new Vector(-Math.sin(y) * Math.cos(p), -Math.sin(p), Math.cos(y) * Math.cos(p));
	}
}
