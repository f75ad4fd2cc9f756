package net.cytetor.sculky_echoes.entity.custom.sculk_blaze;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Blaze;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.NotNull;

/**
 * Blaze subclass whose registerGoals does not call super, so only the goals added here run. It
 * fires SculkSmallFireballEntity instead of the blaze's own small fireballs.
 */
public class SculkBlazeEntity extends Blaze {

    public SculkBlazeEntity(EntityType<? extends SculkBlazeEntity> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.@NotNull Builder createAttributes() {
        return Blaze.createAttributes();
    }

    @Override
    protected void registerGoals() {
        goalSelector.addGoal(4, new SculkBlazeShootFireballGoal(this));

        // true requires line of sight to pick a target.
        targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    /**
     * The fireball constructor places it at the blaze's mid-height plus half a block, so the
     * direction is measured from there to the middle of the target.
     */
    private void shootSculkFireballAt(LivingEntity target) {
        double dx = target.getX() - this.getX();
        double dy = target.getY(0.5D) - (this.getY(0.5D) + 0.5D);
        double dz = target.getZ() - this.getZ();

        level().addFreshEntity(new SculkSmallFireballEntity(level(), this, dx, dy, dz));

        // Level event 1018 is the same shot sound the dispenser plays for sculk fire charges.
        level().levelEvent(1018, this.blockPosition(), 0);
    }

    /**
     * Attack cycle. While the target is within 48 blocks (2304 = 48²) and visible, attackStep
     * rises by one per tick. At 20 the blaze fires and drops to -20, giving 40 ticks between
     * shots.
     */
    private static class SculkBlazeShootFireballGoal extends Goal {
        private final SculkBlazeEntity blaze;
        private int attackStep;

        public SculkBlazeShootFireballGoal(SculkBlazeEntity blaze) {
            this.blaze = blaze;
        }

        public boolean canUse() {
            LivingEntity target = blaze.getTarget();
            return target != null && target.isAlive() && blaze.canAttack(target);
        }

        public void start() {
            // Each new engagement waits 20 ticks before the first shot.
            this.attackStep = 0;
        }

        /**
         * Needed so that attackStep counts real ticks; otherwise the 20/-20 timings would
         * stretch.
         */
        @Override
        public boolean requiresUpdateEveryTick() {
            return true;
        }

        public void tick() {
            LivingEntity target = blaze.getTarget();

            if (target == null) {
                return;
            }

            if (blaze.distanceToSqr(target) < 2304.0D && blaze.hasLineOfSight(target)) {
                blaze.getLookControl().setLookAt(target, 10.0F, 10.0F);

                if (++this.attackStep == 20) {
                    blaze.shootSculkFireballAt(target);
                    this.attackStep = -20;
                }
            } else if (this.attackStep > 0) {
                --this.attackStep;
            }
        }
    }
}
