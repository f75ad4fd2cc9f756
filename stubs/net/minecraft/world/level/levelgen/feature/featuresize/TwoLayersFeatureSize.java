// Stand-in for the host (net.minecraft.world.level.levelgen.feature.featuresize), written from the mod's calls; not the host's code.
package net.minecraft.world.level.levelgen.feature.featuresize;

public class TwoLayersFeatureSize {
    final String type = "minecraft:two_layers_feature_size";
    final int limit, lowerSize, upperSize;

    public TwoLayersFeatureSize(int limit, int lowerSize, int upperSize) {
        this.limit = limit; this.lowerSize = lowerSize; this.upperSize = upperSize;
    }
}
