// Stand-in for the host (net.minecraft.world.entity.player), written from the mod's calls; not the host's code.
package net.minecraft.world.entity.player;

public class Abilities {
    public boolean instabuild;
}
