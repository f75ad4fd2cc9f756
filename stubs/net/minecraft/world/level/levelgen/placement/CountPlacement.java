// Stand-in for the host (net.minecraft.world.level.levelgen.placement), written from the mod's calls; not the host's code.
package net.minecraft.world.level.levelgen.placement;

public record CountPlacement(String type, int count) implements PlacementModifier {
    public static CountPlacement of(int count) {
        return new CountPlacement("minecraft:count", count);
    }
}
