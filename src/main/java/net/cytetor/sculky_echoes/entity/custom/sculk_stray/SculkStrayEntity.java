/*
 * A Stray-based archer that never catches fire in daylight, spawns holding the item registered
 * under a fixed id (or the vanilla bow when that id is absent), and after each inherited ranged
 * shot puts Darkness and Weakness on its target with a sound and particles. Equipment setup and
 * the weapon check share one static lookup, so the mob accepts the same item it was given. The
 * curse is applied server side only, at the moment of firing, so it lands even when the arrow
 * misses.
 */
package net.cytetor.sculky_echoes.entity.custom.sculk_stray;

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
import net.minecraft.world.entity.monster.Stray;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.level.Level;

// This is a ranged sculk enemy.
//
// Special effect:
// - Keeps Stray-style bow combat and does not burn in sunlight.
// - Uses a Sculk Bow if available.
// - Echo Arrow curse when it fires at a target in line of sight.
// - Slight Darkness + Weakness as despair-sickness.
public class SculkStrayEntity extends Stray {
    /**
     * Resolved on every lookup rather than cached, so the result follows whatever the item
     * registry holds at call time.
     */
    private static final ResourceLocation SCULK_BOW_ID =
            ResourceLocation.fromNamespaceAndPath("sculky", "sculk_bow");

    public SculkStrayEntity(EntityType<? extends SculkStrayEntity> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Stray.createAttributes();
    }

    /**
     * Returning false means the daylight check never reports a burning tick, so this mob is never
     * set alight by the sun.
     */
    public boolean isSunBurnTick() {
        return false;
    }

    /**
     * The inherited version is not called, so only the main hand is filled here; the drop chance
     * of 0.085 means about an 8.5% chance to drop it.
     */
    protected void populateDefaultEquipmentSlots(RandomSource random, DifficultyInstance difficulty) {
        this.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(getSculkBowOrFallback()));
        this.setDropChance(EquipmentSlot.MAINHAND, 0.085F);
    }

    @Override
    public boolean canFireProjectileWeapon(ProjectileWeaponItem projectileWeapon) {
        // The custom bow is accepted by reference identity; when the registry falls back to the
        // vanilla bow, the left side matches the same item the inherited check already allows.
        return projectileWeapon == getSculkBowOrFallback() || super.canFireProjectileWeapon(projectileWeapon);
    }

    @Override
    public void performRangedAttack(LivingEntity target, float velocity) {
        super.performRangedAttack(target, velocity);

        // The shot itself is always fired first; the curse needs a server level, a living target
        // and a clear line of sight at the moment of firing.
        if (!this.level().isClientSide && target.isAlive() && this.hasLineOfSight(target)) {
            this.applyEchoArrowCurse(target);
        }
    }

    private static Item getSculkBowOrFallback() {
        return BuiltInRegistries.ITEM.getOptional(SCULK_BOW_ID).orElse(Items.BOW);
    }

    private void applyEchoArrowCurse(LivingEntity target) {
        // Durations are in ticks: 80 is 4 seconds of Darkness and 120 is 6 seconds of Weakness,
        // both at amplifier 0 (level I), with particles and icon shown.
        target.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 80, 0, false, true, true));
        target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 120, 0, false, true, true));

        this.level().playSound(
                null,
                target.blockPosition(),
                SoundEvents.SCULK_CLICKING,
                SoundSource.HOSTILE,
                0.75F,
                1.15F
        );

        // Particles are sent from the server to clients, about mid-body height (0.85 above the
        // feet): 10 soul particles with a wider spread, then 5 charge pops with a tighter one.
        if (this.level() instanceof ServerLevel serverLevel) {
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
