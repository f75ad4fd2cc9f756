// Stand-in for the host (net.minecraft.world.level.levelgen.feature), written from the mod's calls; not the host's code.
package net.minecraft.world.level.levelgen.feature;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.feature.configurations.*;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;

public class Feature<FC extends FeatureConfiguration> {
    // A straight trunk on dirt, a blob of leaves around its top, then the decorators with the logs and leaves placed.
    public static final Feature<TreeConfiguration> TREE = new Feature<>("tree") {
        // Much simpler than the game's tree feature: minimumSize and ignoreVines are never read,
        // and only air along the trunk is checked before placing.
        @Override
        public boolean place(TreeConfiguration c, Level level, RandomSource random, BlockPos pos) {
            int height = c.trunkPlacer().getTreeHeight(random);
            for (int i = 0; i < height; i++) if (!level.getBlockState(pos.offset(0, i, 0)).isAir()) return false;
            level.setBlock(pos.below(), c.dirtProvider().getState(random, pos.below()), 3);
            List<BlockPos> logs = new ArrayList<>(), leaves = new ArrayList<>();
            for (int i = 0; i < height; i++) {
                logs.add(pos.offset(0, i, 0));
                level.setBlock(pos.offset(0, i, 0), c.trunkProvider().getState(random, pos.offset(0, i, 0)), 3);
            }
            int r = c.foliagePlacer().radius.sample(random), h = c.foliagePlacer().height;
            BlockPos top = pos.offset(0, height - 1 + c.foliagePlacer().offset.sample(random), 0);
            for (int dy = 1 - h; dy <= 1; dy++) {
                int lr = dy == 1 ? r - 1 : r;
                for (int dx = -lr; dx <= lr; dx++) for (int dz = -lr; dz <= lr; dz++) {
                    BlockPos p = top.offset(dx, dy, dz);
                    if (Math.abs(dx) == lr && Math.abs(dz) == lr && lr > 0 || !level.getBlockState(p).isAir()) continue;
                    level.setBlock(p, c.foliageProvider().getState(random, p), 3);
                    leaves.add(p);
                }
            }
            TreeDecorator.Context ctx = new TreeDecorator.Context(level, (p, s) -> level.setBlock(p, s, 3), random, logs, leaves);
            c.decorators().forEach(d -> d.place(ctx));
            return true;
        }
    };
    public static final Feature<RandomPatchConfiguration> FLOWER = new Feature<>("flower");
    public static final Feature<SimpleBlockConfiguration> SIMPLE_BLOCK = new Feature<>("simple_block");
    public static final Feature<OreConfiguration> ORE = new Feature<>("ore");

    public final String name;

    Feature(String name) {
        this.name = "minecraft:" + name;
    }

    /**
     * Places nothing and returns false, so FLOWER, SIMPLE_BLOCK and ORE never place anything here,
     * unlike the game's features.
     */
    public boolean place(FC config, Level level, RandomSource random, BlockPos pos) {
        return false;
    }
}
