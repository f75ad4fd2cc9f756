// Stand-in for the host (net.minecraft.world.level.block.entity), written from the mod's calls; not the host's code.
package net.minecraft.world.level.block.entity;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BlockEntityType<T extends BlockEntity> {
    /**
     * Only the bee nest here; the game's BEEHIVE type also takes the beehive block.
     */
    public static final BlockEntityType<BeehiveBlockEntity> BEEHIVE = new BlockEntityType<>(Blocks.BEE_NEST);
    public static final BlockEntityType<DispenserBlockEntity> DISPENSER = new BlockEntityType<>(Blocks.DISPENSER);

    private final Set<Block> validBlocks;

    public BlockEntityType(Block... validBlocks) {
        this.validBlocks = new HashSet<>(Set.of(validBlocks));
    }

    public Set<Block> getValidBlocks() { return validBlocks; }
}
