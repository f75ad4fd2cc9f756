package net.cytetor.sculky_echoes.entity.custom.sculk_shulker;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Shulker;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.phys.AABB;

/**
 * The hostile variant of the Sculk Shulker.
 *
 * <p>This class extends the vanilla {@link Shulker} so the Sculk Shulker inherits:
 * attachment to block faces, peeking behavior, shell open/close animation state,
 * and most vanilla Shulker movement logic.</p>
 *
 * <p>The hostile Sculk version changes the behavior by adding:</p>
 * <ul>
 *   <li>Hostile targeting of players and iron golems.</li>
 *   <li>Custom ranged attack and peek goals.</li>
 *   <li>Extra armor when fully closed.</li>
 *   <li>Homing sculk bullets that inflict levitation, darkness, and weakness.</li>
 * </ul>
 */
public class SculkShulkerEntity extends Shulker {

  /**
   * Stable modifier ID used to add or remove the Sculk Shulker's closed-armor bonus.
   * <p>Using a stable identifier prevents the modifier from being duplicated.</p>
   */
  private static final ResourceLocation SCULK_COVERED_ARMOR_MODIFIER_ID =
    ResourceLocation.fromNamespaceAndPath(
      "sculky_echoes",
      "sculk_shulker_covered"
    );


    /**
     * Extra armor granted while the Sculk Shulker shell is fully closed.
     */
    private static final AttributeModifier SCULK_COVERED_ARMOR_MODIFIER =
    new AttributeModifier(
      SCULK_COVERED_ARMOR_MODIFIER_ID,
      20.0D,
      AttributeModifier.Operation.ADD_VALUE
    );


    /**
     * Creates a hostile Sculk Shulker entity.
     *
     * @param entityType the registered entity type being constructed
     * @param level the level/world the entity belongs to
     */
    public SculkShulkerEntity(
            EntityType<? extends SculkShulkerEntity> entityType,
            Level level
    ) {
        super(entityType, level);
        // A new shell starts fully closed, so it starts with the covered armor too.
        this.setSculkPeekAmount(0);
    }

    /**
     * Defines default attributes for the Sculk Shulker.
     *
     * <p>Starts from the Shulker base attributes and raises the follow range.</p>
     */
    public static AttributeSupplier.Builder createAttributes() {
        // FOLLOW_RANGE of 32 is the radius the target goals search.
        return Shulker.createAttributes()
                .add(Attributes.FOLLOW_RANGE, 32.0D);
    }

