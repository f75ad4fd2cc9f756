// Stand-in for the host (net.minecraft.world.level.levelgen.placement), written from the mod's calls; not the host's code.
package net.minecraft.world.level.levelgen.placement;

public record InSquarePlacement(String type) implements PlacementModifier {
    private static final InSquarePlacement INSTANCE = new InSquarePlacement("minecraft:in_square");

    public static InSquarePlacement spread() { return INSTANCE; }
}
