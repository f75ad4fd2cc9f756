// Stand-in for the host (net.minecraft.world.level.block), written from the mod's calls; not the host's code.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

/**
 * Properties carry only collision, occlusion and air flags here; the host's also set strength,
 * sounds and map colours.
 */
public class Blocks {
    public static final Block AIR = reg("air", new Block(Properties.of().noCollission().air()));
    public static final Block DIRT = reg("dirt", new Block(Properties.of()));
    public static final Block GRASS_BLOCK = reg("grass_block", new GrassBlock(Properties.of()));
    public static final Block MUD = reg("mud", new Block(Properties.of()));
    public static final Block MANGROVE_LOG = reg("mangrove_log", new RotatedPillarBlock(Properties.of()));
    public static final Block STRIPPED_MANGROVE_LOG = reg("stripped_mangrove_log", new RotatedPillarBlock(Properties.ofFullCopy(MANGROVE_LOG)));
    public static final Block MANGROVE_WOOD = reg("mangrove_wood", new RotatedPillarBlock(Properties.ofFullCopy(MANGROVE_LOG)));
    public static final Block STRIPPED_MANGROVE_WOOD = reg("stripped_mangrove_wood", new RotatedPillarBlock(Properties.ofFullCopy(MANGROVE_LOG)));
    public static final Block MANGROVE_PLANKS = reg("mangrove_planks", new Block(Properties.of()));
    /**
     * Stairs, slabs, fences, gates, doors, trapdoors, buttons, plates, leaves, propagules,
     * flowers, mushrooms, vines and the moving piston are plain blocks here; the host uses their
     * dedicated block classes.
     */
    public static final Block MANGROVE_STAIRS = reg("mangrove_stairs", new Block(Properties.ofFullCopy(MANGROVE_PLANKS)));
    public static final Block MANGROVE_SLAB = reg("mangrove_slab", new Block(Properties.ofFullCopy(MANGROVE_PLANKS)));
    public static final Block MANGROVE_FENCE = reg("mangrove_fence", new Block(Properties.ofFullCopy(MANGROVE_PLANKS)));
    public static final Block MANGROVE_FENCE_GATE = reg("mangrove_fence_gate", new Block(Properties.ofFullCopy(MANGROVE_PLANKS)));
    public static final Block MANGROVE_DOOR = reg("mangrove_door", new Block(Properties.of().noOcclusion()));
    public static final Block MANGROVE_TRAPDOOR = reg("mangrove_trapdoor", new Block(Properties.ofFullCopy(MANGROVE_DOOR)));
    public static final Block MANGROVE_BUTTON = reg("mangrove_button", new Block(Properties.of().noCollission()));
    public static final Block MANGROVE_PRESSURE_PLATE = reg("mangrove_pressure_plate", new Block(Properties.ofFullCopy(MANGROVE_BUTTON)));
    public static final Block MANGROVE_LEAVES = reg("mangrove_leaves", new Block(Properties.of().noOcclusion()));
    public static final Block MANGROVE_PROPAGULE = reg("mangrove_propagule", new Block(Properties.of().noCollission()));
    public static final Block CORNFLOWER = reg("cornflower", new Block(Properties.of().noCollission()));
    public static final Block RED_MUSHROOM = reg("red_mushroom", new Block(Properties.of().noCollission()));
    public static final Block FLOWER_POT = reg("flower_pot", new FlowerPotBlock(null, () -> AIR, Properties.of().noOcclusion()));
    public static final Block POTTED_CORNFLOWER = reg("potted_cornflower", new FlowerPotBlock(() -> (FlowerPotBlock) FLOWER_POT, () -> CORNFLOWER, Properties.of().noOcclusion()));
    public static final Block WHITE_WOOL = reg("white_wool", new Block(Properties.of()));
    public static final Block BEE_NEST = reg("bee_nest", new BeehiveBlock(Properties.of()));
    public static final Block DISPENSER = reg("dispenser", new DispenserBlock(Properties.of()));
    public static final Block MOVING_PISTON = reg("moving_piston", new Block(Properties.of().noOcclusion()));
    public static final Block FIRE = reg("fire", new FireBlock(Properties.of().noCollission()));
    public static final Block SOUL_FIRE = reg("soul_fire", new SoulFireBlock(Properties.of().noCollission()));
    public static final Block VINE = reg("vine", new Block(Properties.of().noCollission()));

    private static Block reg(String name, Block block) {
        return BuiltInRegistries.BLOCK.register(ResourceLocation.fromNamespaceAndPath("minecraft", name), block);
    }
}
