// Stand-in for the host (net.minecraft.world.level.levelgen.placement), written from the mod's calls; not the host's code.
package net.minecraft.world.level.levelgen.placement;

public enum InSquarePlacement implements PlacementModifier {
    INSTANCE;

    public static InSquarePlacement spread() { return INSTANCE; }
}
