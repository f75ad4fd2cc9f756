package net.cytetor.sculky_echoes.block.custom;

import com.mojang.serialization.MapCodec;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.BaseFireBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Burns whatever stands in it like soul fire. It only needs a sturdy top face below it, the same
 * test the ghast fireball makes before placing it. It drops nothing; see the loot provider.
 */
public class SculkSoulFireBlock extends BaseFireBlock {
    public static final MapCodec<SculkSoulFireBlock> CODEC = simpleCodec(SculkSoulFireBlock::new);

    /**
     * 2.0 is soul fire's damage per hit, twice that of normal fire.
     */
    public SculkSoulFireBlock(BlockBehaviour.Properties properties) {
        super(properties, 2.0F);
    }

    @Override
    protected MapCodec<SculkSoulFireBlock> codec() {
        return CODEC;
    }

    // Like soul fire it burns on whatever holds it up; canSurvive is the test for that.
    @Override
    protected boolean canBurn(BlockState state) {
        return true;
    }

    @Override
    protected boolean canSurvive(BlockState state, LevelReader level, BlockPos pos) {
        BlockPos below = pos.below();
        return level.getBlockState(below).isFaceSturdy(level, below, Direction.UP);
    }

    // When the block below changes and no longer holds it up, the fire goes out.
    @Override
    protected BlockState updateShape(BlockState state, Direction direction, BlockState neighbor,
                                     LevelAccessor level, BlockPos pos, BlockPos neighborPos) {
        return this.canSurvive(state, level, pos) ? state : Blocks.AIR.defaultBlockState();
    }
}
