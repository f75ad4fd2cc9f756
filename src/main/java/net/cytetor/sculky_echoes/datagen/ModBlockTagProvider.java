/*
 * Assigns the sculky_echoes blocks to vanilla and mod block tags during data generation. Through
 * these tags the game decides which tool mines each block efficiently, the minimum tool tier it
 * needs, and its membership in groups such as logs, dirt, flowers and beehives. The framework
 * calls addTags with a registry lookup that this code does not use. Each tag(...) call returns the
 * builder for that tag key, so entries added under the same key accumulate.
 */
package net.cytetor.sculky_echoes.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.cytetor.sculky_echoes.block.ModBlocks;
import net.cytetor.sculky_echoes.util.ModTags;

public class ModBlockTagProvider extends BlockTagsProvider {
    public ModBlockTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "sculky_echoes", existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // This tag only makes pickaxes the effective tool; the minimum tier comes from the NEEDS
        // tags below.
        tag(BlockTags.MINEABLE_WITH_PICKAXE)
                .add(ModBlocks.SCULK_BONE_BLOCK.get())
                .add(ModBlocks.SCULK_URANIUM_BLOCK.get())
                .add(ModBlocks.SCULK_URANIUM_ORE.get())
                .add(ModBlocks.DEEPSLATE_SCULK_URANIUM_ORE.get());

        // Stone tier for the bone block, iron tier for the storage block and both ores.
        tag(BlockTags.NEEDS_STONE_TOOL)
                .add(ModBlocks.SCULK_BONE_BLOCK.get());

        tag(BlockTags.NEEDS_IRON_TOOL)
                .add(ModBlocks.SCULK_URANIUM_BLOCK.get())
                .add(ModBlocks.SCULK_URANIUM_ORE.get())
                .add(ModBlocks.DEEPSLATE_SCULK_URANIUM_ORE.get());


        // Both ore variants share one mod tag, so the normal and deepslate ores can be referred to
        // together.
        tag(ModTags.Blocks.SCULK_URANIUM_ORES)
                .add(ModBlocks.SCULK_URANIUM_ORE.get())
                .add(ModBlocks.DEEPSLATE_SCULK_URANIUM_ORE.get());

        tag(ModTags.Blocks.SCULK_BONE_BLOCKS)
                .add(ModBlocks.SCULK_BONE_BLOCK.get());

        tag(ModTags.Blocks.SCULK_URANIUM_STORAGE_BLOCKS)
                .add(ModBlocks.SCULK_URANIUM_BLOCK.get());

        tag(BlockTags.WOOL)
                .add(ModBlocks.SCULK_WOOL.get());

        // The loose flower and its potted form go into separate vanilla tags, flowers and flower
        // pots.
        tag(BlockTags.SMALL_FLOWERS)
                .add(ModBlocks.ECHO_BELL.get());

        tag(BlockTags.FLOWER_POTS)
                .add(ModBlocks.POTTED_ECHO_BELL.get());

        // Listing the nest among vanilla beehives groups it with them for code that checks this
        // tag.
        tag(BlockTags.BEEHIVES)
                .add(ModBlocks.SCULK_BEE_NEST.get());


        // Shovel for the three swamp soil blocks; all three also join DIRT, but only grass and
        // dirt, not mud, go into ANIMALS_SPAWNABLE_ON.
        tag(BlockTags.MINEABLE_WITH_SHOVEL)
                .add(ModBlocks.SCULK_SWAMP_GRASS_BLOCK.get())
                .add(ModBlocks.SCULK_SWAMP_DIRT.get())
                .add(ModBlocks.SCULK_SWAMP_MUD.get());

        tag(BlockTags.DIRT)
                .add(ModBlocks.SCULK_SWAMP_GRASS_BLOCK.get())
                .add(ModBlocks.SCULK_SWAMP_DIRT.get())
                .add(ModBlocks.SCULK_SWAMP_MUD.get());

