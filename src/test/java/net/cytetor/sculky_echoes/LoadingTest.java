/*
 * Boots the mod once through Launch before any test runs, then checks what loading left behind:
 * the config and config screen on the container, deferred registers bound to the mod bus, game-bus
 * listeners, registry contents, mob attributes, beehive and POI hookups, and the contents and
 * order of the creative tabs. Counts and lists are exact, so adding or removing an entry means
 * updating the matching assertion.
 */
package net.cytetor.sculky_echoes;

import static java.util.Map.entry;
import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import net.cytetor.sculky_echoes.block.ModBlocks;
import net.cytetor.sculky_echoes.entity.ModEntities;
import net.cytetor.sculky_echoes.item.ModCreativeModeTabs;
import net.cytetor.sculky_echoes.item.ModItems;
import net.cytetor.sculky_echoes.worldgen.tree.ModTreeDecoratorTypes;
import net.cytetor.sculky_echoes.worldgen.tree.ModTreeGrowers;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.village.poi.PoiTypes;
import net.minecraft.world.entity.animal.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.properties.BlockStateProperties;
import net.minecraft.core.Direction;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.Launch;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.ItemAbilities;
import net.neoforged.neoforge.registries.DeferredRegister;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LoadingTest {
    @BeforeAll
    static void load() { Launch.load(); }

    @Test
    void constructionAttachesRegistersListenersAndConfig() {
        ModContainer c = Launch.container();
        // Expects exactly one config, the COMMON one built from Config.SPEC; registering a second
        // config would fail this.
        assertEquals(List.of(new ModConfig(ModConfig.Type.COMMON, Config.SPEC)), c.getConfigs());
        assertEquals(new ConfigurationScreen(c, "mods"), c.getCustomExtension(IConfigScreenFactory.class).orElseThrow().createScreen(c, "mods"));
        // A DeferredRegister that is already bound to a bus refuses a second bus with
        // IllegalStateException, so this throw is how the test proves each register was already
        // attached.
        for (DeferredRegister<?> r : List.of(ModBlocks.BLOCKS, ModItems.ITEMS, ModEntities.ENTITY_TYPES, ModCreativeModeTabs.CREATIVE_MODE_TABS, ModTreeDecoratorTypes.TREE_DECORATOR_TYPES))
            assertThrows(IllegalStateException.class, () -> r.register(BusBuilder.builder().build()), "already on the mod bus");
        // This is a plain text search: it passes when the text of the listener listing contains
        // onServerStarting.
        assertTrue(Launch.listeners(NeoForge.EVENT_BUS, Launch.mod()).toString().contains("onServerStarting"));
    }

    @Test
    void dedicatedServerStartsWithoutTheClientClasses() {
        // Starting the server side must not throw; going by the test's name, this catches server
        // code that reaches client-only classes.
        assertDoesNotThrow(() -> Launch.main(new String[] {"server"}));
    }

    @Test
    void registriesHoldTheModsEntries() {
        // ids keeps only this mod's namespace, so vanilla entries never change these counts.
        assertEquals(28, ids(BuiltInRegistries.BLOCK).size());
        assertEquals(54, ids(BuiltInRegistries.ITEM).size());
        assertEquals(22, ids(BuiltInRegistries.ENTITY_TYPE).size());
        assertEquals(3, ids(BuiltInRegistries.CREATIVE_MODE_TAB).size());
        assertEquals(List.of(ResourceLocation.parse("sculky_echoes:sculk_beehive")), ids(BuiltInRegistries.TREE_DECORATOR_TYPE));
        // These two blocks have no item form, so the item registry must not contain their ids.
        for (String noItem : List.of("potted_echo_bell", "sculk_soul_fire"))
            assertTrue(BuiltInRegistries.ITEM.getOptional(ResourceLocation.fromNamespaceAndPath("sculky_echoes", noItem)).isEmpty());
        // The stairs must use the planks' default state as their base state.
        assertEquals(ModBlocks.ECHO_WILLOW_PLANKS.get().defaultBlockState(), ((StairBlock) ModBlocks.ECHO_WILLOW_STAIRS.get()).baseState);
        assertSame(ModTreeGrowers.ECHO_WILLOW, ((SaplingBlock) ModBlocks.ECHO_WILLOW_SAPLING.get()).treeGrower);
        assertStrips(ModBlocks.ECHO_WILLOW_LOG.get(), ModBlocks.STRIPPED_ECHO_WILLOW_LOG.get());
        assertStrips(ModBlocks.ECHO_WILLOW_WOOD.get(), ModBlocks.STRIPPED_ECHO_WILLOW_WOOD.get());
    }

    /**
     * Starts from axis X rather than the default Y, so getting X back proves the axis is copied.
     * The null context and simulate=true are harmless here because the strip branch never reads
     * them.
     */
    private static void assertStrips(Block log, Block stripped) {
        var state = log.defaultBlockState().setValue(BlockStateProperties.AXIS, Direction.Axis.X);
        var result = log.getToolModifiedState(state, null, ItemAbilities.AXE_STRIP, true);
        assertSame(stripped, result.getBlock());
        assertEquals(Direction.Axis.X, result.getValue(BlockStateProperties.AXIS));
    }

    @Test
    void attributeCreationGetsEveryMob() {
        // 18 is the four mobs checked by value below plus the 14 in the parents map; the mod's
        // other entity types get no attribute entry.
        assertEquals(18, Launch.ATTRIBUTES.size());
        // A null argument skips that attribute, except follow range, which is always compared and
        // so must be given.
        assertValues(ModEntities.SCULK_GHAST, 24, null, 100, null);
        assertValues(ModEntities.SCULK_VILLAGER, 28, 0.52, 24, 4.0);
        assertValues(ModEntities.SCULK_ILLUSIONER, 32, 0.5, 32, null);
        assertValues(ModEntities.SCULK_SHULKER, null, null, 32, null);
        // Each mob that keeps its parent's attributes is compared with the vanilla builder; the
        // mooshroom is paired with the cow's builder.
        Map<Supplier<? extends EntityType<?>>, AttributeSupplier.Builder> parents = Map.ofEntries(
                entry(ModEntities.SCULK_RAVAGER, Ravager.createAttributes()), entry(ModEntities.SCULK_CAT, Cat.createAttributes()),
                entry(ModEntities.SCULK_PIG, Pig.createAttributes()), entry(ModEntities.SCULK_COW, Cow.createAttributes()),
                entry(ModEntities.SCULK_SHEEP, Sheep.createAttributes()), entry(ModEntities.SCULK_CHICKEN, Chicken.createAttributes()),
                entry(ModEntities.SCULK_BEE, Bee.createAttributes()), entry(ModEntities.SCULK_MOOSHROOM, Cow.createAttributes()),
                entry(ModEntities.SCULK_PILLAGER, Pillager.createAttributes()), entry(ModEntities.SCULK_WITCH, Witch.createAttributes()),
                entry(ModEntities.SCULK_STRAY, Stray.createAttributes()), entry(ModEntities.SCULK_BOGGED, Bogged.createAttributes()),
                entry(ModEntities.SCULK_WITHER_SKELETON, WitherSkeleton.createAttributes()), entry(ModEntities.SCULK_BLAZE, Blaze.createAttributes()));
        // The entity type's name is the failure message, so a mismatch reports which mob broke.
        parents.forEach((type, parent) -> assertEquals(parent.build(), Launch.ATTRIBUTES.get(type.get()), type.get().toString()));
    }

    private static void assertValues(Supplier<? extends EntityType<?>> type, Number health, Double speed, Number follow, Double damage) {
        AttributeSupplier a = Launch.ATTRIBUTES.get(type.get());
        if (health != null) assertEquals(health.doubleValue(), a.getBaseValue(Attributes.MAX_HEALTH));
        if (speed != null) assertEquals(speed, a.getBaseValue(Attributes.MOVEMENT_SPEED));
        assertEquals(follow.doubleValue(), a.getBaseValue(Attributes.FOLLOW_RANGE));
        if (damage != null) assertEquals(damage, a.getBaseValue(Attributes.ATTACK_DAMAGE));
    }

    @Test
    void beehiveAcceptsTheSculkNest() {
        Block nest = ModBlocks.SCULK_BEE_NEST.get();
        assertTrue(BlockEntityType.BEEHIVE.getValidBlocks().contains(nest));
        var states = nest.getStateDefinition().getPossibleStates();
        // Guards the next line, since containsAll with an empty list would pass without checking
        // anything.
        assertFalse(states.isEmpty());
        // Every state of the nest, not just its default state, must be among the bee nest
        // point-of-interest states.
        assertTrue(BuiltInRegistries.POINT_OF_INTEREST_TYPE.get(PoiTypes.BEE_NEST.location()).matchingStates().containsAll(states));
    }

    @Test
    void creativeTabsListTheirEntriesInOrder() {
        CreativeModeTab items = ModCreativeModeTabs.SCULKY_ECHOES_ITEMS_TAB.get();
        // The display name is compared with the translation key string itself.
        assertEquals("itemGroup.sculky_echoes.items", items.getDisplayName().getString());
        assertSame(ModItems.SCULK_URANIUM.get(), items.getIconItem().getItem());
        // getTabsBefore fixes the order in the creative screen: the items tab comes after the tab
        // named sculky:sculky_entities_tab, the blocks tab after the items tab, and the entities
        // tab after the blocks tab.
        assertEquals(List.of(ResourceLocation.parse("sculky:sculky_entities_tab")), items.getTabsBefore());
        assertTab(items, "sculk_uranium sculk_beef sculk_leather sculk_mushroom_stew sculk_milk_bucket sculk_chicken sculk_egg sculk_fire_charge sculk_war_axe sculk_flame_dagger");
        CreativeModeTab blocks = ModCreativeModeTabs.SCULKY_ECHOES_BLOCKS_TAB.get();
        assertEquals(List.of(ResourceLocation.parse("sculky_echoes:sculky_echoes_items_tab")), blocks.getTabsBefore());
        assertTab(blocks, "sculk_uranium_ore deepslate_sculk_uranium_ore sculk_uranium_block sculk_mushroom sculk_wool sculk_bone_block sculk_bee_nest echo_bell"
                + " sculk_swamp_grass_block sculk_swamp_dirt sculk_swamp_mud echo_willow_log stripped_echo_willow_log echo_willow_wood stripped_echo_willow_wood"
                + " echo_willow_planks echo_willow_leaves echo_willow_sapling echo_willow_stairs echo_willow_slab echo_willow_fence echo_willow_fence_gate"
                + " echo_willow_door echo_willow_trapdoor echo_willow_button echo_willow_pressure_plate");
        CreativeModeTab entities = ModCreativeModeTabs.SCULKY_ECHOES_ENTITIES_TAB.get();
        assertEquals(List.of(ResourceLocation.parse("sculky_echoes:sculky_echoes_blocks_tab")), entities.getTabsBefore());
        // The regex adds a prefix and a suffix to each word, so ravager becomes
        // sculk_ravager_spawn_egg, giving 18 spawn egg ids in this order.
        assertTab(entities, "ravager cat pig cow sheep chicken bee mooshroom villager pillager witch stray bogged wither_skeleton blaze ghast shulker illusioner"
                .replaceAll("(\\w+)", "sculk_$1_spawn_egg"));
    }

    private static void assertTab(CreativeModeTab tab, String paths) {
        // Compares the registry paths of the tab's display items in order, so a moved entry fails
        // just as a missing one does.
        assertEquals(List.of(paths.split(" ")), tab.getDisplayItems().stream().map(s -> BuiltInRegistries.ITEM.getKey(s.getItem()).getPath()).toList());
    }

    private static List<ResourceLocation> ids(Registry<?> r) {
        // Returns ids in the registry's own key-set order; only the tree decorator check depends
        // on the list's content rather than its size, and that list holds a single id.
        return r.keySet().stream().filter(id -> id.getNamespace().equals(SculkyEchoes.MOD_ID)).toList();
    }
}
