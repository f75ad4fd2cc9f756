// Stand-in for the host (net.minecraft.world.level.block.entity), written from the mod's calls; not the host's code.
package net.minecraft.world.level.block.entity;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType<T extends BlockEntity> {
    public static final BlockEntityType<BeehiveBlockEntity> BEEHIVE = new BlockEntityType<>(BeehiveBlockEntity::new, Blocks.BEE_NEST);
    public static final BlockEntityType<DispenserBlockEntity> DISPENSER = new BlockEntityType<>(DispenserBlockEntity::new, Blocks.DISPENSER);

    private final BlockEntitySupplier<T> factory;
    private final Set<Block> validBlocks;

    public BlockEntityType(BlockEntitySupplier<T> factory, Block... validBlocks) {
        this.factory = factory;
        this.validBlocks = new HashSet<>(Set.of(validBlocks));
    }

    public T create(BlockPos pos, BlockState state) { return factory.create(pos, state); }

    public Set<Block> getValidBlocks() { return validBlocks; }

    public interface BlockEntitySupplier<T extends BlockEntity> {
        T create(BlockPos pos, BlockState state);
    }
}
