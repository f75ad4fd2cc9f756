// Stand-in for the host (net.minecraft.world.level.block.state), written from the mod's calls; not the host's code.
package net.minecraft.world.level.block.state;

import java.util.List;

public record StateDefinition(List<BlockState> getPossibleStates) {
}
