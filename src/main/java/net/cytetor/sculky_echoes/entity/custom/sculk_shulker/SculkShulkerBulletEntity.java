/*
 * A gravity-free projectile that each server tick steers toward a stored living target by blending
 * its current velocity with a fixed pull toward the target's mid-height, then capping the speed.
 * The target is kept both as a direct reference and as a UUID, and only the UUID is saved, so
 * after loading, getTarget resolves it again through a server lookup. On the server, hitting a
 * living entity other than the owner deals magic damage, applies three effects, plays a sound,
 * sends particles and removes the bullet, while a block hit sends particles and removes it.
 * Clients only draw a trail.
 */
package net.cytetor.sculky_echoes.entity.custom.sculk_shulker;

import java.util.UUID;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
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
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.cytetor.sculky_echoes.entity.ModEntities;
import net.cytetor.sculky_echoes.item.ModItems;

import org.jetbrains.annotations.NotNull;

/**
 * Projectile fired by the {@link SculkShulkerEntity}.
 * <p>
 * An item-style projectile without gravity that homes in on its target.
 */
public class SculkShulkerBulletEntity extends ThrowableItemProjectile {

    /**
     * Lifetime in ticks (11 seconds at 20 ticks per second), checked after super.tick so a hit in
     * the final tick is still handled first.
     */
    private static final int MAX_LIFETIME = 220;

    /**
     * HOMING_STRENGTH is the length of the pull added each tick; from rest the speed grows 0.075,
     * then 0.075*0.88+0.075=0.141, and would settle near 0.075/0.12=0.625 when aligned, so
     * MAX_SPEED is what actually bounds it.
     */
    private static final double MAX_SPEED = 0.42D;
    private static final double HOMING_STRENGTH = 0.075D;

    // Stored so the target can be looked up again after the cached instance is lost or after loading.
    private UUID targetUUID;

    // Direct reference to the target; the UUID lookup is only used when this is missing or dead.
    private LivingEntity cachedTarget;

    public SculkShulkerBulletEntity(EntityType<? extends SculkShulkerBulletEntity> entityType, Level level) {
        super(entityType, level);
        // Both this and getDefaultGravity returning zero keep the flight path straight apart from
        // the homing pull.
        this.setNoGravity(true);
    }

    public SculkShulkerBulletEntity(Level level, LivingEntity owner, LivingEntity target) {
        this(ModEntities.SCULK_SHULKER_BULLET.get(), level);
        this.setOwner(owner);
        this.setTarget(target);

        // Start from the Shulker's eyes, then immediately steer toward a stable target point.
        this.setPos(owner.getX(), owner.getEyeY() - 0.1D, owner.getZ());

        // The initial aim is the target's vertical middle; shoot normalizes this and scales it to
        // 0.35 with no spread.
        Vec3 direction = this.getTargetPosition(target).subtract(this.position());
        this.shoot(direction.x, direction.y, direction.z, 0.35F, 0.0F);
    }

    @Override
    protected @NotNull Item getDefaultItem() {
        return ModItems.SCULK_FIRE_CHARGE.get();
    }

    /**
     * Disables gravity so the sculk bullet travels directly toward its target.
     */
    @Override
    protected double getDefaultGravity() {
        return 0.0D;
    }

    @Override
    public void tick() {
        // Steering happens before super.tick moves the bullet, so the new velocity is used in this
        // same tick.
        if (!this.level().isClientSide) {
            this.updateHomingMovement();
        } else {
            this.spawnClientTrail();
        }

        super.tick();

        if (!this.level().isClientSide && this.tickCount > MAX_LIFETIME) {
            this.discard();
        }
    }

    private void updateHomingMovement() {
        LivingEntity target = this.getTarget();
        // With no live target the velocity is left as is, so the bullet coasts straight until it
        // hits something or expires.
        if (target == null || !target.isAlive()) return;

        Vec3 toTarget = this.getTargetPosition(target).subtract(this.position());

        // Within about 0.01 blocks of the aim point the vector is too short to normalize into a
        // usable direction.
        if (toTarget.lengthSqr() < 0.0001D) return;

        Vec3 currentMovement = this.getDeltaMovement();
        Vec3 desiredMovement = toTarget.normalize().scale(HOMING_STRENGTH);
        // Keeping 88% of the old velocity makes turns gradual instead of snapping straight toward
        // the target.
        Vec3 newMovement = currentMovement.scale(0.88D).add(desiredMovement);

        if (newMovement.length() > MAX_SPEED) {
            newMovement = newMovement.normalize().scale(MAX_SPEED);
        }

        this.setDeltaMovement(newMovement);
    }

