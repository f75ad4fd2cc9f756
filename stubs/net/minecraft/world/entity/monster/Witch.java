// Stand-in for the host (net.minecraft.world.entity.monster), written from the mod's calls; not the host's code.
package net.minecraft.world.entity.monster;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.level.Level;

// Drinks for 32 ticks when burning, or now and then when hurt; throws a potion (heard) at its target.
public class Witch extends Raider implements RangedAttackMob {
    private int drinkTime;

    public Witch(EntityType<? extends Witch> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder createAttributes() { return createMonsterAttributes(); }

    public boolean isDrinkingPotion() { return drinkTime > 0; }

    @Override
    public void aiStep() {
        super.aiStep();
        if (drinkTime > 0) drinkTime--;
        else if (isOnFire() || getHealth() < getMaxHealth() && random.nextFloat() < 0.05F) drinkTime = 32;
    }

    @Override
    public void performRangedAttack(LivingEntity target, float velocity) {
        if (!isDrinkingPotion()) playSound(SoundEvents.WITCH_THROW, 1.0F, 1.0F);
    }
}
