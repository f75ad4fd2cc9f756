// Stand-in for the host (net.minecraft.data.worldgen.placement), written from the mod's calls; not the host's code.
package net.minecraft.data.worldgen.placement;

import java.util.List;
import java.util.Map;
import net.minecraft.core.Holder;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

/**
 * The placement modifiers here are records that hold only a type string and its arguments, and
 * they place nothing. In the game, the height map modifier moves each position to the surface, and
 * the block filter drops any position that is not air.
 */
public class PlacementUtils {
    record BlockPredicateFilter(String type, Map<String, String> predicate) implements PlacementModifier {}
    record HeightmapPlacement(String type, String heightmap) implements PlacementModifier {}

    public static final PlacementModifier HEIGHTMAP = new HeightmapPlacement("minecraft:heightmap", "MOTION_BLOCKING");

    public static <FC extends FeatureConfiguration, F extends Feature<FC>> Holder<PlacedFeature> onlyWhenEmpty(F feature, FC config) {
        return Holder.direct(new PlacedFeature(Holder.direct(new ConfiguredFeature<>(feature, config)), List.of(new BlockPredicateFilter(
                "minecraft:block_predicate_filter", Map.of("type", "minecraft:matching_blocks", "blocks", "minecraft:air")))));
    }
}
