// Stand-in for the host (net.minecraft.world.entity.monster), written from the mod's calls; not the host's code.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Illusioner extends SpellcasterIllager implements RangedAttackMob {
    public Illusioner(EntityType<? extends Illusioner> type, Level level) { super(type, level); }

    @Override
    public void performRangedAttack(LivingEntity target, float velocity) { shootArrow(target, new Arrow(level(), this, ItemStack.EMPTY, getMainHandItem())); }
}
