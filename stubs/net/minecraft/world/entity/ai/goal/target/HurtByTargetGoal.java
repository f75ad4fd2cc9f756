// Stand-in for the host (net.minecraft.world.entity.ai.goal.target), written from the mod's calls; not the host's code.
package net.minecraft.world.entity.ai.goal.target;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

// Targets whoever last hurt the mob, once for each hurt.
public class HurtByTargetGoal extends TargetGoal {
    private int seenTimestamp = -1;

    public HurtByTargetGoal(PathfinderMob mob) { super(mob, true); }

    @Override
    public boolean canUse() {
        LivingEntity by = mob.getLastHurtByMob();
        return by != null && mob.getLastHurtByMobTimestamp() != seenTimestamp && canAttack(by);
    }

    @Override
    public void start() {
        mob.setTarget(mob.getLastHurtByMob());
        seenTimestamp = mob.getLastHurtByMobTimestamp();
    }
}
