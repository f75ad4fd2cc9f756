/*
 * Hooks three vanilla points: equipment setup on spawn, the melee hit and the daylight burn check.
 * The hit hook adds its effects only after the vanilla attack reports success. The sword ID lives
 * in the separate "sculky" namespace, so spawning works whether or not that item is registered.
 */
package net.cytetor.sculky_echoes.entity.custom.sculk_wither_skeleton;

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
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;

/**
 * Wither skeleton that spawns holding the infested sculk sword (a stone sword if none is
 * registered) and inflicts darkness on each melee hit that lands.
 */
public class SculkWitherSkeletonEntity extends WitherSkeleton {

    /**
     * The namespace is "sculky", not this mod's "sculky_echoes", so the lookup goes to an item
     * from another mod's registry.
     */
    private static final ResourceLocation INFESTED_SCULK_SWORD_ID =
            ResourceLocation.fromNamespaceAndPath("sculky", "infested_sculk_sword");

    public SculkWitherSkeletonEntity(EntityType<? extends SculkWitherSkeletonEntity> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return WitherSkeleton.createAttributes();
    }

    @Override
    public boolean isSunBurnTick() {
        return false;
    }

    @Override
    protected void populateDefaultEquipmentSlots(RandomSource random, DifficultyInstance difficulty) {
        // Super is not called, so this replaces the vanilla equipment setup and fills only the
        // main hand.
        this.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(getInfestedSculkSwordOrFallback()));
        // 0.085F is an 8.5% chance to drop the main-hand sword on death.
        this.setDropChance(EquipmentSlot.MAINHAND, 0.085F);
    }

    @Override
    public boolean doHurtTarget(Entity target) {
        boolean hurt = super.doHurtTarget(target);

        // Darkness follows only when the vanilla attack reports damage dealt and the target is a
        // LivingEntity; the vanilla result is returned unchanged either way.
        if (hurt && target instanceof LivingEntity livingTarget) {
            applySculkWitherEffect(livingTarget);
        }

        return hurt;
    }

    private static Item getInfestedSculkSwordOrFallback() {
        // getOptional is empty when the ID is not in the item registry, for example when the other
        // mod is absent; a stone sword is then used instead.
        return BuiltInRegistries.ITEM.getOptional(INFESTED_SCULK_SWORD_ID).orElse(Items.STONE_SWORD);
    }

    private void applySculkWitherEffect(LivingEntity target) {
        // 80 ticks is 4 seconds of darkness at level I; the sound pitch of 0.75 is lower than the
        // witch's hex.
        target.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 80, 0, false, true, true));

        this.level().playSound(
                null,
                target.blockPosition(),
                SoundEvents.SCULK_CLICKING,
                SoundSource.HOSTILE,
                0.8F,
                0.75F
        );

        if (this.level() instanceof ServerLevel serverLevel) {
            serverLevel.sendParticles(ParticleTypes.SCULK_SOUL,
                    target.getX(),
                    target.getY() + 0.85,
                    target.getZ(),
                    12,
                    0.25,
                    0.35,
                    0.25,
                    0.025
            );

            serverLevel.sendParticles(ParticleTypes.SCULK_CHARGE_POP,
                    target.getX(),
                    target.getY() + 0.85,
                    target.getZ(),
                    5,
                    0.18,
                    0.20,
                    0.18,
                    0.01
            );
        }
    }
}