    /**
     * For a target 1.8 blocks tall, the aim point is 0.9 above its feet.
     */
    private Vec3 getTargetPosition(LivingEntity target) {

        return new Vec3(
                target.getX(),
                target.getY() + (target.getBbHeight() * 0.5D),
                target.getZ()
        );
    }

    private void setTarget(LivingEntity target) {
        this.cachedTarget = target;
        // The target must not be null, because its UUID is read here.
        this.targetUUID = target.getUUID();
    }

    private LivingEntity getTarget() {
        if (this.cachedTarget != null && this.cachedTarget.isAlive()) {
            return this.cachedTarget;
        }

        // This is reached after loading, when only the saved UUID exists.
        if (this.targetUUID == null) return null;

        // On the client the lookup is skipped and null is returned.
        if (this.level() instanceof ServerLevel serverLevel) {
            var entity = serverLevel.getEntity(this.targetUUID);
            if (entity instanceof LivingEntity livingEntity) {
                this.cachedTarget = livingEntity;
                return livingEntity;
            }
        }

        return null;
    }

    @Override
    protected void onHitEntity(@NotNull EntityHitResult result) {
        Entity hitEntity = result.getEntity();

        // Ignore hits on the shooter.
        if (hitEntity == this.getOwner()) return;

        if (!this.level().isClientSide && hitEntity instanceof LivingEntity livingEntity) {

            livingEntity.hurt(this.damageSources().magic(), 4.0F);

            // Duration 40*3 is 120 ticks (6 seconds) at amplifier 0 (level I), not ambient, with
            // particles and icon shown; darkness below lasts 80 ticks.
            livingEntity.addEffect(new MobEffectInstance(
                    MobEffects.LEVITATION,
                    40 * 3,
                    0,
                    false,
                    true,
                    true
            ));

            livingEntity.addEffect(new MobEffectInstance(
                    MobEffects.DARKNESS,
                    40 * 2,
                    0,
                    false,
                    true,
                    true
            ));

            livingEntity.addEffect(new MobEffectInstance(
                    MobEffects.WEAKNESS,
                    40 * 3,
                    0,
                    false,
                    true,
                    true
            ));

            // A null player sends the sound to every nearby player.
            this.level().playSound(
                    null,
                    livingEntity.blockPosition(),
                    SoundEvents.SCULK_CLICKING,
                    SoundSource.HOSTILE,
                    0.8F,
                    1.25F
            );

            this.spawnImpactParticles(livingEntity.getX(), livingEntity.getY() + 0.75D, livingEntity.getZ());

            this.discard();
        }
    }

    @Override
    protected void onHit(@NotNull HitResult result) {
        // super.onHit dispatches to onHitEntity for entity hits before the block case below is
        // checked.
        super.onHit(result);

        if (!this.level().isClientSide && result.getType() == HitResult.Type.BLOCK) {
            this.spawnImpactParticles(result.getLocation().x, result.getLocation().y, result.getLocation().z);
            this.discard();
        }
    }

    private void spawnImpactParticles(double x, double y, double z) {
        // Particles are sent from the server so nearby clients see the impact; the arguments are
        // count, spread per axis, then speed.
        if (this.level() instanceof ServerLevel serverLevel) {
            serverLevel.sendParticles(ParticleTypes.SCULK_SOUL, x, y, z, 12, 0.25D, 0.25D, 0.25D, 0.025D);
            serverLevel.sendParticles(ParticleTypes.SCULK_CHARGE_POP, x, y, z, 6, 0.18D, 0.18D, 0.18D, 0.01D);
        }
    }

    private void spawnClientTrail() {
        // The trail particle has zero velocity, so it marks where the bullet passed.
        this.level().addParticle(
                ParticleTypes.SCULK_SOUL,
                this.getX(),
                this.getY(),
                this.getZ(),
                0.0D,
                0.0D,
                0.0D
        );
    }

    @Override
    public void addAdditionalSaveData(@NotNull CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        // Only the UUID is stored, because the live reference cannot be saved.
        if (this.targetUUID != null) {
            tag.putUUID("Target", this.targetUUID);
        }
    }

    @Override
    public void readAdditionalSaveData(@NotNull CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        if (tag.hasUUID("Target")) {
            this.targetUUID = tag.getUUID("Target");
        }
    }
}