    @Override
    protected void registerGoals() {
        // Peek starts only without a target and attack only with one, so at most one of them
        // drives the shell at a time.
        this.goalSelector.addGoal(1, new SculkShulkerAttackGoal(this));
        this.goalSelector.addGoal(2, new SculkShulkerPeekGoal(this));
        this.goalSelector.addGoal(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.goalSelector.addGoal(9, new RandomLookAroundGoal(this));

        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
        // Revenge targeting comes first. Otherwise the nearest player, then the nearest iron
        // golem, is chosen, and line of sight is required (true).
        this.targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.targetSelector.addGoal(3, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
    }

    /**
     * Spawns a Sculk Shulker projectile and aims it at the current target.
     *
     * @param target the living entity targeted by the Sculk Shulker
     */
    private void shootSculkBulletAt(LivingEntity target) {
        SculkShulkerBulletEntity projectile = new SculkShulkerBulletEntity(this.level(), this, target);

        // The constructor has already set owner, target, position and velocity before the bullet
        // is added to the level.
        this.level().addFreshEntity(projectile);

        this.level().playSound(
                null,
                this.blockPosition(),
                SoundEvents.SHULKER_SHOOT,
                SoundSource.HOSTILE,
                1.0F,
                0.75F
        );
    }

    /**
     * Returns the synced peek value used by the Shulker shell animation.
     *
     * <p>Ordinary Shulkers store this value in {@link #DATA_PEEK_ID}.</p>
     *
     * @return the current peek amount
     */
    private int getSculkPeekAmount() {
        // Stored as a byte. The values written here are always 0 to 100.
        return this.entityData.get(DATA_PEEK_ID);
    }

    /**
     * Sets the Sculk Shulker's synced peek value.
     *
     * <p>This also updates armor, because the vanilla Shulker behavior expects:</p>
     * <ul>
     *     <li>{@code 0} means fully closed.</li>
     *     <li>{@code 100} means fully open/peeking.</li>
     * </ul>
     *
     * <p>When the shell closes, extra "Sculk Covered" armor is granted.
     * When it opens, that armor is removed.</p>
     *
     * @param peekAmount the requested peek value
     */
    private void setSculkPeekAmount(int peekAmount) {
        // Keeps the value within 0 to 100 so the byte cast below cannot wrap.
        peekAmount = Math.clamp(peekAmount, 0, 100);

        if (!this.level().isClientSide) {
            if (this.getAttribute(Attributes.ARMOR) != null) {
                // The bonus is always removed first and re-added only at peek 0, so repeated calls
                // never stack it and any open value drops it. The armor attribute is changed only
                // on the server.
                this.getAttribute(Attributes.ARMOR).removeModifier(SCULK_COVERED_ARMOR_MODIFIER_ID);

                if (peekAmount == 0) {
                    this.getAttribute(Attributes.ARMOR)
                            .addPermanentModifier(SCULK_COVERED_ARMOR_MODIFIER);
                }
            }

            // Read before the new value is written below, so sounds fire only on a closed-to-open
            // or open-to-closed change. A change such as 30 to 100 is silent.
            int oldPeekAmount = this.getSculkPeekAmount();

            // Play the normal Shulker open/close sounds when the shell changes between closed and open.
            if (oldPeekAmount == 0 && peekAmount > 0) {
                this.playSound(SoundEvents.SHULKER_OPEN, 1.0F, 1.0F);
                this.gameEvent(GameEvent.CONTAINER_OPEN);
            } else if (oldPeekAmount > 0 && peekAmount == 0) {
                this.playSound(SoundEvents.SHULKER_CLOSE, 1.0F, 1.0F);
                this.gameEvent(GameEvent.CONTAINER_CLOSE);
            }
        }

        // Written on both sides. The server value is the one synced to clients.
        this.entityData.set(DATA_PEEK_ID, (byte) peekAmount);
    }

    /**
     * Checks whether the Sculk Shulker can stand at a specific block position.
     *
     * <p>Reimplements the vanilla Shulker placement check, which is not accessible here,
     * because the custom peek goal uses this placement/collision check.</p>
     *
     * @param pos the candidate shell block position
     * @param facing the attach face, pointing from pos toward the supporting block
     * @return true if the Shulker can safely stand there
     */
    boolean canStayAt(BlockPos pos, Direction facing) {
        if (this.isPositionBlocked(pos)) {
            return false;
        }

        Direction direction = facing.getOpposite();

        // The block behind the attach face must offer a face the Shulker can stand on, pointing
        // back toward it.
        if (!this.level().loadedAndEntityCanStandOnFace(pos.relative(facing), this, direction)) {
            return false;
        }

        // Tests the box of the fully open shell (progress 1.0). The tiny deflate keeps a box that
        // only touches neighbouring blocks from counting as a collision.
        AABB aabb = this.getProgressAabb(this.getScale(), direction, 1.0F)
                .move(pos)
                .deflate(1.0E-6D);

        return this.level().noCollision(this, aabb);
    }


    /**
     * Checks whether a block position is occupied by something that blocks placement.
     *
     * <p>Reimplements the vanilla Shulker check, which is not accessible here,
     * because {@link #canStayAt} needs it.</p>
     *
     * @param pos the candidate shell block position
     * @return true if the Shulker cannot safely stand there
     */
    private boolean isPositionBlocked(BlockPos pos) {
        BlockState blockstate = this.level().getBlockState(pos);
        if (blockstate.isAir()) {
            return false;
        }

        // Any non-air block blocks placement, except a moving piston in the Shulker's own block.
        boolean isOwnMovingPiston = blockstate.is(Blocks.MOVING_PISTON) && pos.equals(this.blockPosition());

        return !isOwnMovingPiston;
    }

    /**
     * Attack goal used while the Sculk Shulker has a target.
     *
     * <p>When the target is close enough and visible, the Sculk Shulker opens its shell
     * and fires Sculk Bullets. If the target leaves the follow range, the target is dropped.</p>
     */
    private static class SculkShulkerAttackGoal extends Goal {
        /**
         * The Sculk Shulker entity using this attack behavior.
         */
        private final SculkShulkerEntity shulker;


        /**
         * Ticks remaining before the Sculk Shulker can fire another bullet.
         */
        private int attackCooldown;


        /**
         * Creates an attack goal for a Sculk Shulker.
         *
         * @param shulker the Sculk Shulker to control
         */
        public SculkShulkerAttackGoal(SculkShulkerEntity shulker) {
            this.shulker = shulker;
            // Claims only LOOK, and the peek goal claims no flag, so flags do not keep the two
            // apart. Their target checks do.
            this.setFlags(EnumSet.of(Flag.LOOK));
        }


        /**
         * Determines whether this goal should start.
         *
         * <p>The Sculk Shulker only attacks living targets on non-peaceful difficulty
         * that it is allowed to attack.</p>
         *
         * @return true if there is a valid living target
         */
        @Override
        public boolean canUse() {
            LivingEntity target = this.shulker.getTarget();
            return (
                    target != null
                            && target.isAlive()
                            && this.shulker.level().getDifficulty() != Difficulty.PEACEFUL
                            && this.shulker.canAttack(target)
            );
        }


        /**
         * Called when the attack goal starts.
         *
         * <p>The bullet cooldown starts at 20 ticks so the shulker does not instantly fire.</p>
         *
         * <p>The shell is also forced fully open immediately.</p>
         */
        @Override
        public void start() {
            this.attackCooldown = 20;

            this.shulker.setSculkPeekAmount(100);
        }

        /**
         * Called when the attack goal stops.
         *
         * <p>Closes the shell.</p>
         */
        @Override
        public void stop() {
            // Closing to 0 restores the armor bonus and plays the close sound.
            this.shulker.setSculkPeekAmount(0);
        }


        /**
         * This goal needs updates every tick so targeting and cooldowns are accurate.
         *
         * @return true because attack behavior must tick continuously
         */
        @Override
        public boolean requiresUpdateEveryTick() {
            return true;
        }


        /**
         * Runs every tick while this goal is active.
         *
         * <p>This method:</p>
         * <ul>
         *   <li>Looks at the target.</li>
         *   <li>Keeps the shell open.</li>
         *   <li>Clears the target if it gets too far away.</li>
         *   <li>Fires a Sculk Bullet when the cooldown reaches zero.</li>
         * </ul>
         */
        @Override
        public void tick() {
            LivingEntity target = this.shulker.getTarget();
            if (target == null || !target.isAlive()) {
                return;
            }

            this.shulker.getLookControl().setLookAt(target, 180.0F, 180.0F);
            this.shulker.setSculkPeekAmount(100);
            double distanceSqr = this.shulker.distanceToSqr(target);
            // 400 is 20² and 1024 is 32², the follow range. Firing needs the target within 20
            // blocks and in sight. Between 20 and 32 blocks, or out of sight, the target is kept
            // but the cooldown stays frozen. Beyond 32 blocks the target is dropped.
            if (distanceSqr > 400.0D || !this.shulker.hasLineOfSight(target)) {
                if (distanceSqr > 1024.0D) {
                    this.shulker.setTarget(null);
                }

                return;
            }

            if (this.attackCooldown > 0) {
                this.attackCooldown -= 1;
                return;
            }

            // The cooldown counts 60 down to 0 and the shot comes on the following tick, so shots
            // are 61 ticks apart. The first one comes 21 ticks after start().
            this.attackCooldown = 60;
            this.shulker.shootSculkBulletAt(target);
        }
    }


    /**
     * Goal that controls how the Sculk Shulker opens its shell, peeks, and closes again.
     *
     * <p>This behaves like a Shulker waiting for threats. It periodically opens for a short time,
     * then closes if no target exists.</p>
     */
    private static class SculkShulkerPeekGoal extends Goal {

        /**
         * The Sculk Shulker entity whose shell state this goal controls.
         */
        private final SculkShulkerEntity shulker;

        /**
         * Number of ticks the Sculk Shulker will remain open.
         */
        private int peekTime;


        /**
         * Creates a peek-control goal for a Sculk Shulker.
         *
         * @param shulker the Sculk Shulker to control
         */
        public SculkShulkerPeekGoal(SculkShulkerEntity shulker) {
            this.shulker = shulker;
        }


        /**
         * Determines whether the shell should randomly begin peeking.
         *
         * <p>This only happens when the shulker has no target, passes a random chance check,
         * and can stay at its current position.</p>
         *
         * @return true if the Sculk Shulker should peek open
         */
        @Override
        public boolean canUse() {
            // One random roll per check. reducedTickDelay halves 40 to 20 because canUse is polled
            // every other tick, which keeps the average wait near 40 ticks. Any target prevents
            // peeking.
            if (shulker.getTarget() != null || shulker.getRandom().nextInt(reducedTickDelay(40)) != 0) {
                return false;
            }

            // Peeks only where the fully open shell fits.
            return shulker.canStayAt(shulker.blockPosition(), shulker.getAttachFace());
        }


        /**
         * Called when the Sculk Shulker begins peeking.
         *
         * <p>The open duration is randomized between approximately one and three seconds.</p>
         *
         * <p>The shell is opened by setting peek to 30, which animates the shell partially open.
         * This slightly cracks the shell for a brief look.</p>
         *
         */
        @Override
        public void start() {
            // Gives 20, 40 or 60 ticks. This goal is ticked only every other tick, and
            // adjustedTickDelay scales the count to match, so the real duration stays 1 to 3
            // seconds.
            this.peekTime = adjustedTickDelay(20 * (1 + shulker.getRandom().nextInt(3)));
            // 30 is partly open. Because it is above 0, it also removes the closed-armor bonus and
            // plays the open sound when the shell was closed.
            this.shulker.setSculkPeekAmount(30);
        }


        /**
         * Determines whether peeking should continue.
         *
         * @return true while the peek timer is still active and no target has appeared
         */
        @Override
        public boolean canContinueToUse() {
            return this.peekTime > 0 && this.shulker.getTarget() == null;
        }


        /**
         * Counts down the peek timer.
         */
        @Override
        public void tick() {
            this.peekTime--;
        }


        /**
         * Called when the peek goal ends.
         *
         * <p>If the shulker has no target, the shell closes again.</p>
         */
        @Override
        public void stop() {
            // With a target present the shell is left as it is for the attack goal, which forces
            // it to 100.
            if (shulker.getTarget() == null) {
                this.shulker.setSculkPeekAmount(0);
            }
        }
    }
}
