// Stand-in for the host (net.minecraft.world.level.levelgen.feature), written from the mod's calls; not the host's code.
package net.minecraft.world.level.levelgen.feature;

import com.google.gson.annotations.SerializedName;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public record ConfiguredFeature<FC extends FeatureConfiguration, F extends Feature<FC>>(@SerializedName("type") F feature, FC config) {
    public boolean place(Level level, RandomSource random, BlockPos pos) {
        return feature.place(config, level, random, pos);
    }
}
