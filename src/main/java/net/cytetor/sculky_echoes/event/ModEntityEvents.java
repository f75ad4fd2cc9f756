/*
 * Supplies the attribute set for each custom living entity type when NeoForge fires the attribute
 * creation event on the mod bus. Each entity class builds its set through its own static
 * createAttributes. This method ties each built set to the matching type held in ModEntities. The
 * eighteen entries follow the same grouping as the spawn-egg creative tab.
 */
package net.cytetor.sculky_echoes.event;

import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.cytetor.sculky_echoes.entity.ModEntities;
import net.cytetor.sculky_echoes.entity.custom.sculk_bee.SculkBeeEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_blaze.SculkBlazeEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_bogged.SculkBoggedEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_cat.SculkCatEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_chicken.SculkChickenEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_cow.SculkCowEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_ghast.SculkGhastEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_illusioner.SculkIllusionerEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_mooshroom.SculkMooshroomEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_pig.SculkPigEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_pillager.SculkPillagerEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_ravager.SculkRavagerEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_sheep.SculkSheepEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_shulker.SculkShulkerEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_stray.SculkStrayEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_villager.SculkVillagerEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_witch.SculkWitchEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_wither_skeleton.SculkWitherSkeletonEntity;

/**
 * Registers attributes for this mod's entities.
 */
@EventBusSubscriber(modid = "sculky_echoes", bus = EventBusSubscriber.Bus.MOD)
public class ModEntityEvents {

    /**
     * Called by the mod event bus after entity types exist, so each .get() on ModEntities
     * resolves. A living type with no entry here is left without default attributes.
     */
    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // Each createAttributes returns a builder; build() turns it into the supplier that the
        // event stores for that type.
        event.put(ModEntities.SCULK_RAVAGER.get(), SculkRavagerEntity.createAttributes().build());
        event.put(ModEntities.SCULK_CAT.get(), SculkCatEntity.createAttributes().build());

        event.put(ModEntities.SCULK_PIG.get(), SculkPigEntity.createAttributes().build());
        event.put(ModEntities.SCULK_COW.get(), SculkCowEntity.createAttributes().build());
        event.put(ModEntities.SCULK_SHEEP.get(), SculkSheepEntity.createAttributes().build());
        event.put(ModEntities.SCULK_CHICKEN.get(), SculkChickenEntity.createAttributes().build());
        event.put(ModEntities.SCULK_BEE.get(), SculkBeeEntity.createAttributes().build());
        event.put(ModEntities.SCULK_MOOSHROOM.get(), SculkMooshroomEntity.createAttributes().build());

        event.put(ModEntities.SCULK_VILLAGER.get(), SculkVillagerEntity.createAttributes().build());
        event.put(ModEntities.SCULK_PILLAGER.get(), SculkPillagerEntity.createAttributes().build());
        // The witch and wither skeleton builders are the vanilla ones, so these two types share
        // vanilla stats.
        event.put(ModEntities.SCULK_WITCH.get(), SculkWitchEntity.createAttributes().build());

        event.put(ModEntities.SCULK_STRAY.get(), SculkStrayEntity.createAttributes().build());
        event.put(ModEntities.SCULK_BOGGED.get(), SculkBoggedEntity.createAttributes().build());

        event.put(ModEntities.SCULK_WITHER_SKELETON.get(), SculkWitherSkeletonEntity.createAttributes().build());
        event.put(ModEntities.SCULK_BLAZE.get(), SculkBlazeEntity.createAttributes().build());
        event.put(ModEntities.SCULK_GHAST.get(), SculkGhastEntity.createAttributes().build());

        event.put(ModEntities.SCULK_SHULKER.get(), SculkShulkerEntity.createAttributes().build());
        // A new living entity needs a matching line here as well as its entry in ModEntities.
        event.put(ModEntities.SCULK_ILLUSIONER.get(), SculkIllusionerEntity.createAttributes().build());
    }
}
