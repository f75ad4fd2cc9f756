// Stand-in for the host (net.minecraft.world.damagesource), written from the mod's calls; not the host's code.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

// type names the kind of damage; getDirectEntity is what struck, getEntity who is to blame.
public record DamageSource(String type, Entity getDirectEntity, Entity getEntity) {}
