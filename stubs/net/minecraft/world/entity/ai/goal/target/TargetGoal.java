// Stand-in for the host (net.minecraft.world.entity.ai.goal.target), written from the mod's calls; not the host's code.
package net.minecraft.world.entity.ai.goal.target;

import java.util.EnumSet;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.Goal;

// Keeps the mob's target while it is alive, within follow range and (when asked) in sight.
public abstract class TargetGoal extends Goal {
    protected final Mob mob;
    protected final boolean mustSee;

    protected TargetGoal(Mob mob, boolean mustSee) {
        this.mob = mob; this.mustSee = mustSee;
        setFlags(EnumSet.of(Flag.TARGET));
    }

    protected double getFollowDistance() { return mob.getAttributeValue(Attributes.FOLLOW_RANGE); }

    protected boolean canAttack(LivingEntity t) {
        double r = getFollowDistance();
        return t != mob && mob.canAttack(t) && mob.distanceToSqr(t) <= r * r && (!mustSee || mob.hasLineOfSight(t));
    }

    @Override
    public boolean canContinueToUse() { return mob.getTarget() != null && canAttack(mob.getTarget()); }

    @Override
    public void stop() { mob.setTarget(null); }
}
