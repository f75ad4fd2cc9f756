// Stand-in for the host (net.minecraft.world.level.levelgen.feature.configurations), written from the mod's calls; not the host's code.
package net.minecraft.world.level.levelgen.feature.configurations;

import java.util.List;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;

public record OreConfiguration(List<TargetBlockState> targets, int size) implements FeatureConfiguration {
    public record TargetBlockState(TagMatchTest target, BlockState state) {}

    public static TargetBlockState target(TagMatchTest test, BlockState state) {
        return new TargetBlockState(test, state);
    }
}
