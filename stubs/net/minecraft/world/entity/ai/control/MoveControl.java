// Stand-in for the host (net.minecraft.world.entity.ai.control), written from the mod's calls; not the host's code.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Mob;

// Stores where the mob was asked to go.
public class MoveControl {
    private double wantedX, wantedY, wantedZ;
    private boolean hasWanted;

    public MoveControl(Mob mob) {}

    public void setWantedPosition(double x, double y, double z, double speed) {
        wantedX = x; wantedY = y; wantedZ = z; hasWanted = true;
    }

    public boolean hasWanted() { return hasWanted; }
    public double getWantedX() { return wantedX; }
    public double getWantedY() { return wantedY; }
    public double getWantedZ() { return wantedZ; }
}
