/*
 * Declares three creative inventory tabs (items, blocks and spawn eggs) in a deferred register
 * under the "sculky_echoes" namespace. Each tab's title, icon and contents come from lambdas, so
 * the ModItems and ModBlocks suppliers are read only when a tab is built or filled. The tabs chain
 * through withTabsBefore so they follow the "sculky" mod's entities tab in order. register must be
 * called with the mod event bus for any of them to exist.
 */
package net.cytetor.sculky_echoes.item;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.cytetor.sculky_echoes.block.ModBlocks;

public class ModCreativeModeTabs {

    /**
     * Registry ids become sculky_echoes:<name>. The later tabs reference these exact ids, so
     * renaming one means updating the next tab's withTabsBefore.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "sculky_echoes");

    /**
     * Namespace of the separate mod whose entities tab the items tab is placed after.
     */
    private static final String MAIN_SCULKY_MOD_ID = "sculky";

    /**
     * Registered as sculky_echoes:sculky_echoes_items_tab. The builder lambda runs when the
     * deferred register fires, not at class load. Its title key itemGroup.sculky_echoes.items is
     * resolved through the language files.
     */
    public static final Supplier<CreativeModeTab> SCULKY_ECHOES_ITEMS_TAB = CREATIVE_MODE_TABS.register(
            "sculky_echoes_items_tab",
            () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.sculky_echoes.items"))
                    .icon(() -> new ItemStack(ModItems.SCULK_URANIUM.get()))
                    .withTabsBefore(ResourceLocation.fromNamespaceAndPath(MAIN_SCULKY_MOD_ID, "sculky_entities_tab"))
                    .displayItems((parameters, output) -> {
                        // Entries show in the order they are accepted, so the uranium item heads
                        // the tab.
                        output.accept(ModItems.SCULK_URANIUM.get());

                        // Materials and food
                        output.accept(ModItems.SCULK_BEEF.get());
                        output.accept(ModItems.SCULK_LEATHER.get());
                        output.accept(ModItems.SCULK_MUSHROOM_STEW.get());
                        output.accept(ModItems.SCULK_MILK_BUCKET.get());
                        output.accept(ModItems.SCULK_CHICKEN.get());
                        output.accept(ModItems.SCULK_EGG.get());
                        output.accept(ModItems.SCULK_FIRE_CHARGE.get());

                        // Gear
                        output.accept(ModItems.SCULK_WAR_AXE.get());
                        output.accept(ModItems.SCULK_FLAME_DAGGER.get());

                    })
                    .build()
    );

    /**
     * Placed right after the items tab by referring to that tab's registered id.
     */
    public static final Supplier<CreativeModeTab> SCULKY_ECHOES_BLOCKS_TAB = CREATIVE_MODE_TABS.register(
            "sculky_echoes_blocks_tab",
            () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.sculky_echoes.blocks"))
                    .icon(() -> new ItemStack(ModBlocks.SCULK_URANIUM_BLOCK.get()))
                    .withTabsBefore(ResourceLocation.fromNamespaceAndPath("sculky_echoes", "sculky_echoes_items_tab"))
                    .displayItems((parameters, output) -> {
                        // Ores come first, then the storage block, then the other sculk blocks.
                        output.accept(ModBlocks.SCULK_URANIUM_ORE.get());
                        output.accept(ModBlocks.DEEPSLATE_SCULK_URANIUM_ORE.get());
                        output.accept(ModBlocks.SCULK_URANIUM_BLOCK.get());
                        output.accept(ModBlocks.SCULK_MUSHROOM.get());
                        output.accept(ModBlocks.SCULK_WOOL.get());
                        output.accept(ModBlocks.SCULK_BONE_BLOCK.get());
                        output.accept(ModBlocks.SCULK_BEE_NEST.get());
                        output.accept(ModBlocks.ECHO_BELL.get());

                        // The swamp terrain blocks are grouped together ahead of the wood set.
                        output.accept(ModBlocks.SCULK_SWAMP_GRASS_BLOCK.get());
                        output.accept(ModBlocks.SCULK_SWAMP_DIRT.get());
                        output.accept(ModBlocks.SCULK_SWAMP_MUD.get());

                        // Echo Willow blocks
                        output.accept(ModBlocks.ECHO_WILLOW_LOG.get());
                        output.accept(ModBlocks.STRIPPED_ECHO_WILLOW_LOG.get());
                        output.accept(ModBlocks.ECHO_WILLOW_WOOD.get());
                        output.accept(ModBlocks.STRIPPED_ECHO_WILLOW_WOOD.get());
                        output.accept(ModBlocks.ECHO_WILLOW_PLANKS.get());
                        output.accept(ModBlocks.ECHO_WILLOW_LEAVES.get());
                        output.accept(ModBlocks.ECHO_WILLOW_SAPLING.get());

                        // The shaped Echo Willow pieces follow the base log, plank, leaf and
                        // sapling blocks.
                        output.accept(ModBlocks.ECHO_WILLOW_STAIRS.get());
                        output.accept(ModBlocks.ECHO_WILLOW_SLAB.get());
                        output.accept(ModBlocks.ECHO_WILLOW_FENCE.get());
                        output.accept(ModBlocks.ECHO_WILLOW_FENCE_GATE.get());
                        output.accept(ModBlocks.ECHO_WILLOW_DOOR.get());
                        output.accept(ModBlocks.ECHO_WILLOW_TRAPDOOR.get());
                        output.accept(ModBlocks.ECHO_WILLOW_BUTTON.get());
                        output.accept(ModBlocks.ECHO_WILLOW_PRESSURE_PLATE.get());
                    })
                    .build()
    );

