// Stand-in for the host (net.neoforged.neoforge.event), written from the mod's calls; not the host's code.
package net.neoforged.neoforge.event;

import java.util.List;
import net.neoforged.bus.api.Event;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class BlockEntityTypeAddBlocksEvent extends Event {
    public void modify(BlockEntityType<?> type, Block... blocks) { type.getValidBlocks().addAll(List.of(blocks)); }
}
