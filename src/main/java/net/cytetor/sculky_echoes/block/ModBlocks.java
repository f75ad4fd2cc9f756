/*
 * Declares the mod's blocks as deferred entries in one block register, most through registerBlock,
 * which also queues a BlockItem with the same name in ModItems.ITEMS. Each entry holds only a
 * supplier, so no block object is built when this class loads; construction happens once register
 * has attached BLOCKS to the event bus and the registry event fires. Most blocks copy the full
 * properties of a vanilla counterpart, and the echo willow set reuses mangrove's WoodType and
 * BlockSetType. Some suppliers refer to other entries through their holders, and one calls get()
 * on an earlier entry, so declaration order matters there.
 */
package net.cytetor.sculky_echoes.block;

import java.util.function.Supplier;

import net.minecraft.data.worldgen.features.TreeFeatures;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.FlowerBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.level.block.GrassBlock;
import net.minecraft.world.level.block.LeavesBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraft.world.level.block.state.properties.WoodType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.cytetor.sculky_echoes.block.custom.SculkBeeNestBlock;
import net.cytetor.sculky_echoes.block.custom.SculkMushroomBlock;
import net.cytetor.sculky_echoes.block.custom.SculkSoulFireBlock;
import net.cytetor.sculky_echoes.block.custom.StrippableRotatedPillarBlock;
import net.cytetor.sculky_echoes.item.ModItems;
import net.cytetor.sculky_echoes.worldgen.tree.ModTreeGrowers;

public class ModBlocks {
    /**
     * Every entry is registered under the sculky_echoes namespace, so ids take the form
     * sculky_echoes:<name>.
     */
    public static final DeferredRegister.Blocks BLOCKS =
            DeferredRegister.createBlocks("sculky_echoes");

    /**
     * strength takes destroy time then explosion resistance; with requiresCorrectToolForDrops,
     * breaking the block without a suitable tool yields no drop.
     */
    public static final DeferredBlock<Block> SCULK_BONE_BLOCK = registerBlock(
            "sculk_bone_block",
            () -> new Block(BlockBehaviour.Properties.of()
                    .strength(2.0f, 6.0f)
                    .sound(SoundType.BONE_BLOCK)
                    .requiresCorrectToolForDrops()));

    public static final DeferredBlock<Block> SCULK_URANIUM_BLOCK = registerBlock(
            "sculk_uranium_block",
            () -> new Block(BlockBehaviour.Properties.of()
                    .strength(4.0F, 9.0F)
                    .sound(SoundType.SCULK)
                    .requiresCorrectToolForDrops())
    );


    public static final DeferredBlock<Block> SCULK_URANIUM_ORE = registerBlock(
            "sculk_uranium_ore",
            () -> new Block(BlockBehaviour.Properties.of()
                    .strength(3.0f, 3.0f)
                    .requiresCorrectToolForDrops()
                    .sound(SoundType.STONE)));

    /**
     * The deepslate variant takes longer to break than the plain ore (4.5 against 3.0) but has the
     * same explosion resistance of 3.0.
     */
    public static final DeferredBlock<Block> DEEPSLATE_SCULK_URANIUM_ORE = registerBlock("deepslate_sculk_uranium_ore",
            () -> new Block(BlockBehaviour.Properties.of()
                    .strength(4.5f, 3.0f)
                    .requiresCorrectToolForDrops()
                    .sound(SoundType.DEEPSLATE)));

