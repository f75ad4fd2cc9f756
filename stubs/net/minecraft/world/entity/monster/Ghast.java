// Stand-in for the host (net.minecraft.world.entity.monster), written from the mod's calls; not the host's code.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.FlyingMob;
import net.minecraft.world.level.Level;

public class Ghast extends FlyingMob implements Enemy {
    private boolean charging;

    public Ghast(EntityType<? extends Ghast> type, Level level) { super(type, level); }

    public boolean isCharging() { return charging; }
    public void setCharging(boolean charging) { this.charging = charging; }
}
