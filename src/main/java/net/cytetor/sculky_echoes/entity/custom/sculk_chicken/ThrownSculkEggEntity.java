package net.cytetor.sculky_echoes.entity.custom.sculk_chicken;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.cytetor.sculky_echoes.entity.ModEntities;
import net.cytetor.sculky_echoes.item.ModItems;

import org.jetbrains.annotations.NotNull;

/**
 * Thrown sculk egg. On impact it may hatch baby Sculk Chickens, debuffs living entities nearby,
 * then removes itself.
 */
public class ThrownSculkEggEntity extends ThrowableItemProjectile {

    // How close an entity must be to the impact point to receive the on-hit debuff.
    private static final double IMPACT_RANGE = 2.5D;

    public ThrownSculkEggEntity(EntityType<? extends ThrownSculkEggEntity> type, Level level) {
        super(type, level);
    }

    /**
     * The entity type is fixed to the sculk egg, and the thrower becomes the owner.
     */
    public ThrownSculkEggEntity(Level level, LivingEntity shooter) {
        super(ModEntities.SCULK_EGG.get(), shooter, level);
    }

    /**
     * This controls what item the projectile visually uses in the world.
     */
    @NotNull
    @Override
    protected Item getDefaultItem() {
        return ModItems.SCULK_EGG.get();
    }

    /**
     * Runs when the thrown egg hits a block or entity.
     *
     * This gives the egg some identity beyond "looks like a normal egg"
     * while still leaving the main item system intact.
     */
    @Override
    protected void onHit(@NotNull HitResult result) {
        super.onHit(result);

        // All impact effects run on the server only. On the client this method adds nothing beyond
        // super.
        if (!this.level().isClientSide) {
            this.tryHatchChicken();
            this.applyImpactEffect();
            this.spawnImpactParticles();

            // Small sculk clicking cue for the resonance feel.
            this.level().playSound(
                    null,
                    this.blockPosition(),
                    SoundEvents.SCULK_CLICKING,
                    SoundSource.NEUTRAL,
                    0.75F,
                    1.25F
            );

            // Discarded last, after every effect above has used its position.
            this.discard();
        }
    }

    /**
     * Handles the Sculk Chicken spawning from thrown eggs.
     *
     * There is a 1 in 8 chance to hatch baby Sculk Chickens.
     */
    private void tryHatchChicken() {
        // 1 in 8 impacts hatch. Of those, 1 in 32 hatch four, so four chickens come from 1 in 256
        // impacts and one chicken from 31 in 256.
        if (this.random.nextInt(8) != 0) {
            return;
        }

        int spawnAmount = 1;

        // Small rare burst of four chickens.
        if (this.random.nextInt(32) == 0) {
            spawnAmount = 4;
        }

        for (int i = 0; i < spawnAmount; i++) {
            SculkChickenEntity chicken = ModEntities.SCULK_CHICKEN.get().create(this.level());

            // A failed create skips that chicken without stopping the rest.
            if (chicken == null) {
                continue;
            }

            // Start as a baby.
            chicken.setAge(-24000);
            // Placed at the impact point with the egg's yaw and a level pitch.
            chicken.moveTo(this.getX(), this.getY(), this.getZ(), this.getYRot(), 0.0F);
            this.level().addFreshEntity(chicken);
        }
    }

    /**
     * Applies a small debuff to nearby non-shooter entities.
     *
     * Darkness gives the resonance/void vibe.
     * Weakness makes it more than just decorative.
     */
    private void applyImpactEffect() {
        // With no owner, the filter only excludes dead entities.
        Entity shooter = this.getOwner();

        // The cube reaches 2.5 blocks per axis beyond the egg's box.
        List<LivingEntity> nearbyEntities = this.level().getEntitiesOfClass(
                LivingEntity.class,
                this.getBoundingBox().inflate(IMPACT_RANGE),
                target -> target.isAlive() && target != shooter
        );

        for (LivingEntity target : nearbyEntities) {
            target.addEffect(new MobEffectInstance(
                    MobEffects.DARKNESS,
                    60,
                    0,
                    false,
                    true,
                    true
            ));

            target.addEffect(new MobEffectInstance(
                    MobEffects.WEAKNESS,
                    100,
                    0,
                    false,
                    true,
                    true
            ));
        }
    }

    /**
     * Server-side particles for the egg impact.
     *
     * These match the Sculky vibe without requiring a custom particle type.
     */
    private void spawnImpactParticles() {
        if (this.level() instanceof ServerLevel serverLevel) {
            // After the position come the count, the spread on x, y and z, and the speed.
            serverLevel.sendParticles(
                    ParticleTypes.SCULK_SOUL,
                    this.getX(),
                    this.getY(),
                    this.getZ(),
                    12,
                    0.25D,
                    0.20D,
                    0.25D,
                    0.03D
            );

            serverLevel.sendParticles(
                    ParticleTypes.SCULK_CHARGE_POP,
                    this.getX(),
                    this.getY(),
                    this.getZ(),
                    6,
                    0.18D,
                    0.12D,
                    0.18D,
                    0.01D
            );
        }
    }
}
