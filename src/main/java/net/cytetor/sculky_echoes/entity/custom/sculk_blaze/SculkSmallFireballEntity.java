/*
 * Runs a sculk small fireball that always shows the sculk fire charge item and, on the server,
 * takes over the impact handling of the vanilla small fireball. Hitting a living entity deals 5
 * fireball damage credited to the owner, adds darkness, weakness and slowness, and bursts
 * particles. Hitting a block only plays a fire charge sound and bursts particles. Both hit
 * overrides end by discarding the projectile and never call super, so the parent's handling of
 * those hits does not run.
 */
package net.cytetor.sculky_echoes.entity.custom.sculk_blaze;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.SmallFireball;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import net.cytetor.sculky_echoes.entity.ModEntities;
import net.cytetor.sculky_echoes.item.ModItems;

import org.jetbrains.annotations.NotNull;

public class SculkSmallFireballEntity extends SmallFireball {

    public SculkSmallFireballEntity(EntityType<? extends SculkSmallFireballEntity> entityType, Level level) {
        super(entityType, level);
        // The item stack decides what the projectile looks like. It is set in this base
        // constructor, so every way of making the entity, including the registry factory, gets it.
        setSculkFireChargeItem();
    }

    /**
     * Spawns at the owner's horizontal position, half a block above the owner's mid-height. It is
     * shot along (x, y, z) at speed 1.5 with no spread, and since shoot normalizes the vector only
     * its direction matters.
     */
    public SculkSmallFireballEntity(Level level, LivingEntity owner,
                                    double x, double y, double z) {
        this(ModEntities.SCULK_SMALL_FIREBALL.get(), level);
        this.setOwner(owner);
        this.setPos(owner.getX(), owner.getY(0.5D) + 0.5D, owner.getZ());
        setSculkFireChargeItem();
        this.shoot(x, y, z, 1.5F, 0.0F);
    }

    public SculkSmallFireballEntity(Level level, double xPos, double yPos, double zPos, Vec3 velocity) {
        this(ModEntities.SCULK_SMALL_FIREBALL.get(), level);
        this.setPos(xPos, yPos, zPos);
        setSculkFireChargeItem();
        // A velocity with squared length at most 0.0001 (length at most 0.01) becomes zero instead
        // of being normalized, so the ball starts with no motion. Otherwise the direction is kept
        // and the speed is set to 1.0.
        Vec3 shootVelocity = velocity.lengthSqr() > 1.0E-4D ? velocity.normalize() : Vec3.ZERO;
        this.shoot(shootVelocity.x, shootVelocity.y, shootVelocity.z, 1.0F, 0.0F);
    }

    private void setSculkFireChargeItem() {
        setItem(new ItemStack(ModItems.SCULK_FIRE_CHARGE.get()));
    }

    @Override
    protected void onHitEntity(@NotNull EntityHitResult result) {
        // Damage and effects are decided on the server only. The client returns before discard, so
        // it does not remove its copy here.
        if (level().isClientSide) {
            return;
        }

        if (result.getEntity() instanceof LivingEntity livingEntity) {
            // getOwner is null for a ball made by the position-and-velocity constructor, which
            // sets no owner.
            Entity owner = getOwner();
            livingEntity.hurt(damageSources().fireball(this, owner), 5.0F);
            // The effects and particles are applied whatever hurt returns, so they still land when
            // the damage itself is blocked.
            applySculkFireballEffects(livingEntity);
            spawnImpactEffects(livingEntity.getX(), livingEntity.getY() + 0.75D, livingEntity.getZ());
        }

        // The ball is used up on any entity hit, including non-living ones that take no damage or
        // effects.
        discard();
    }

    @Override
    protected void onHitBlock(@NotNull BlockHitResult result) {
        if (!level().isClientSide) {
            // The sound plays in the block space next to the struck face, where the ball came
            // from, not inside the solid block.
            BlockPos soundPos = result.getBlockPos().relative(result.getDirection());

            level().playSound(
                    null,
                    soundPos,
                    SoundEvents.FIRECHARGE_USE,
                    SoundSource.BLOCKS,
                    1.0F,
                    0.75F + random.nextFloat() * 0.35F
            );

            spawnImpactEffects(
                    result.getLocation().x,
                    result.getLocation().y,
                    result.getLocation().z
            );
        }

        discard();
    }

    private void applySculkFireballEffects(LivingEntity target) {
        target.addEffect(new MobEffectInstance(
                MobEffects.DARKNESS,
                100,
                0,
                false,
                true,
                true
        ));

        target.addEffect(new MobEffectInstance(
                MobEffects.WEAKNESS,
                120,
                0,
                false,
                true,
                true
        ));

        target.addEffect(new MobEffectInstance(
                MobEffects.MOVEMENT_SLOWDOWN,
                80,
                0,
                false,
                true,
                true
        ));

        level().playSound(
                null,
                target.blockPosition(),
                SoundEvents.SCULK_CLICKING,
                SoundSource.HOSTILE,
                0.8F,
                1.2F
        );
    }

    private void spawnImpactEffects(double x, double y, double z) {
        // Nothing happens on a client level. Each burst is centred on the given point, and its
        // arguments after the position are count, spread on x, y and z, then speed.
        if (level() instanceof ServerLevel serverLevel) {
            serverLevel.sendParticles(
                    ParticleTypes.SCULK_SOUL,
                    x,
                    y,
                    z,
                    14,
                    0.30D,
                    0.30D,
                    0.30D,
                    0.025D
            );

            serverLevel.sendParticles(
                    ParticleTypes.SOUL_FIRE_FLAME,
                    x,
                    y,
                    z,
                    10,
                    0.25D,
                    0.25D,
                    0.25D,
                    0.01D
            );

            serverLevel.sendParticles(
                    ParticleTypes.SCULK_CHARGE_POP,
                    x,
                    y,
                    z,
                    6,
                    0.18D,
                    0.18D,
                    0.18D,
                    0.01D
            );
        }
    }
}
