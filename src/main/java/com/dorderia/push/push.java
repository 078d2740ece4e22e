/*
 * Lets permitted players knock other players away by hitting them. On enable it registers itself
 * as event listener and command handler, stores the version in the config and saves it with
 * defaults copied in. The hit handler loads the enable, no-damage, permission and distance
 * settings into fields, launches the victim and records them in a shared set; the fall handler
 * reads those fields and that set to cancel the victim's later fall damage.
 */
package com.dorderia.push;

import java.util.HashSet;
import java.util.Set;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

public class push
extends JavaPlugin
implements Listener {
	private String perm;
	private boolean pushdmg;
	private int dis;
	private boolean pushenable;
	private Set<Player> pushed = new HashSet<>();

	public void onEnable() {
		this.getServer().getPluginManager().registerEvents(this, this);
		this.getCommand("PlayerPush").setExecutor(new commands(this));
		PluginDescriptionFile pdf = this.getDescription();
		this.getLogger().info("PlayerPush Enabled V. " + pdf.getVersion());
		this.getConfig().set("PlayerPush.Version", pdf.getVersion());
		// Copies missing keys from the bundled default config before saving, so the file gains any
		// new settings.
		this.getConfig().options().copyDefaults(true);
		this.saveConfig();
	}

	public void onDisable() {
		PluginDescriptionFile pdf = this.getDescription();
		this.getLogger().info("PlayerPush Disabled V. " + pdf.getVersion());
	}

	@EventHandler(ignoreCancelled=true)
	public void onHitPlayerPush(EntityDamageByEntityEvent e) {
		// Enable and noDamage default to true when absent; a missing Distance reads as 0, giving
		// the victim no velocity.
		this.pushenable = this.getConfig().getBoolean("PlayerPush.Enable", true);
		this.pushdmg = this.getConfig().getBoolean("PlayerPush.noDamage", true);
		this.perm = this.getConfig().getString("PlayerPush.Permission");
		this.dis = this.getConfig().getInt("PlayerPush.Distance");
		if (!(e.getEntity() instanceof Player)) {
			return;
		}
		if (!(e.getDamager() instanceof Player)) {
			return;
		}
		Player sender = (Player)e.getDamager();
		Player p = (Player)e.getEntity();
		if (sender.hasPermission(this.perm) && this.pushenable) {
			Location location = sender.getEyeLocation();
			e.setCancelled(this.pushdmg);
			// Eye direction is a unit vector, so with Distance 3 the victim is launched at speed 3
			// along the hitter's line of sight.
			Vector vec = location.getDirection().multiply(this.dis);
			p.setVelocity(vec);
			// The victim stays in the set until their next fall damage event removes them.
			this.pushed.add(p);
			sender.sendMessage(ChatColor.translateAlternateColorCodes((char)'&', (String)this.getConfig().getString("PlayerPush.Message.Player").replace("%player%", p.getName())));
			p.sendMessage(ChatColor.translateAlternateColorCodes((char)'&', (String)this.getConfig().getString("PlayerPush.Message.Other").replace("%player%", sender.getName())));
		}
	}

	@EventHandler(priority=EventPriority.HIGH)
	public void onFallDamage(EntityDamageEvent e) {
		if (!(e.getEntity() instanceof Player)) {
			return;
		}
		Player p = (Player)e.getEntity();
		// The flags are only loaded from the config once a hit has been handled
		if (this.pushdmg && this.pushenable) {
			// Only the first fall after a push is cancelled.
			if (e.getCause() == EntityDamageEvent.DamageCause.FALL && this.pushed.remove(p)) {
				e.setCancelled(true);
			}
		}
	}
}
