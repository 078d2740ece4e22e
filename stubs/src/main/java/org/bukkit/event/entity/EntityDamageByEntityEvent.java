// Stand-in for Bukkit's EntityDamageByEntityEvent.
package org.bukkit.event.entity;

public class EntityDamageByEntityEvent extends EntityDamageEvent {
	final Object damager;

	public EntityDamageByEntityEvent(Object damager, Object entity) {
		// Cause is fixed to ENTITY_ATTACK; Bukkit takes it as an argument.
		super(entity, DamageCause.ENTITY_ATTACK);
		this.damager = damager;
	}

	public Object getDamager() { return damager; }
}
