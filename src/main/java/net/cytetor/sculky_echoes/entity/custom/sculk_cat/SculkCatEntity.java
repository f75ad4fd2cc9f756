package net.cytetor.sculky_echoes.entity.custom.sculk_cat;

import java.util.Comparator;
import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.cytetor.sculky_echoes.entity.ModEntities;
import net.cytetor.sculky_echoes.item.ModItems;

import org.jetbrains.annotations.Nullable;

/**
 * A cat that, once tamed, scans for threats near its player owner and warns by making the nearest
 * one glow, hissing and clicking. Wild ones behave as ordinary cats.
 */
public class SculkCatEntity extends Cat {

    // How often owned cats check for nearby hostile mobs.
    private static final int WARNING_SCAN_INTERVAL = 60;

    // Prevents cats from spamming the same glowing warning constantly.
    private static final int WARNING_COOLDOWN = 100;

    // Warning sight range.
    private static final double WARNING_RANGE = 16.0D;

    // Collar color kept by this entity in its own synced data entry.
    private static final EntityDataAccessor<Integer> DATA_COLLAR_COLOR =
            SynchedEntityData.defineId(SculkCatEntity.class, EntityDataSerializers.INT);

    /**
     * Ticks since the last scan. It only advances while tamed and is not written to save data, so
     * it starts at 0 after a reload.
     */
    private int warningScanTimer;
    /**
     * Ticks left before another warning may fire. It is not saved either.
     */
    private int warningCooldown;

    public SculkCatEntity(EntityType<? extends SculkCatEntity> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Keeping Cat attributes preserves the normal cat movement speed and feel.
        return Cat.createAttributes();
    }

    /**
     * Sculk Cat can be fed Sculk Uranium, Cod, or Salmon.
     *
     * The fish food is still useful so this cat behaves like a real modded
     * cat companion instead of only accepting the custom item.
     */
    @Override
    public boolean isFood(ItemStack stack) {
        // Any of these three items counts as food wherever the inherited cat logic asks isFood.
        return stack.is(ModItems.SCULK_URANIUM.get())
                || stack.is(Items.COD)
                || stack.is(Items.SALMON);
    }

    /**
     * Returns the cat's collar color.
     */
    public DyeColor getCollarColor() {
        return DyeColor.byId(this.entityData.get(DATA_COLLAR_COLOR));
    }

    /**
     * Sets the cat's collar color.
     */
    private void setCollarColor(DyeColor color) {
        this.entityData.set(DATA_COLLAR_COLOR, color.getId());
    }

