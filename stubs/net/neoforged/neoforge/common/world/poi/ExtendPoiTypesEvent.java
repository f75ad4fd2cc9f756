// Stand-in for the host (net.neoforged.neoforge.common.world.poi), written from the mod's calls; not the host's code.
package net.neoforged.neoforge.common.world.poi;

import net.neoforged.bus.api.Event;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.ai.village.poi.PoiType;
import net.minecraft.world.level.block.Block;

public class ExtendPoiTypesEvent extends Event {
    public void addBlockToPoi(ResourceKey<PoiType> poi, Block block) {
        BuiltInRegistries.POINT_OF_INTEREST_TYPE.get(poi.location()).matchingStates().addAll(block.getStateDefinition().getPossibleStates());
    }
}
