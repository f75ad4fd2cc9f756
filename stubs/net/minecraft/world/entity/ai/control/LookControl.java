// Stand-in for the host (net.minecraft.world.entity.ai.control), written from the mod's calls; not the host's code.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

// Stores the point the mob was asked to look at.
public class LookControl {
    public double wantedX, wantedY, wantedZ;

    public LookControl(Mob mob) {}

    public void setLookAt(Entity e, float yMax, float xMax) { setLookAt(e.getX(), e.getEyeY(), e.getZ(), yMax, xMax); }

    public void setLookAt(double x, double y, double z, float yMax, float xMax) {
        wantedX = x; wantedY = y; wantedZ = z;
    }
}