        // Animals can spawn on these
        tag(BlockTags.ANIMALS_SPAWNABLE_ON)
                .add(ModBlocks.SCULK_SWAMP_GRASS_BLOCK.get())
                .add(ModBlocks.SCULK_SWAMP_DIRT.get());

        // All thirteen echo willow wood blocks; the leaves and sapling are left out, and the
        // leaves go to the hoe tag instead.
        tag(BlockTags.MINEABLE_WITH_AXE)
                .add(ModBlocks.ECHO_WILLOW_LOG.get())
                .add(ModBlocks.STRIPPED_ECHO_WILLOW_LOG.get())
                .add(ModBlocks.ECHO_WILLOW_WOOD.get())
                .add(ModBlocks.STRIPPED_ECHO_WILLOW_WOOD.get())
                .add(ModBlocks.ECHO_WILLOW_PLANKS.get())
                .add(ModBlocks.ECHO_WILLOW_STAIRS.get())
                .add(ModBlocks.ECHO_WILLOW_SLAB.get())
                .add(ModBlocks.ECHO_WILLOW_FENCE.get())
                .add(ModBlocks.ECHO_WILLOW_FENCE_GATE.get())
                .add(ModBlocks.ECHO_WILLOW_DOOR.get())
                .add(ModBlocks.ECHO_WILLOW_TRAPDOOR.get())
                .add(ModBlocks.ECHO_WILLOW_BUTTON.get())
                .add(ModBlocks.ECHO_WILLOW_PRESSURE_PLATE.get());

        // Leaves are mineable with a hoe
        tag(BlockTags.MINEABLE_WITH_HOE)
                .add(ModBlocks.ECHO_WILLOW_LEAVES.get());

        // Vanilla tags for the echo willow set
        tag(BlockTags.LEAVES)
                .add(ModBlocks.ECHO_WILLOW_LEAVES.get());

        tag(BlockTags.SAPLINGS)
                .add(ModBlocks.ECHO_WILLOW_SAPLING.get());

        // Log, stripped log, wood and stripped wood join both LOGS and LOGS_THAT_BURN, with the
        // same four entries in each.
        tag(BlockTags.LOGS)
                .add(ModBlocks.ECHO_WILLOW_LOG.get())
                .add(ModBlocks.STRIPPED_ECHO_WILLOW_LOG.get())
                .add(ModBlocks.ECHO_WILLOW_WOOD.get())
                .add(ModBlocks.STRIPPED_ECHO_WILLOW_WOOD.get());

        tag(BlockTags.LOGS_THAT_BURN)
                .add(ModBlocks.ECHO_WILLOW_LOG.get())
                .add(ModBlocks.STRIPPED_ECHO_WILLOW_LOG.get())
                .add(ModBlocks.ECHO_WILLOW_WOOD.get())
                .add(ModBlocks.STRIPPED_ECHO_WILLOW_WOOD.get());

        tag(BlockTags.PLANKS)
                .add(ModBlocks.ECHO_WILLOW_PLANKS.get());

        // Each wood-set piece joins the matching vanilla wooden category tag, one block per tag.
        tag(BlockTags.WOODEN_STAIRS).add(ModBlocks.ECHO_WILLOW_STAIRS.get());
        tag(BlockTags.WOODEN_SLABS).add(ModBlocks.ECHO_WILLOW_SLAB.get());
        tag(BlockTags.WOODEN_FENCES).add(ModBlocks.ECHO_WILLOW_FENCE.get());
        tag(BlockTags.FENCE_GATES).add(ModBlocks.ECHO_WILLOW_FENCE_GATE.get());
        tag(BlockTags.WOODEN_DOORS).add(ModBlocks.ECHO_WILLOW_DOOR.get());
        tag(BlockTags.WOODEN_TRAPDOORS).add(ModBlocks.ECHO_WILLOW_TRAPDOOR.get());
        tag(BlockTags.WOODEN_BUTTONS).add(ModBlocks.ECHO_WILLOW_BUTTON.get());
        tag(BlockTags.WOODEN_PRESSURE_PLATES).add(ModBlocks.ECHO_WILLOW_PRESSURE_PLATE.get());
    }
}
