package net.cytetor.sculky_echoes.entity.custom.sculk_cow;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.cytetor.sculky_echoes.entity.ModEntities;
import net.cytetor.sculky_echoes.item.ModItems;

import org.jetbrains.annotations.Nullable;

/**
 * Cow variant that milks into sculk milk buckets. Given Sculk Uranium, it heals itself and grants
 * absorption to nearby players and tamed animals, with a cooldown.
 */
public class SculkCowEntity extends Cow {

    // Server-side cooldown between uses of Sculk Uranium on Sculk Cows.
    // 20 ticks = 1 second, so 400 ticks = 20 seconds.
    private static final int RESONANT_PULSE_COOLDOWN = 400;

    // Radius of the resonant pulse and how long its absorption lasts.
    private static final double PULSE_RANGE = 6.0D;
    /**
     * 20 * 30 = 600 ticks, or 30 seconds.
     */
    private static final int ABSORPTION_DURATION = 20 * 30;

    /**
     * Ticks until the next pulse, where 0 means ready. It is saved with the entity.
     */
    private int resonantPulseCooldown;

    public SculkCowEntity(EntityType<? extends SculkCowEntity> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Keeps normal cow attributes.
        return Cow.createAttributes();
    }

    @Override
    public boolean isFood(ItemStack stack) {
        // Only wheat counts as food for this cow.
        return stack.is(Items.WHEAT);
    }

    @Nullable
    @Override
    public SculkCowEntity getBreedOffspring(ServerLevel level, AgeableMob otherParent) {
        return ModEntities.SCULK_COW.get().create(level);
    }

    /**
     * Counts down the resonant pulse cooldown on the server only.
     *
     * This stays server-side so the cooldown cannot be desynced by the client.
     */
    @Override
    public void tick() {
        super.tick();

        // Counts down to 0 and stops there.
        if (!this.level().isClientSide && this.resonantPulseCooldown > 0) {
            this.resonantPulseCooldown--;
        }
    }