    /**
     * The inherited dye path writes the parent's collar entry, which getCollarColor does not read,
     * so a dye that the owner uses on the collar is put into this class's entry too.
     */
    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        // Read before super, which may use up the dye. The conditions are those of the dye path.
        ItemStack stack = player.getItemInHand(hand);
        DyeColor dye = this.isTame() && player == this.getOwner() && stack.getItem() instanceof DyeItem item
                && item.getDyeColor() != this.getCollarColor() ? item.getDyeColor() : null;
        InteractionResult result = super.mobInteract(player, hand);
        if (dye != null && !this.level().isClientSide) {
            this.setCollarColor(dye);
        }
        return result;
    }

    /**
     * Registers the collar-color value with Minecraft's synced entity data
     * system.
     */
    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        // Super runs first so the parent's entries stay defined. The collar starts cyan until save
        // data or the setter changes it.
        builder.define(DATA_COLLAR_COLOR, DyeColor.CYAN.getId());
    }

    /**
     * Makes bred Sculk Cat babies spawn as Sculk Cats instead of regular cats.
     */
    @Nullable
    @Override
    public SculkCatEntity getBreedOffspring(ServerLevel level, AgeableMob otherParent) {
        SculkCatEntity baby = ModEntities.SCULK_CAT.get().create(level);

        // The kitten of a tamed cat belongs to the same owner and wears this parent's collar color.
        if (baby != null && this.isTame()) {
            baby.setOwnerUUID(this.getOwnerUUID());
            baby.setTame(true, true);
            baby.setCollarColor(this.getCollarColor());
        }

        return baby;
    }

    /**
     * Server-side warning check.
     *
     * Only tamed cats scan. This keeps wild cats passive and avoids random aggro
     * checks for every cat in the world.
     */
    @Override
    public void tick() {
        super.tick();

        // Timers and warnings run on the server only; clients just receive the glow, sounds and
        // particles.
        if (this.level().isClientSide) {
            return;
        }

        // The cooldown runs down on every server tick, tamed or not, because this comes before the
        // tame check.
        if (this.warningCooldown > 0) {
            this.warningCooldown--;
        }

        if (!this.isTame()) {
            return;
        }

        // With a 60-tick scan and a 100-tick cooldown, a warning at tick T blocks the scan at T+60
        // (cooldown 40) and allows the one at T+120. A threat that stays around is flagged about
        // every 6 seconds.
        if (++this.warningScanTimer < WARNING_SCAN_INTERVAL) {
            return;
        }

        // The timer resets even when the cooldown skips this scan, so scans keep a fixed 60-tick
        // cadence.
        this.warningScanTimer = 0;

        if (this.warningCooldown > 0) {
            return;
        }

        LivingEntity threat = this.findNearbyThreat();

        if (threat != null) {
            this.warnOwner(threat);
        }
    }

    /**
     * Finds the closest valid threat near the cat.
     *
     * Important:
     * - Does not warn about owner or other players.
     * - Does not warn about other Sculk Cats or allied entities.
     * - Will warn about hostile mobs.
     * - Will warn about other mobs only when they are currently targeting owner.
     */
    @Nullable
    private LivingEntity findNearbyThreat() {
        // Only a player owner counts. Any other owner, or none, means no scan.
        Player owner = this.getOwner() instanceof Player player ? player : null;

        if (owner == null || !owner.isAlive()) {
            return null;
        }

        // The inflated box is a cube, so the 16-block range applies per axis and its corners reach
        // farther than 16.
        List<LivingEntity> nearbyEntities = this.level().getEntitiesOfClass(
                LivingEntity.class,
                this.getBoundingBox().inflate(WARNING_RANGE),
                target -> this.isValidWarningThreat(target, owner)
        );

        // Picks the closest entity by distance to the cat. An empty list gives null.
        return nearbyEntities.stream()
                .min(Comparator.comparingDouble(this::distanceToSqr))
                .orElse(null);
    }

    /**
     * Shared threat filter.
     *
     * Keeps the warning system from becoming too aggressive or weird.
     */
    private boolean isValidWarningThreat(LivingEntity target, Player owner) {
        if (!target.isAlive()) {
            return false;
        }

        if (target == this || target == owner) {
            return false;
        }

        // Players are dropped before the Enemy and targeting checks, so a player is never a
        // threat.
        if (target instanceof Player) {
            return false;
        }

        if (target instanceof SculkCatEntity) {
            return false;
        }

        // Allied entities are excluded even when hostile, because this check comes before the
        // Enemy check.
        if (this.isAlliedTo(target)) {
            return false;
        }

        if (target instanceof Enemy) {
            return true;
        }

        // A mob that is not an Enemy qualifies only while its current target is the owner.
        return target instanceof Mob mob && mob.getTarget() == owner;
    }

    /**
     * The actual warning behavior:
     * - Looks toward the threat.
     * - Glows the target briefly.
     * - Hisses.
     * - Makes a sculk click.
     * - Spawns small visual particles around the cat.
     */
    private void warnOwner(LivingEntity threat) {
        // Set first, so scans are blocked for the next 100 ticks.
        this.warningCooldown = WARNING_COOLDOWN;

        // 30 degrees is the most the head turns per tick in yaw and pitch.
        this.getLookControl().setLookAt(threat, 30.0F, 30.0F);

        // Glowing lasts 80 ticks (4 seconds) at level I, with no particles but with the effect
        // icon.
        threat.addEffect(new MobEffectInstance(
                MobEffects.GLOWING,
                80,
                0,
                false,
                false,
                true
        ));

        // A null player sends the sound to every nearby player. Pitch 0.65 deepens the hiss.
        this.level().playSound(
                null,
                this.blockPosition(),
                SoundEvents.CAT_HISS,
                SoundSource.NEUTRAL,
                0.8F,
                0.65F
        );

        this.level().playSound(
                null,
                this.blockPosition(),
                SoundEvents.SCULK_CLICKING,
                SoundSource.NEUTRAL,
                0.7F,
                1.15F
        );

        this.spawnWarningParticles();
    }

    /**
     * Server-side particle burst.
     *
     * Using SCULK_SOUL and SCULK_CHARGE_POP gives the void/soul theme
     * without adding custom particles.
     */
    private void spawnWarningParticles() {
        if (this.level() instanceof ServerLevel serverLevel) {
            // After the position come the count, the spread on x, y and z, and the speed. The Y
            // offset lifts the burst to about body height.
            serverLevel.sendParticles(
                    ParticleTypes.SCULK_SOUL,
                    this.getX(),
                    this.getY() + 0.45D,
                    this.getZ(),
                    8,
                    0.25D,
                    0.20D,
                    0.25D,
                    0.025D
            );

            serverLevel.sendParticles(
                    ParticleTypes.SCULK_CHARGE_POP,
                    this.getX(),
                    this.getY() + 0.35D,
                    this.getZ(),
                    4,
                    0.20D,
                    0.15D,
                    0.20D,
                    0.01D
            );
        }
    }

    /**
     * Saves the cat's collar color so it stays persistent.
     */
    @Override
    public void addAdditionalSaveData(CompoundTag compound) {
        super.addAdditionalSaveData(compound);
        // Dye ids fit in a byte.
        compound.putByte("CollarColor", (byte) this.getCollarColor().getId());
    }

    /**
     * Restores the collar color on world load.
     */
    @Override
    public void readAdditionalSaveData(CompoundTag compound) {
        super.readAdditionalSaveData(compound);

        // Tag type 99 matches any numeric tag, so the byte written above reads back through
        // getInt. If the key is absent, the cyan default stays.
        if (compound.contains("CollarColor", 99)) {
            this.setCollarColor(DyeColor.byId(compound.getInt("CollarColor")));
        }
    }
}