    public static final DeferredBlock<Block> SCULK_MUSHROOM = registerBlock("sculk_mushroom",
            () -> new SculkMushroomBlock(TreeFeatures.HUGE_RED_MUSHROOM,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.RED_MUSHROOM)));

    public static final DeferredBlock<FlowerBlock> ECHO_BELL = registerBlock("echo_bell",
            () -> new FlowerBlock(MobEffects.NIGHT_VISION, 5f,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.CORNFLOWER)));
    
    /**
     * Registered directly on BLOCKS rather than through registerBlock, so the potted form gets no
     * item. The empty vanilla pot and ECHO_BELL are both passed as suppliers, not block instances.
     */
    public static final DeferredBlock<FlowerPotBlock> POTTED_ECHO_BELL = BLOCKS.register("potted_echo_bell",
            () -> new FlowerPotBlock(() -> (FlowerPotBlock) Blocks.FLOWER_POT, ModBlocks.ECHO_BELL, 
                    BlockBehaviour.Properties.ofFullCopy(Blocks.POTTED_CORNFLOWER)));

    public static final DeferredBlock<Block> SCULK_WOOL = registerBlock("sculk_wool",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.WHITE_WOOL)));

    /**
     * ModBlockEntities adds this block to the beehive block entity type and the bee nest point of
     * interest; both of its handlers read this holder.
     */
    public static final DeferredBlock<Block> SCULK_BEE_NEST = registerBlock("sculk_bee_nest",
            () -> new SculkBeeNestBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.BEE_NEST)));

    /**
     * Like the potted flower, this fire is registered straight on BLOCKS, so no BlockItem is
     * created for it.
     */
    public static final DeferredBlock<SculkSoulFireBlock> SCULK_SOUL_FIRE = BLOCKS.register("sculk_soul_fire",
            () -> new SculkSoulFireBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.SOUL_FIRE)));
    
    public static final DeferredBlock<Block> SCULK_SWAMP_DIRT = registerBlock("sculk_swamp_dirt",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.DIRT)));

    public static final DeferredBlock<Block> SCULK_SWAMP_GRASS_BLOCK = registerBlock("sculk_swamp_grass_block",
            () -> new GrassBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.GRASS_BLOCK)));

    public static final DeferredBlock<Block> SCULK_SWAMP_MUD = registerBlock("sculk_swamp_mud",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.MUD)));

    /**
     * The qualified ModBlocks. prefix lets the lambda name a field declared further down. The
     * holder is passed rather than the block, so the stripped log need not exist yet when this
     * supplier runs.
     */
    public static final DeferredBlock<RotatedPillarBlock> ECHO_WILLOW_LOG = registerBlock("echo_willow_log",
            () -> new StrippableRotatedPillarBlock(ModBlocks.STRIPPED_ECHO_WILLOW_LOG,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.MANGROVE_LOG)));

    public static final DeferredBlock<RotatedPillarBlock> STRIPPED_ECHO_WILLOW_LOG = registerBlock("stripped_echo_willow_log",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.STRIPPED_MANGROVE_LOG)));

    /**
     * Pairs with its stripped form in the same way as the log above.
     */
    public static final DeferredBlock<RotatedPillarBlock> ECHO_WILLOW_WOOD = registerBlock("echo_willow_wood",
            () -> new StrippableRotatedPillarBlock(ModBlocks.STRIPPED_ECHO_WILLOW_WOOD,
                    BlockBehaviour.Properties.ofFullCopy(Blocks.MANGROVE_WOOD)));

    public static final DeferredBlock<RotatedPillarBlock> STRIPPED_ECHO_WILLOW_WOOD = registerBlock("stripped_echo_willow_wood",
            () -> new RotatedPillarBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.STRIPPED_MANGROVE_WOOD)));

    public static final DeferredBlock<Block> ECHO_WILLOW_PLANKS = registerBlock("echo_willow_planks",
            () -> new Block(BlockBehaviour.Properties.ofFullCopy(Blocks.MANGROVE_PLANKS)));

    public static final DeferredBlock<Block> ECHO_WILLOW_LEAVES = registerBlock("echo_willow_leaves",
            () -> new LeavesBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MANGROVE_LEAVES).noOcclusion()));

    /**
     * Growth is delegated to the ECHO_WILLOW tree grower; the other properties come from the
     * mangrove propagule.
     */
    public static final DeferredBlock<Block> ECHO_WILLOW_SAPLING = registerBlock("echo_willow_sapling",
            () -> new SaplingBlock(ModTreeGrowers.ECHO_WILLOW, BlockBehaviour.Properties.ofFullCopy(Blocks.MANGROVE_PROPAGULE)));

    /**
     * get() runs inside the supplier, so the planks must already be built. ECHO_WILLOW_PLANKS is
     * declared earlier and so is added to the register first. Its default state becomes the
     * stairs' base state.
     */
    public static final DeferredBlock<StairBlock> ECHO_WILLOW_STAIRS = registerBlock("echo_willow_stairs",
            () -> new StairBlock(ECHO_WILLOW_PLANKS.get().defaultBlockState(), BlockBehaviour.Properties.ofFullCopy(Blocks.MANGROVE_STAIRS)));

    public static final DeferredBlock<SlabBlock> ECHO_WILLOW_SLAB = registerBlock("echo_willow_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MANGROVE_SLAB)));

    public static final DeferredBlock<FenceBlock> ECHO_WILLOW_FENCE = registerBlock("echo_willow_fence",
            () -> new FenceBlock(BlockBehaviour.Properties.ofFullCopy(Blocks.MANGROVE_FENCE)));

    /**
     * The mangrove WoodType and BlockSetType used here and below give the gate, door, trapdoor,
     * button and plate mangrove's sounds and interaction settings.
     */
    public static final DeferredBlock<FenceGateBlock> ECHO_WILLOW_FENCE_GATE = registerBlock("echo_willow_fence_gate",
            () -> new FenceGateBlock(WoodType.MANGROVE, BlockBehaviour.Properties.ofFullCopy(Blocks.MANGROVE_FENCE_GATE)));

    public static final DeferredBlock<DoorBlock> ECHO_WILLOW_DOOR = registerBlock("echo_willow_door",
            () -> new DoorBlock(BlockSetType.MANGROVE, BlockBehaviour.Properties.ofFullCopy(Blocks.MANGROVE_DOOR)));

    public static final DeferredBlock<TrapDoorBlock> ECHO_WILLOW_TRAPDOOR = registerBlock("echo_willow_trapdoor",
            () -> new TrapDoorBlock(BlockSetType.MANGROVE, BlockBehaviour.Properties.ofFullCopy(Blocks.MANGROVE_TRAPDOOR)));

    /**
     * 30 is how many ticks the button stays pressed: 1.5 seconds at 20 ticks per second, the same
     * as vanilla wooden buttons.
     */
    public static final DeferredBlock<ButtonBlock> ECHO_WILLOW_BUTTON = registerBlock("echo_willow_button",
            () -> new ButtonBlock(BlockSetType.MANGROVE, 30, BlockBehaviour.Properties.ofFullCopy(Blocks.MANGROVE_BUTTON)));

    public static final DeferredBlock<PressurePlateBlock> ECHO_WILLOW_PRESSURE_PLATE = registerBlock("echo_willow_pressure_plate",
            () -> new PressurePlateBlock(BlockSetType.MANGROVE, BlockBehaviour.Properties.ofFullCopy(Blocks.MANGROVE_PRESSURE_PLATE)));

    // Helper method to register a block and its item
    private static <T extends Block> DeferredBlock<T> registerBlock(String name, Supplier<T> block) {
        // The block is added first and its holder handed on, so the item supplier can resolve the
        // block later. The returned holder keeps the concrete type T for the field.
        DeferredBlock<T> toReturn = BLOCKS.register(name, block);
        registerBlockItem(name, toReturn);
        return toReturn;
    }

    // Helper method to register an item for the block
    private static <T extends Block> void registerBlockItem(String name, DeferredBlock<T> block) {
        // The BlockItem is built lazily. block.get() runs only when the item registry fires, after
        // blocks are registered, so the block exists by then. The item shares the block's name;
        // for example, sculk_wool is both the block id and the item id.
        ModItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }
    
    // Method to register all blocks
    public static void register(IEventBus eventBus) {
        // Must be called before registration events fire. It attaches only BLOCKS, not
        // ModItems.ITEMS, which holds the block items.
        BLOCKS.register(eventBus);
    }
}
