/*
 * A small-fireball projectile that shows a custom item and, on the server, damages and debuffs
 * living entities it strikes, scatters sculk soul fire beside blocks it strikes, emits particles,
 * then explodes and removes itself. The owner constructor launches it from the owner's centre;
 * both impact handlers end in explodeAndDiscard, and on the client they do nothing.
 */
package net.cytetor.sculky_echoes.entity.custom.sculk_ghast;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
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
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.cytetor.sculky_echoes.block.ModBlocks;
import net.cytetor.sculky_echoes.entity.ModEntities;
import net.cytetor.sculky_echoes.item.ModItems;

import org.jetbrains.annotations.NotNull;

public class SculkGhastFireballEntity extends SmallFireball {
    /**
     * Used with the MOB interaction, so whether blocks break follows the mob griefing rule.
     */
    private static final float EXPLOSION_POWER = 1.6F;

    public SculkGhastFireballEntity(EntityType<? extends SculkGhastFireballEntity> entityType, Level level) {
        super(entityType, level);
        setSculkFireChargeItem();
    }

    /**
     * shoot normalises the power vector, so the powers set only direction; speed is 1.15 with no
     * spread.
     */
    public SculkGhastFireballEntity(Level level, LivingEntity owner, double xPower, double yPower, double zPower) {
        this(ModEntities.SCULK_GHAST_FIREBALL.get(), level);
        setOwner(owner);
        setPos(owner.getX(), owner.getY(0.5D), owner.getZ());
        setSculkFireChargeItem();
        shoot(xPower, yPower, zPower, 1.15F, 0.0F);
    }

    private void setSculkFireChargeItem() {
        setItem(new ItemStack(ModItems.SCULK_FIRE_CHARGE.get()));
    }

    @Override
    protected void onHitEntity(@NotNull EntityHitResult result) {
        if (level().isClientSide) {
            return;
        }

        Entity owner = getOwner();

        if (result.getEntity() instanceof LivingEntity livingEntity) {
            livingEntity.hurt(damageSources().fireball(this, owner), 8.0F);
            applySculkGhastFireballEffects(livingEntity);
            spawnImpactEffects(
                    livingEntity.getX(),
                    livingEntity.getY() + 0.75D,
                    livingEntity.getZ()
            );
        }

        explodeAndDiscard();
    }

    @Override
    protected void onHitBlock(@NotNull BlockHitResult result) {
        if (!level().isClientSide) {
            spawnImpactEffects(
                    result.getLocation().x,
                    result.getLocation().y,
                    result.getLocation().z
            );

            // relative(direction) gives the block on the struck face's side; hitting the top of a
            // block at y=64 centres the patch at y=65.
            tryPlaceSculkSoulFirePatch(result.getBlockPos().relative(result.getDirection()));
            explodeAndDiscard();
        }
    }

    private void explodeAndDiscard() {
        level().explode(
                this,
                this.getX(),
                this.getY(),
                this.getZ(),
                EXPLOSION_POWER,
                Level.ExplosionInteraction.MOB
        );

        discard();
    }

    private void applySculkGhastFireballEffects(LivingEntity target) {
        target.addEffect(new MobEffectInstance(
                MobEffects.DARKNESS,
                140,
                0,
                false,
                true,
                true
        ));

        target.addEffect(new MobEffectInstance(
                MobEffects.WEAKNESS,
                160,
                0,
                false,
                true,
                true
        ));

        target.addEffect(new MobEffectInstance(
                MobEffects.MOVEMENT_SLOWDOWN,
                100,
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
                0.9F,
                0.7F
        );
    }

    /**
     * Makes seven random tries in a 5x2x5 box: x and z offsets -2 to 2, y offset 0 or 1; a spot
     * gets fire only if it is empty and the block below has a sturdy top face, and repeated picks
     * mean at most seven fires.
     */
    private void tryPlaceSculkSoulFirePatch(BlockPos centerPos) {
        if (!(level() instanceof ServerLevel serverLevel)) {
            return;
        }

        for (int i = 0; i < 7; i++) {
            BlockPos firePos = centerPos.offset(
                    random.nextInt(5) - 2,
                    random.nextInt(2),
                    random.nextInt(5) - 2
            );

            if (!serverLevel.isEmptyBlock(firePos)) {
                continue;
            }

            BlockPos belowPos = firePos.below();
            BlockState belowState = serverLevel.getBlockState(belowPos);

            if (!belowState.isFaceSturdy(serverLevel, belowPos, Direction.UP)) {
                continue;
            }

            serverLevel.setBlockAndUpdate(
                    firePos,
                    ModBlocks.SCULK_SOUL_FIRE.get().defaultBlockState()
            );
        }
    }

    /**
     * Each burst uses count, per-axis spread and speed; the server level relays them to clients.
     */
    private void spawnImpactEffects(double x, double y, double z) {
        if (!(level() instanceof ServerLevel serverLevel)) {
            return;
        }

        serverLevel.sendParticles(
                ParticleTypes.SCULK_SOUL,
                x,
                y,
                z,
                18,
                0.45D,
                0.45D,
                0.45D,
                0.035D
        );

        serverLevel.sendParticles(
                ParticleTypes.SOUL_FIRE_FLAME,
                x,
                y,
                z,
                16,
                0.35D,
                0.35D,
                0.35D,
                0.025D
        );

        serverLevel.sendParticles(
                ParticleTypes.SCULK_CHARGE_POP,
                x,
                y,
                z,
                8,
                0.25D,
                0.25D,
                0.25D,
                0.015D
        );
    }
}
