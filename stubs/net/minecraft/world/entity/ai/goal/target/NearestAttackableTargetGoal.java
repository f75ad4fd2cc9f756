// Stand-in for the host (net.minecraft.world.entity.ai.goal.target), written from the mod's calls; not the host's code.
package net.minecraft.world.entity.ai.goal.target;

import java.util.Comparator;
import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

// On about one poll in interval/2, targets the nearest attackable entity of the class that passes the selector.
public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    private final Class<T> type;
    private final int interval;
    private final Predicate<LivingEntity> selector;
    private LivingEntity found;

    public NearestAttackableTargetGoal(Mob mob, Class<T> type, boolean mustSee) { this(mob, type, 10, mustSee, false, t -> true); }

    public NearestAttackableTargetGoal(Mob mob, Class<T> type, int interval, boolean mustSee, boolean mustReach, Predicate<LivingEntity> selector) {
        super(mob, mustSee);
        this.type = type; this.interval = interval; this.selector = selector;
    }

    @Override
    public boolean canUse() {
        if (interval > 0 && mob.getRandom().nextInt(reducedTickDelay(interval)) != 0) return false;
        found = mob.level().getEntitiesOfClass(type, mob.getBoundingBox().inflate(getFollowDistance()), t -> canAttack(t) && selector.test(t))
                .stream().min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null);
        return found != null;
    }

    @Override
    public void start() { mob.setTarget(found); }
}
