/*
 * An illusioner variant with more health and speed that carries a bow looked up by registry id,
 * falling back to the vanilla bow, and adds darkness and weakness to its target after each ranged
 * attack. Spawn equipment goes through populateDefaultEquipmentSlots to ensureSculkBowEquipped,
 * and canFireProjectileWeapon accepts the looked-up item so the ranged attack will use it.
 */
package net.cytetor.sculky_echoes.entity.custom.sculk_illusioner;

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
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Illusioner;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.item.BowItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.ProjectileWeaponItem;
import net.minecraft.world.level.Level;

public class SculkIllusionerEntity extends Illusioner {

    /**
     * If no item is registered under this id, every lookup yields the vanilla bow.
     */
    private static final ResourceLocation SCULK_BOW_ID =
            ResourceLocation.fromNamespaceAndPath("sculky", "sculk_bow");

    public SculkIllusionerEntity(EntityType<? extends SculkIllusionerEntity> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.createMonsterAttributes()
                .add(Attributes.MAX_HEALTH, 32.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.5D)
                .add(Attributes.FOLLOW_RANGE, 32.0D);
    }

    /**
     * Skips the illusioner's own equipment setup, so only the bow logic below runs.
     */
    @Override
    protected void populateDefaultEquipmentSlots(RandomSource random, DifficultyInstance difficulty) {
        ensureSculkBowEquipped();
    }

    @Override
    public boolean canFireProjectileWeapon(ProjectileWeaponItem projectileWeapon) {
        // Matches the weapon by identity against the looked-up item; with the fallback this is the
        // vanilla bow, which super accepts as well.
        return projectileWeapon == getSculkBowOrFallback() || super.canFireProjectileWeapon(projectileWeapon);
    }

    @Override
    public void performRangedAttack(LivingEntity target, float velocity) {
        // The curse is applied right after firing, whether or not the arrow lands, but only on the
        // server and only for a living target in sight.
        super.performRangedAttack(target, velocity);

        if (level().isClientSide || !target.isAlive() || !hasLineOfSight(target)) {
            return;
        }

        applySculkIllusionCurse(target);
    }

    /**
     * Darkness lasts 100 ticks (5 s) and weakness 140 ticks (7 s), both level I; particles sit
     * 0.85 blocks up on the target.
     */
    private void applySculkIllusionCurse(LivingEntity target) {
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
                140,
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
                0.85F,
                1.35F
        );

        if (!(level() instanceof ServerLevel serverLevel)) {
            return;
        }

        serverLevel.sendParticles(
                ParticleTypes.SCULK_SOUL,
                target.getX(),
                target.getY() + 0.85D,
                target.getZ(),
                12,
                0.30D,
                0.35D,
                0.30D,
                0.025D
        );

        serverLevel.sendParticles(
                ParticleTypes.SCULK_CHARGE_POP,
                target.getX(),
                target.getY() + 0.85D,
                target.getZ(),
                6,
                0.18D,
                0.20D,
                0.18D,
                0.010D
        );
    }

    private static Item getSculkBowOrFallback() {
        return BuiltInRegistries.ITEM.getOptional(SCULK_BOW_ID).orElse(Items.BOW);
    }

    private void ensureSculkBowEquipped() {
        if (level().isClientSide) {
            return;
        }

        Item sculkBow = getSculkBowOrFallback();
        ItemStack mainHandStack = getItemBySlot(EquipmentSlot.MAINHAND);

        // Already holding the bow: the stack and its drop chance stay untouched.
        if (mainHandStack.getItem() == sculkBow) {
            return;
        }

        // Only an empty hand or a bow is replaced; any other held item is kept, and the new bow
        // drops at 8.5%.
        if (mainHandStack.isEmpty() || mainHandStack.is(Items.BOW) || mainHandStack.getItem() instanceof BowItem) {
            setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(sculkBow));
            setDropChance(EquipmentSlot.MAINHAND, 0.085F);
        }
    }
}
