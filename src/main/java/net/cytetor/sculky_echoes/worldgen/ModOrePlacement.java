/*
 * Builds the placement-modifier lists used to place ore features. orePlacement fixes the order:
 * first a count or rarity step, then a random spread inside the chunk, then the height, then a
 * biome check. The two helpers only choose which first step to use.
 */
package net.cytetor.sculky_echoes.worldgen;

import java.util.List;

import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.RarityFilter;

public final class ModOrePlacement {

    private ModOrePlacement() {
        // Utility class
    }

    /**
     * Each modifier transforms the positions produced by the one before it, so the count must come
     * first for every copy to get its own spread and height, and the biome filter runs last on the
     * final position.
     */
    public static List<PlacementModifier> orePlacement(
            PlacementModifier countModifier,
            PlacementModifier heightModifier
    ) {
        return List.of(
                countModifier,
                InSquarePlacement.spread(),
                heightModifier,
                BiomeFilter.biome()
        );
    }

    /**
     * CountPlacement repeats the origin, so 8 yields eight vein attempts in every chunk.
     */
    public static List<PlacementModifier> commonOrePlacement(
            int veinsPerChunk,
            PlacementModifier heightModifier
    ) {
        return orePlacement(CountPlacement.of(veinsPerChunk), heightModifier);
    }

    /**
     * RarityFilter keeps the position with chance 1/avgChunksPerVein, so 4 gives about one vein
     * per four chunks.
     */
    public static List<PlacementModifier> rareOrePlacement(
            int avgChunksPerVein,
            PlacementModifier heightModifier
    ) {
        return orePlacement(RarityFilter.onAverageOnceEvery(avgChunksPerVein), heightModifier);
    }
}
