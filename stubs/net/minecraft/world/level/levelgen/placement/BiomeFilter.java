// Stand-in for the host (net.minecraft.world.level.levelgen.placement), written from the mod's calls; not the host's code.
package net.minecraft.world.level.levelgen.placement;

public record BiomeFilter(String type) implements PlacementModifier {
    private static final BiomeFilter INSTANCE = new BiomeFilter("minecraft:biome");

    public static BiomeFilter biome() { return INSTANCE; }
}
