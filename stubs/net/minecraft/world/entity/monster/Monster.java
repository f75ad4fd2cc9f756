// Stand-in for the host (net.minecraft.world.entity.monster), written from the mod's calls; not the host's code.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;

public abstract class Monster extends PathfinderMob implements Enemy {
    protected Monster(EntityType<? extends Monster> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder createMonsterAttributes() { return createMobAttributes().add(Attributes.ATTACK_DAMAGE); }

    // The vanilla bow and crossbow shot: the arrow flies straight at the target's middle at speed 1.6.
    protected void shootArrow(LivingEntity target, AbstractArrow arrow) {
        arrow.shoot(target.getX() - arrow.getX(), target.getY(0.5) - arrow.getY(), target.getZ() - arrow.getZ(), 1.6F, 0.0F);
        level().addFreshEntity(arrow);
    }
}
