// Stand-in for the host (net.minecraft.world.entity.ai.village.poi), written from the mod's calls; not the host's code.
package net.minecraft.world.entity.ai.village.poi;

import java.util.Set;
import net.minecraft.world.level.block.state.BlockState;

public record PoiType(Set<BlockState> matchingStates) {
}
