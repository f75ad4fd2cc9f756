/*
 * Turns drinking this bucket into normal milk drinking followed by a sculk side effect: after the
 * vanilla behaviour has run, the drinker gets Darkness and Absorption and hears a sculk sound, and
 * soul particles appear around them. finishUsingItem calls the parent first and then, on the
 * server only, the private helper that applies these effects.
 */
package net.cytetor.sculky_echoes.item.custom;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.MilkBucketItem;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

public class SculkMilkBucketItem extends MilkBucketItem {

    public SculkMilkBucketItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    @NotNull
    public ItemStack finishUsingItem(
            @NotNull ItemStack stack,
            @NotNull Level level,
            @NotNull LivingEntity livingEntity
    ) {

        // The parent runs first because vanilla milk clears curable effects and hands back the
        // bucket. Adding the new effects afterwards keeps that cure from removing them at once.
        // Its returned stack is passed back unchanged.
        ItemStack result = super.finishUsingItem(stack, level, livingEntity);

        // Effects and world sound are handled by the server and synced to clients, so running this
        // on the client too would only repeat the sound locally.
        if (!level.isClientSide) {
            applySculkSideEffects(level, livingEntity);
        }

        return result;
    }

    private void applySculkSideEffects(Level level, LivingEntity livingEntity) {

        // 100 ticks is 5 seconds at 20 ticks per second. Amplifier 0 is level I, the effect is not
        // ambient, and its particles and icon are shown.
        livingEntity.addEffect(new MobEffectInstance(
                MobEffects.DARKNESS,
                100,
                0,
                false,
                true,
                true
        ));

        // 400 ticks gives 20 seconds of Absorption I, outlasting the Darkness.
        livingEntity.addEffect(new MobEffectInstance(
                MobEffects.ABSORPTION,
                400,
                0,
                false,
                true,
                true
        ));

        // With a null player the sound goes to every nearby listener, the drinker included, at
        // 0.75 volume and 1.1 pitch.
        level.playSound(
                null,
                livingEntity.blockPosition(),
                SoundEvents.SCULK_CLICKING,
                SoundSource.PLAYERS,
                0.75f,
                1.1f
        );

        // sendParticles exists only on ServerLevel; the pattern match gives the typed reference
        // after the client check above.
        if (level instanceof ServerLevel serverLevel) {
            // Fourteen particles start 0.75 blocks above the feet, spread by 0.35 on each axis,
            // with a speed of 0.025.
            serverLevel.sendParticles(
                    ParticleTypes.SCULK_SOUL,
                    livingEntity.getX(),
                    livingEntity.getY() + 0.75,
                    livingEntity.getZ(),
                    14,
                    0.35,
                    0.35,
                    0.35,
                    0.025
            );
        }
    }
}