    /**
     * Right-clicking a Sculk Cow with Sculk Uranium gives nearby players and tamed
     * animals a temporary absorption effect, limited by a server-side cooldown.
     *
     * Normal cow behavior is preserved:
     * - Wheat still breeds cows.
     * - Empty buckets still milk the cow if it is adult.
     */
    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);

        // Checked before the bucket and the inherited behaviour, so uranium never reaches super.
        if (stack.is(ModItems.SCULK_URANIUM.get())) {
            if (!this.level().isClientSide) {
                // A baby, or a cow still cooling down, takes no uranium and only gives a low moo.
                if (this.canUseResonantPulse()) {
                    // Creative players keep their item.
                    if (!player.getAbilities().instabuild) {
                        stack.shrink(1);
                    }

                    this.activateResonantPulse(player);
                } else {
                    // Server-side cooldown keeps this from being spammed.
                    this.playCooldownSound();
                }
            }

            // Returns success on both sides so the hand swings and nothing else handles this
            // click, whether or not a pulse fired.
            return InteractionResult.sidedSuccess(this.level().isClientSide);
        }

        // Checked before super, so adult cows give sculk milk instead of regular milk. Babies fall
        // through to super.
        if (stack.is(Items.BUCKET) && !this.isBaby()) {
            player.playSound(SoundEvents.COW_MILK, 1.0F, 1.0F);

            ItemStack filledBucket = ItemUtils.createFilledResult(
                    stack,
                    player,
                    new ItemStack(ModItems.SCULK_MILK_BUCKET.get())
            );

            player.setItemInHand(hand, filledBucket);
            player.awardStat(Stats.ITEM_USED.get(stack.getItem()));

            return InteractionResult.sidedSuccess(this.level().isClientSide);
        }

        return super.mobInteract(player, hand);
    }

    /**
     * Server-only cooldown check. Keeps the pulse from being spammed.
     */
    private boolean canUseResonantPulse() {
        return this.resonantPulseCooldown <= 0
                && this.isAlive()
                && !this.isBaby();
    }

    /**
     * Activates the Sculk Cow's resonant pulse.
     *
     * This effect is actual gameplay logic, so it is server-side only.
     */
    private void activateResonantPulse(Player feeder) {
        // Set first, so the pulse cannot fire again for 400 ticks.
        this.resonantPulseCooldown = RESONANT_PULSE_COOLDOWN;

        // Small reward for feeding the cow: it heals itself.
        this.heal(4.0F);

        // A cube reaching 6 blocks per axis beyond the cow's box. The feeder is included when
        // inside it, since every player qualifies.
        List<LivingEntity> nearbyAllies = this.level().getEntitiesOfClass(
                LivingEntity.class,
                this.getBoundingBox().inflate(PULSE_RANGE),
                this::isValidPulseTarget
        );

        for (LivingEntity ally : nearbyAllies) {
            ally.addEffect(new MobEffectInstance(
                    MobEffects.ABSORPTION,
                    ABSORPTION_DURATION,
                    0,
                    false,
                    true,
                    true
            ));
        }

        // Keep the cow sounds/cues on the server so every nearby player hears
        // the same result instead of duplicating sounds on the client.
        this.level().playSound(null, this.blockPosition(), SoundEvents.COW_AMBIENT, SoundSource.NEUTRAL, 0.9F, 0.75F);
        this.level().playSound(null, this.blockPosition(), SoundEvents.SCULK_CLICKING, SoundSource.NEUTRAL, 0.8F, 1.15F);
        this.spawnPulseParticles();
    }

    /**
     * Only helps players and tamed companion animals, not hostile mobs.
     */
    private boolean isValidPulseTarget(LivingEntity target) {
        if (!target.isAlive()) {
            return false;
        }

        // The cow itself never receives the effect.
        if (target == this) {
            return false;
        }

        // Any player counts, not only the feeder.
        if (target instanceof Player) {
            return true;
        }

        // Tamed animals of any owner count, including tamed Sculk Cats.
        return target instanceof TamableAnimal tamableAnimal && tamableAnimal.isTame();
    }

    /**
     * This cue lets players know the cow's resonant pulse is still on cooldown.
     */
    private void playCooldownSound() {
        this.level().playSound(null, this.blockPosition(), SoundEvents.COW_AMBIENT, SoundSource.NEUTRAL, 0.45F, 0.55F);
    }

    /**
     * Creates a small burst of soul and happy-villager particles around the cow.
     *
     * <p>The particles are sent from the server to nearby clients as visual feedback.</p>
     */
    private void spawnPulseParticles() {
        if (this.level() instanceof ServerLevel serverLevel) {
            // After the position come the count, the spread on x, y and z, and the speed.
            serverLevel.sendParticles(
                    ParticleTypes.SCULK_SOUL,
                    this.getX(),
                    this.getY() + 0.65D,
                    this.getZ(),
                    16,
                    0.45D,
                    0.35D,
                    0.45D,
                    0.03D
            );

            serverLevel.sendParticles(
                    ParticleTypes.HAPPY_VILLAGER,
                    this.getX(),
                    this.getY() + 0.75D,
                    this.getZ(),
                    6,
                    0.35D,
                    0.25D,
                    0.35D,
                    0.01D
            );
        }
    }

    /**
     * Saves the server-side pulse cooldown.
     *
     * <p>Without this, reloading the world would reset the cooldown and let
     * the ability be used again immediately.</p>
     */
    @Override
    public void addAdditionalSaveData(CompoundTag compound) {
        super.addAdditionalSaveData(compound);
        // Stored as an int under its own key.
        compound.putInt("ResonantPulseCooldown", this.resonantPulseCooldown);
    }

    /**
     * Restores the server-side pulse cooldown after a world load.
     *
     * <p>TAG_ANY_NUMERIC safely accepts saves where the value was written
     * as an int, short, byte, long, or another numeric tag type.</p>
     */
    @Override
    public void readAdditionalSaveData(CompoundTag compound) {
        super.readAdditionalSaveData(compound);

        // Type 99 matches any numeric tag. If the key is absent, the cooldown stays 0 and the
        // pulse is ready.
        if (compound.contains("ResonantPulseCooldown", 99)) {
            this.resonantPulseCooldown = compound.getInt("ResonantPulseCooldown");
        }
    }
}
