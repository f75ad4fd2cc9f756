/*
 * A sculk pillager whose ranged attacks add an extra effect. After the normal pillager shot, a
 * server-side check applies darkness and weakness to the target, with a clicking sound and sculk
 * particles, but only if the target is still alive and in line of sight.
 */
package net.cytetor.sculky_echoes.entity.custom.sculk_pillager;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Pillager;
import net.minecraft.world.level.Level;

public class SculkPillagerEntity extends Pillager {
    public SculkPillagerEntity(EntityType<? extends SculkPillagerEntity> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Pillager.createAttributes();
    }

    @Override
    public void performRangedAttack(LivingEntity target, float velocity) {
        // The vanilla shot fires first, and the extra effect does not depend on whether the
        // projectile hits.
        super.performRangedAttack(target, velocity);
        if (!this.level().isClientSide && target.isAlive() && this.hasLineOfSight(target)) {
            this.applyEchoShotEffect(target);
        }
    }

    private void applyEchoShotEffect(LivingEntity target) {
        // Darkness for 80 ticks (4 seconds) and weakness for 120 ticks (6 seconds), both at level
        // I, with visible particles and icons.
        target.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 80, 0, false, true, true));
        target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 120, 0, false, true, true));
        this.level().playSound(null, target.blockPosition(), SoundEvents.SCULK_CLICKING,
                SoundSource.HOSTILE, 0.75F, 1.15F);
        if (this.level() instanceof ServerLevel level) {
            // Both bursts sit 0.85 above the target's feet, around chest height for a player.
            level.sendParticles(ParticleTypes.SCULK_SOUL, target.getX(), target.getY() + 0.85D, target.getZ(),
                    10, 0.25D, 0.35D, 0.25D, 0.025D);
            level.sendParticles(ParticleTypes.SCULK_CHARGE_POP, target.getX(), target.getY() + 0.85D, target.getZ(),
                    5, 0.18D, 0.2D, 0.18D, 0.01D);
        }
    }
}
