// Stand-in for Bukkit's Vector.
package org.bukkit.util;

public record Vector(double x, double y, double z) {
	public Vector multiply(int m) { return new Vector(x * m, y * m, z * m); }

	/**
	 * Rounds to two decimals; Bukkit prints full precision.
	 */
	public String toString() {
		return "(" + Math.round(x * 100) / 100.0 + ", " + Math.round(y * 100) / 100.0 + ", " + Math.round(z * 100) / 100.0 + ")";
	}
}
