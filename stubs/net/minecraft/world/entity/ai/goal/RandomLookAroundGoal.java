// Stand-in for the host (net.minecraft.world.entity.ai.goal), written from the mod's calls; not the host's code.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.world.entity.Mob;

// Now and then looks at a random point around the mob.
public class RandomLookAroundGoal extends Goal {
    private final Mob mob;

    public RandomLookAroundGoal(Mob mob) {
        this.mob = mob;
        setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK));
    }

    @Override
    public boolean canUse() { return mob.getRandom().nextFloat() < 0.02F; }

    @Override
    public boolean canContinueToUse() { return false; }

    @Override
    public void start() {
        double a = mob.getRandom().nextDouble() * Math.PI * 2;
        mob.getLookControl().setLookAt(mob.getX() + Math.cos(a), mob.getEyeY(), mob.getZ() + Math.sin(a), 10.0F, 10.0F);
    }
}
