// Stand-in for the host (net.minecraft.world.level.block), written from the mod's calls; not the host's code.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;
import net.minecraft.world.level.block.state.BlockState;

public class SoulFireBlock extends BaseFireBlock {
    public SoulFireBlock(Properties properties) {
        super(properties, 2.0F);
    }

    protected MapCodec<SoulFireBlock> codec() { return simpleCodec(SoulFireBlock::new); }

    protected boolean canBurn(BlockState state) { return true; }
}
