// Stand-in for the host (net.minecraft.world.level.block), written from the mod's calls; not the host's code.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.level.block.state.BlockState;

public class FireBlock extends BaseFireBlock {
    private final Map<Block, Integer> igniteOdds = new HashMap<>();
    private final Map<Block, Integer> burnOdds = new HashMap<>();

    public FireBlock(Properties properties) {
        super(properties, 1.0F);
    }

    protected MapCodec<FireBlock> codec() { return simpleCodec(FireBlock::new); }

    protected boolean canBurn(BlockState state) { return getIgniteOdds(state) > 0; }

    public void setFlammable(Block block, int encouragement, int flammability) {
        igniteOdds.put(block, encouragement);
        burnOdds.put(block, flammability);
    }

    /**
     * No waterlogged check here; the host gives zero odds to waterlogged states.
     */
    public int getIgniteOdds(BlockState state) { return igniteOdds.getOrDefault(state.getBlock(), 0); }
    public int getBurnOdds(BlockState state) { return burnOdds.getOrDefault(state.getBlock(), 0); }
}
