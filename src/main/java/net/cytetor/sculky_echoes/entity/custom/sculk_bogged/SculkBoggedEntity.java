/*
 * Makes a bogged skeleton variant that never burns in daylight. It spawns holding a bow looked up
 * by registry id, with the vanilla bow as fallback, and shoots arrows that carry poison, darkness
 * and slowness. After each vanilla ranged attack, the server adds a sculk clicking sound and a
 * particle burst at the target if the target is still alive and in sight. The bow lookup runs
 * again on every equip and fire check instead of being stored.
 */
package net.cytetor.sculky_echoes.entity.custom.sculk_bogged;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.Bogged;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.level.Level;

public class SculkBoggedEntity extends Bogged {
    /**
     * If no item is registered under this id, getSculkBowOrFallback returns the vanilla bow
     * instead.
     */
    private static final ResourceLocation SCULK_BOW_ID = ResourceLocation.fromNamespaceAndPath("sculky", "sculk_bow");

    public SculkBoggedEntity(EntityType<? extends SculkBoggedEntity> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Bogged.createAttributes();
    }

    @Override
    public boolean isSunBurnTick() {
        // Returning false means the daylight burn check never triggers for this mob.
        return false;
    }

    @Override
    protected void populateDefaultEquipmentSlots(RandomSource random, DifficultyInstance difficulty) {
        // super is not called, so the main hand is the only slot filled here and it always gets
        // the resolved bow.
        setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(getSculkBowOrFallback()));
        // 0.085 gives the held bow an 8.5% drop chance.
        setDropChance(EquipmentSlot.MAINHAND, 0.085F);
    }

    @Override
    public boolean canFireProjectileWeapon(ProjectileWeaponItem weapon) {
        // The weapon is compared by identity with the registry entry, so the resolved bow can be
        // fired even if the vanilla check would reject it. Any weapon the vanilla check accepts
        // still works.
        return weapon == getSculkBowOrFallback() || super.canFireProjectileWeapon(weapon);
    }

    @Override
    protected AbstractArrow getArrow(ItemStack arrowStack,
                                     float velocity,
                                     ItemStack bowStack) {
        // The vanilla arrow is built first, and effects are added only when it is a plain Arrow.
        // Any other AbstractArrow is returned unchanged.
        AbstractArrow abstractArrow = super.getArrow(arrowStack, velocity, bowStack);

        if (abstractArrow instanceof Arrow arrow) {
            // Poison lasts 120 ticks (6 s), darkness 80 (4 s) and slowness 100 (5 s), all at level
            // I. Each one is carried by the arrow to whatever it hits.
            arrow.addEffect(new MobEffectInstance(
                    MobEffects.POISON,
                    120,
                    0,
                    false,
                    true,
                    true
            ));

            arrow.addEffect(new MobEffectInstance(
                    MobEffects.DARKNESS,
                    80,
                    0,
                    false,
                    true,
                    true
            ));

            arrow.addEffect(new MobEffectInstance(
                    MobEffects.MOVEMENT_SLOWDOWN,
                    100,
                    0,
                    false,
                    true,
                    true
            ));
        }

        return abstractArrow;
    }

    @Override
    public void performRangedAttack(LivingEntity target, float pullProgress) {
        super.performRangedAttack(target, pullProgress);

        // Checked after the shot, so the feedback depends on the target being alive and in sight
        // at that moment, not on whether the arrow lands.
        if (!level().isClientSide && target.isAlive() && hasLineOfSight(target)) {
            spawnEchoShotParticles(target);
        }
    }

    private static Item getSculkBowOrFallback() {
        // Resolved on each call from the item registry, and Items.BOW is returned when the id is
        // absent.
        return BuiltInRegistries.ITEM.getOptional(SCULK_BOW_ID).orElse(Items.BOW);
    }

    private void spawnEchoShotParticles(LivingEntity target) {
        // The sound plays on any level it is called for, while the particles below also need a
        // ServerLevel. The only caller already runs on the server.
        level().playSound(
                null,
                target.blockPosition(),
                SoundEvents.SCULK_CLICKING,
                SoundSource.HOSTILE,
                0.75F,
                0.85F
        );

        if (level() instanceof ServerLevel serverLevel) {
            serverLevel.sendParticles(
                    ParticleTypes.SCULK_SOUL,
                    target.getX(),
                    target.getY() + 0.85D,
                    target.getZ(),
                    10,
                    0.25D,
                    0.35D,
                    0.25D,
                    0.025D
            );

            serverLevel.sendParticles(
                    ParticleTypes.SCULK_CHARGE_POP,
                    target.getX(),
                    target.getY() + 0.85D,
                    target.getZ(),
                    5,
                    0.18D,
                    0.20D,
                    0.18D,
                    0.01D
            );
        }
    }
}
