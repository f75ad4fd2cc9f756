// Stand-in for the host (net.minecraft.world.entity.monster), written from the mod's calls; not the host's code.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class AbstractSkeleton extends Monster implements RangedAttackMob {
    protected AbstractSkeleton(EntityType<? extends AbstractSkeleton> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder createAttributes() { return createMonsterAttributes(); }

    @Override
    public void performRangedAttack(LivingEntity target, float velocity) {
        shootArrow(target, getArrow(ItemStack.EMPTY, velocity, getMainHandItem()));
    }

    protected AbstractArrow getArrow(ItemStack arrow, float velocity, ItemStack weapon) { return new Arrow(level(), this, arrow, weapon); }

    // In daylight on the server a skeleton catches fire for 8 seconds.
    protected boolean isSunBurnTick() { return level().daylight && !level().isClientSide; }

    @Override
    public void aiStep() {
        // Vanilla burns only under open sky and not in water, and a helmet takes the damage
        // instead.
        if (isSunBurnTick()) igniteForSeconds(8);
        super.aiStep();
    }
}
