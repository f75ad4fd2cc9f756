// Stand-in for the host (net.minecraft.world.entity.projectile), written from the mod's calls; not the host's code.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

// Deals twice its speed in damage, rounded up, to what it hits; ends on any hit.
public abstract class AbstractArrow extends Projectile {
    protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) { super(type, level); }

    protected AbstractArrow(EntityType<? extends AbstractArrow> type, LivingEntity owner, Level level, ItemStack pickup, ItemStack weapon) {
        this(type, level);
        setPos(owner.getX(), owner.getEyeY() - 0.1, owner.getZ());
        setOwner(owner);
    }

    @Override
    protected double getDefaultGravity() { return 0.05; }

    @Override
    protected void onHitEntity(EntityHitResult result) {
        float damage = (float) Math.ceil(getDeltaMovement().length() * 2);
        if (result.getEntity().hurt(damageSources().arrow(this, getOwner()), damage) && result.getEntity() instanceof LivingEntity l) doPostHurtEffects(l);
        discard();
    }

    @Override
    protected void onHitBlock(BlockHitResult result) { discard(); }

    protected void doPostHurtEffects(LivingEntity target) {}
}
