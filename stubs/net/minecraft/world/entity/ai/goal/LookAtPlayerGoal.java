// Stand-in for the host (net.minecraft.world.entity.ai.goal), written from the mod's calls; not the host's code.
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;
import java.util.EnumSet;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

// Now and then looks at the nearest entity of the class within range.
public class LookAtPlayerGoal extends Goal {
    protected final Mob mob;
    private final Class<? extends LivingEntity> type;
    private final float range;
    private LivingEntity lookAt;

    public LookAtPlayerGoal(Mob mob, Class<? extends LivingEntity> type, float range) {
        this.mob = mob; this.type = type; this.range = range;
        setFlags(EnumSet.of(Flag.LOOK));
    }

    @Override
    public boolean canUse() {
        if (mob.getRandom().nextFloat() >= 0.02F) return false;
        lookAt = mob.level().getEntitiesOfClass(type, mob.getBoundingBox().inflate(range), e -> e != mob && e.distanceToSqr(mob) <= range * range)
                .stream().min(Comparator.comparingDouble(mob::distanceToSqr)).orElse(null);
        return lookAt != null;
    }

    @Override
    public boolean canContinueToUse() { return lookAt.isAlive() && lookAt.distanceToSqr(mob) <= range * range; }

    @Override
    public void tick() { mob.getLookControl().setLookAt(lookAt, 10.0F, 10.0F); }
}
