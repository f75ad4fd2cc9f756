/*
 * Defines a hostile flying mob built on the vanilla ghast that drifts to random nearby points,
 * turns to face its target or its direction of travel, and fires its own sculk fireball on a fixed
 * charge cycle. The goals never call one another; they share state only through the entity: the
 * move control's wanted position, the current target chosen by the target goals, and the ghast's
 * charging flag. The shooting goal reads the target and calls back into shootSculkFireballAt,
 * which spawns the projectile and plays the launch sound.
 */
package net.cytetor.sculky_echoes.entity.custom.sculk_ghast;

import java.util.EnumSet;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.control.MoveControl;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.monster.Ghast;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class SculkGhastEntity extends Ghast {

    public SculkGhastEntity(EntityType<? extends SculkGhastEntity> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Follow range 100 lets target selection reach far, but the shooting goal only fires within 64
     * blocks, so a distant target is tracked without being shot at.
     */
    public static AttributeSupplier.@NotNull Builder createAttributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 24.0D)
                .add(Attributes.FOLLOW_RANGE, 100.0D);
    }

    /**
     * Overrides the ghast's goal setup without calling super, so only the goals added here run;
     * the look and shoot goals share priority 7 because they do not claim the same flags.
     */
    @Override
    protected void registerGoals() {
        goalSelector.addGoal(5, new SculkGhastRandomFloatGoal(this));
        goalSelector.addGoal(7, new SculkGhastLookGoal(this));
        goalSelector.addGoal(7, new SculkGhastShootFireballGoal(this));

        // The true argument requires the target to be visible; players are tried before iron
        // golems because of the lower priority number.
        targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
        targetSelector.addGoal(2, new NearestAttackableTargetGoal<>(this, IronGolem.class, true));
    }

    /**
     * Spawns the fireball 4 blocks ahead along the horizontal view direction at mid-height and
     * aims it from that point at the target's centre; for example, ghast at x=0 facing +x with the
     * target at x=20 gives a spawn x of 4 and dx of 16.
     */
    private void shootSculkFireballAt(LivingEntity target) {
        Vec3 look = getViewVector(1.0F);

        double dx = target.getX() - (this.getX() + look.x * 4.0D);
        double dy = target.getY(0.5D) - this.getY(0.5D);
        double dz = target.getZ() - (this.getZ() + look.z * 4.0D);

        SculkGhastFireballEntity fireball = new SculkGhastFireballEntity(level(), this, dx, dy, dz);

        // The constructor placed the fireball at the ghast's centre; moving it here keeps the
        // velocity already set by shoot, so it leaves from in front of the body.
        fireball.setPos(
                this.getX() + look.x * 4.0D,
                this.getY(0.5D),
                this.getZ() + look.z * 4.0D
        );

        level().addFreshEntity(fireball);

        // A null player makes the server send the sound to every nearby client; pitch 0.65 deepens
        // the vanilla shot.
        level().playSound(
                null,
                this.blockPosition(),
                SoundEvents.GHAST_SHOOT,
                SoundSource.HOSTILE,
                1.2F,
                0.65F
        );
    }

    /**
     * Picks a new destination when none is set, when within 1 block of it (squared distance under
     * 1), or when it is more than 60 blocks away (3600 = 60²); since canContinueToUse is false,
     * the goal ends right after start and the move control does the flying.
     */
    private static class SculkGhastRandomFloatGoal extends Goal {
        private final SculkGhastEntity ghast;

        public SculkGhastRandomFloatGoal(SculkGhastEntity ghast) {
            this.ghast = ghast;
            this.setFlags(EnumSet.of(Goal.Flag.MOVE));
        }

        public boolean canUse() {
            MoveControl moveControl = ghast.getMoveControl();

            if (!moveControl.hasWanted()) {
                return true;
            }

            double dx = moveControl.getWantedX() - ghast.getX();
            double dy = moveControl.getWantedY() - ghast.getY();
            double dz = moveControl.getWantedZ() - ghast.getZ();

            double distanceSqr = dx * dx + dy * dy + dz * dz;

            return distanceSqr < 1.0D || distanceSqr > 3600.0D;
        }

        public boolean canContinueToUse() {
            return false;
        }

        public void start() {
            // Each axis offset is (r*2-1) times a span, giving ±16 horizontally and ±8 vertically;
            // r=0.75 yields +8 on x.
            double x = ghast.getX() + (ghast.getRandom().nextDouble() * 2.0D - 1.0D) * 16.0D;
            double y = ghast.getY() + (ghast.getRandom().nextDouble() * 2.0D - 1.0D) * 8.0D;
            double z = ghast.getZ() + (ghast.getRandom().nextDouble() * 2.0D - 1.0D) * 16.0D;

            ghast.getMoveControl().setWantedPosition(x, y, z, 1.0D);
        }
    }

    private static class SculkGhastLookGoal extends Goal {
        private final SculkGhastEntity ghast;

        public SculkGhastLookGoal(SculkGhastEntity ghast) {
            this.ghast = ghast;
            this.setFlags(EnumSet.of(Goal.Flag.LOOK));
        }

        public boolean canUse() {
            return true;
        }

        public void tick() {
            LivingEntity target = ghast.getTarget();

            if (target != null) {
                double dx = target.getX() - ghast.getX();
                double dz = target.getZ() - ghast.getZ();

                // Minecraft yaw is the negated atan2(dx, dz) in degrees; a target straight along
                // +x gives atan2(1,0)=90°, so yaw -90. The body rotation is copied so the body
                // turns with the head.
                ghast.setYRot(-((float) Mth.atan2(dx, dz)) * (180F / (float) Math.PI));
                ghast.yBodyRot = ghast.getYRot();
            } else {
                // With no target the ghast faces along its current motion.
                Vec3 movement = ghast.getDeltaMovement();
                ghast.setYRot(-((float) Mth.atan2(movement.x, movement.z)) * (180F / (float) Math.PI));
                ghast.yBodyRot = ghast.getYRot();
            }
        }
    }

    private static class SculkGhastShootFireballGoal extends Goal {
        private final SculkGhastEntity ghast;
        /**
         * Tick counter for the charge cycle: warn at 10, fire at 20, then reset to -40 so the next
         * shot needs 60 more ticks of sight.
         */
        private int attackStep;

        public SculkGhastShootFireballGoal(SculkGhastEntity ghast) {
            this.ghast = ghast;
        }

        public boolean canUse() {
            LivingEntity target = ghast.getTarget();
            return target != null && target.isAlive() && ghast.canAttack(target);
        }

        /**
         * Starting anew wipes any leftover negative cooldown.
         */
        public void start() {
            this.attackStep = 0;
        }

        /**
         * Clears the charging flag so it is not left set when the goal is interrupted mid-charge.
         */
        public void stop() {
            ghast.setCharging(false);
        }

        /**
         * Makes tick run on every game tick, so attackStep counts real ticks and the 10/20
         * thresholds keep their timing.
         */
        @Override
        public boolean requiresUpdateEveryTick() {
            return true;
        }

        public void tick() {
            LivingEntity target = ghast.getTarget();

            if (target == null) {
                return;
            }

            double distanceSqr = ghast.distanceToSqr(target);

            // 4096 is 64 squared; the counter advances only while the target is this close and
            // visible.
            if (distanceSqr < 4096.0D && ghast.hasLineOfSight(target)) {
                ghast.getLookControl().setLookAt(target, 10.0F, 10.0F);

                ++this.attackStep;

                if (this.attackStep == 10) {
                    ghast.setCharging(true);

                    ghast.level().playSound(
                            null,
                            ghast.blockPosition(),
                            SoundEvents.GHAST_WARN,
                            SoundSource.HOSTILE,
                            1.0F,
                            0.65F
                    );
                }

                if (this.attackStep == 20) {
                    ghast.shootSculkFireballAt(target);

                    // Shooting resets the counter to -40, so the next warning comes 50 ticks
                    // later.
                    this.attackStep = -40;
                    ghast.setCharging(false);
                }
            } else if (this.attackStep > 0) {
                --this.attackStep;
                ghast.setCharging(false);
            }
        }
    }
}
