/*
 * Sculk witch that keeps the vanilla witch's behaviour and adds two server-side extras. Each
 * ranged attack also hexes the target with darkness, weakness and slowness, plus a sculk sound and
 * particles. While it drinks a potion, it puffs sculk souls above its head every few ticks. Its
 * attributes are the plain witch ones.
 */
package net.cytetor.sculky_echoes.entity.custom.sculk_witch;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Witch;
import net.minecraft.world.level.Level;

public class SculkWitchEntity extends Witch {

    public SculkWitchEntity(EntityType<? extends SculkWitchEntity> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Witch.createAttributes();
    }

    @Override
    public void performRangedAttack(LivingEntity target, float velocity) {
        // The vanilla potion is thrown first. The hex is applied at once rather than on impact, so
        // it lands even if the potion misses. Dead targets are skipped, and so is an attack while
        // drinking, when no potion is thrown.
        super.performRangedAttack(target, velocity);

        // The effects are added only on the logical server; the client copy of the entity skips
        // this branch.
        if (!this.level().isClientSide && target.isAlive() && !this.isDrinkingPotion()) {
            applySculkHex(target);
        }
    }

    @Override
    public void aiStep() {
        super.aiStep();

        // Runs once every 8 ticks, about 2.5 times a second at 20 ticks per second, and only while
        // the drinking flag is set.
        if (!this.level().isClientSide && this.isDrinkingPotion() && this.tickCount % 8 == 0) {
            spawnDrinkingParticles();
        }
    }

    private void applySculkHex(LivingEntity target) {
        // Durations are in ticks: darkness 100 (5 s), weakness 140 (7 s) and slowness 80 (4 s).
        // All are at amplifier 0, which is level I, with particles and icon shown.
        target.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 100, 0, false, true, true));
        target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 140, 0, false, true, true));
        target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 80, 0, false, true, true));

        // A null player sends the clicking sound to every nearby client, pitched slightly low at
        // 0.85.
        this.level().playSound(
                null,
                target.blockPosition(),
                SoundEvents.SCULK_CLICKING,
                SoundSource.HOSTILE,
                0.8F,
                0.85F
        );

        // The arguments after the position are count, then x/y/z spread, then speed: 12 sculk
        // souls around the target's chest height, plus 5 tighter charge pops.
        if (this.level() instanceof ServerLevel serverLevel) {
            serverLevel.sendParticles(ParticleTypes.SCULK_SOUL,
                    target.getX(),
                    target.getY() + 0.85,
                    target.getZ(),
                    12,
                    0.30,
                    0.35,
                    0.30,
                    0.025
            );

            serverLevel.sendParticles(ParticleTypes.SCULK_CHARGE_POP,
                    target.getX(),
                    target.getY() + 0.85,
                    target.getZ(),
                    5,
                    0.18,
                    0.18,
                    0.18,
                    0.01
            );
        }
    }

    private void spawnDrinkingParticles() {
        if (this.level() instanceof ServerLevel serverLevel) {
            serverLevel.sendParticles(ParticleTypes.SCULK_SOUL,
                    this.getX(),
                    this.getY() + 1.35,
                    this.getZ(),
                    3,
                    0.18,
                    0.15,
                    0.18,
                    0.01
            );
        }
    }
}
