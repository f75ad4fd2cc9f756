// Stand-in for the host (net.minecraft.world.level.levelgen.feature.stateproviders), written from the mod's calls; not the host's code.
package net.minecraft.world.level.levelgen.feature.stateproviders;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Fixed to one state; the game's provider is abstract, with varying subclasses.
 */
public class BlockStateProvider {
    final String type = "minecraft:simple_state_provider";
    final BlockState state;

    BlockStateProvider(BlockState state) {
        this.state = state;
    }

    public static BlockStateProvider simple(Block block) {
        return new BlockStateProvider(block.defaultBlockState());
    }

    public BlockState getState(RandomSource random, BlockPos pos) {
        return state;
    }
}
