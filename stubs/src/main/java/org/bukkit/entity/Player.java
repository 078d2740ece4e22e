// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.util.Vector;

public class Player extends CommandSender {
	public Location eye;
	public Vector velocity = new Vector(0, 0, 0);

	public Player(String name) { super(name); }

	/**
	 * Null until eye is set, unlike Bukkit.
	 */
	public Location getEyeLocation() { return eye; }

	public void setVelocity(Vector velocity) { this.velocity = velocity; }
}
