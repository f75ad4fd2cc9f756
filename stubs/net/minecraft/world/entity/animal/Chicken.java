// Stand-in for the host (net.minecraft.world.entity.animal), written from the mod's calls; not the host's code.
package net.minecraft.world.entity.animal;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

public abstract class Chicken extends Animal {
    public int eggTime = random.nextInt(6000) + 6000;

    public Chicken(EntityType<? extends Chicken> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 4.0D).add(Attributes.MOVEMENT_SPEED, 0.25D);
    }

    @Override
    public void tick() {
        super.tick();
        // Vanilla also skips chicken jockeys and gives the egg sound a random pitch.
        if (!level().isClientSide && isAlive() && !isBaby() && --eggTime <= 0) {
            playSound(SoundEvents.CHICKEN_EGG, 1.0F, 1.0F);
            spawnAtLocation(Items.EGG);
            eggTime = random.nextInt(6000) + 6000;
        }
    }
}