    /**
     * Last tab in the chain, placed after the blocks tab; its icon is the ravager spawn egg.
     */
    public static final Supplier<CreativeModeTab> SCULKY_ECHOES_ENTITIES_TAB = CREATIVE_MODE_TABS.register(
            "sculky_echoes_entities_tab",
            () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.sculky_echoes.entities"))
                    .icon(() -> new ItemStack(ModItems.SCULK_RAVAGER_SPAWN_EGG.get()))
                    .withTabsBefore(ResourceLocation.fromNamespaceAndPath("sculky_echoes", "sculky_echoes_blocks_tab"))
                    .displayItems((parameters, output) -> {
                        // Same order as the attribute registrations, with one egg for each of the
                        // eighteen entity types listed there.
                        output.accept(ModItems.SCULK_RAVAGER_SPAWN_EGG.get());
                        output.accept(ModItems.SCULK_CAT_SPAWN_EGG.get());

                        output.accept(ModItems.SCULK_PIG_SPAWN_EGG.get());
                        output.accept(ModItems.SCULK_COW_SPAWN_EGG.get());
                        output.accept(ModItems.SCULK_SHEEP_SPAWN_EGG.get());
                        output.accept(ModItems.SCULK_CHICKEN_SPAWN_EGG.get());
                        output.accept(ModItems.SCULK_BEE_SPAWN_EGG.get());
                        output.accept(ModItems.SCULK_MOOSHROOM_SPAWN_EGG.get());

                        output.accept(ModItems.SCULK_VILLAGER_SPAWN_EGG.get());
                        output.accept(ModItems.SCULK_PILLAGER_SPAWN_EGG.get());
                        output.accept(ModItems.SCULK_WITCH_SPAWN_EGG.get());

                        output.accept(ModItems.SCULK_STRAY_SPAWN_EGG.get());
                        output.accept(ModItems.SCULK_BOGGED_SPAWN_EGG.get());

                        output.accept(ModItems.SCULK_WITHER_SKELETON_SPAWN_EGG.get());
                        output.accept(ModItems.SCULK_BLAZE_SPAWN_EGG.get());
                        output.accept(ModItems.SCULK_GHAST_SPAWN_EGG.get());

                        output.accept(ModItems.SCULK_SHULKER_SPAWN_EGG.get());
                        output.accept(ModItems.SCULK_ILLUSIONER_SPAWN_EGG.get());
                    })
                    .build()
    );

    /**
     * Must be given the mod event bus during mod setup; until then none of the three suppliers has
     * a tab to return.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
