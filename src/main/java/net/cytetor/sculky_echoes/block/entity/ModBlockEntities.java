/*
 * Lets the sculk bee nest act as a vanilla bee home through two bus listeners: one adds the block
 * to the beehive block entity type's valid blocks, the other adds it to the bee nest point of
 * interest. Both handlers call SCULK_BEE_NEST.get(), so the block must already be registered when
 * they run.
 */
package net.cytetor.sculky_echoes.block.entity;

import net.minecraft.world.entity.ai.village.poi.PoiTypes;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.world.poi.ExtendPoiTypesEvent;
import net.neoforged.neoforge.event.BlockEntityTypeAddBlocksEvent;
import net.cytetor.sculky_echoes.block.ModBlocks;

public final class ModBlockEntities {
    private ModBlockEntities() {
    }

    public static void register(IEventBus eventBus) {
        eventBus.addListener(ModBlockEntities::addValidBeehiveBlock);
        eventBus.addListener(ModBlockEntities::extendBeeNestPoi);
    }

    private static void addValidBeehiveBlock(BlockEntityTypeAddBlocksEvent event) {
        event.modify(BlockEntityType.BEEHIVE, ModBlocks.SCULK_BEE_NEST.get());
    }

    private static void extendBeeNestPoi(ExtendPoiTypesEvent event) {
        event.addBlockToPoi(PoiTypes.BEE_NEST, ModBlocks.SCULK_BEE_NEST.get());
    }
}
