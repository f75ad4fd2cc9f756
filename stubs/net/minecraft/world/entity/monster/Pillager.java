// Stand-in for the host (net.minecraft.world.entity.monster), written from the mod's calls; not the host's code.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Pillager extends AbstractIllager implements RangedAttackMob {
    public Pillager(EntityType<? extends Pillager> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder createAttributes() { return createMonsterAttributes(); }

    /**
     * Vanilla fires through the held crossbow; here a plain arrow is shot whatever is held.
     */
    @Override
    public void performRangedAttack(LivingEntity target, float velocity) { shootArrow(target, new Arrow(level(), this, ItemStack.EMPTY, getMainHandItem())); }
}
