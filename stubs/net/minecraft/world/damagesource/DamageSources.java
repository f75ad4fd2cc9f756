// Stand-in for the host (net.minecraft.world.damagesource), written from the mod's calls; not the host's code.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

/**
 * Damage kinds are plain strings here, not registered types. A fireball with no owner keeps the
 * kind fireball, where the game uses an unattributed fireball kind.
 */
public class DamageSources {
    public DamageSource fireball(Entity fireball, Entity owner) { return new DamageSource("fireball", fireball, owner == null ? fireball : owner); }
    public DamageSource inFire() { return new DamageSource("in_fire", null, null); }
    public DamageSource magic() { return new DamageSource("magic", null, null); }
    public DamageSource mobAttack(LivingEntity mob) { return new DamageSource("mob", mob, mob); }
    public DamageSource arrow(Entity arrow, Entity owner) { return new DamageSource("arrow", arrow, owner); }
}
