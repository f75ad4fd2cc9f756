// Stand-in for the host (net.minecraft.world.level.block.entity), written from the mod's calls; not the host's code.
package net.minecraft.world.level.block.entity;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;

public class BeehiveBlockEntity extends BlockEntity {
    private final List<Entity> occupants = new ArrayList<>();

    public BeehiveBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityType.BEEHIVE, pos, state);
    }

    public void addOccupant(Entity entity) { occupants.add(entity); }

    public int getOccupantCount() { return occupants.size(); }
}
