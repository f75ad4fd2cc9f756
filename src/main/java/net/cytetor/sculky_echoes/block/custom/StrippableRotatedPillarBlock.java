package net.cytetor.sculky_echoes.block.custom;

import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.ItemAbilities;
import net.neoforged.neoforge.common.ItemAbility;
import net.neoforged.neoforge.registries.DeferredBlock;

import org.jetbrains.annotations.Nullable;

/**
 * A log or wood that an axe strips into the given block. The stripped block is held as a
 * DeferredBlock and read only when stripping, so it may be declared further down in ModBlocks.
 */
public class StrippableRotatedPillarBlock extends RotatedPillarBlock {
    private final DeferredBlock<RotatedPillarBlock> stripped;

    public StrippableRotatedPillarBlock(DeferredBlock<RotatedPillarBlock> stripped, BlockBehaviour.Properties properties) {
        super(properties);
        this.stripped = stripped;
    }

    /**
     * Called by the axe through NeoForge's tool hook. The stripped block keeps this block's axis.
     * Any other tool action falls back to the default, which changes nothing.
     */
    @Override
    public @Nullable BlockState getToolModifiedState(BlockState state, UseOnContext context, ItemAbility itemAbility, boolean simulate) {
        if (itemAbility == ItemAbilities.AXE_STRIP) {
            return stripped.get().defaultBlockState().setValue(AXIS, state.getValue(AXIS));
        }
        return super.getToolModifiedState(state, context, itemAbility, simulate);
    }
}
