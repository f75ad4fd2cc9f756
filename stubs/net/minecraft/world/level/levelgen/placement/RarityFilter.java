// Stand-in for the host (net.minecraft.world.level.levelgen.placement), written from the mod's calls; not the host's code.
package net.minecraft.world.level.levelgen.placement;

public record RarityFilter(String type, int chance) implements PlacementModifier {
    public static RarityFilter onAverageOnceEvery(int chance) {
        return new RarityFilter("minecraft:rarity_filter", chance);
    }
}
