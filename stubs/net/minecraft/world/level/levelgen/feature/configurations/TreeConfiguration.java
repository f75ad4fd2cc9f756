// Stand-in for the host (net.minecraft.world.level.levelgen.feature.configurations), written from the mod's calls; not the host's code.
package net.minecraft.world.level.levelgen.feature.configurations;

import java.util.List;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.BlobFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.trunkplacers.StraightTrunkPlacer;

public record TreeConfiguration(BlockStateProvider trunkProvider, StraightTrunkPlacer trunkPlacer, BlockStateProvider foliageProvider,
                                BlobFoliagePlacer foliagePlacer, TwoLayersFeatureSize minimumSize, BlockStateProvider dirtProvider,
                                List<TreeDecorator> decorators, boolean ignoreVines) implements FeatureConfiguration {
    public static class TreeConfigurationBuilder {
        final BlockStateProvider trunk, foliage;
        final StraightTrunkPlacer trunkPlacer;
        final BlobFoliagePlacer foliagePlacer;
        final TwoLayersFeatureSize size;
        /**
         * Stays null unless dirt() is called, where the game's builder starts it as plain dirt.
         */
        BlockStateProvider dirt;
        List<TreeDecorator> decorators = List.of();
        boolean ignoreVines;

        public TreeConfigurationBuilder(BlockStateProvider trunk, StraightTrunkPlacer trunkPlacer, BlockStateProvider foliage,
                                        BlobFoliagePlacer foliagePlacer, TwoLayersFeatureSize size) {
            this.trunk = trunk; this.trunkPlacer = trunkPlacer; this.foliage = foliage; this.foliagePlacer = foliagePlacer; this.size = size;
        }

        public TreeConfigurationBuilder dirt(BlockStateProvider dirt) { this.dirt = dirt; return this; }

        public TreeConfigurationBuilder decorators(List<TreeDecorator> decorators) { this.decorators = decorators; return this; }

        public TreeConfigurationBuilder ignoreVines() { ignoreVines = true; return this; }

        public TreeConfiguration build() { return new TreeConfiguration(trunk, trunkPlacer, foliage, foliagePlacer, size, dirt, decorators, ignoreVines); }
    }
}
