/*
 * Generates item tag JSON for the sculky_echoes namespace. addTags first mirrors three block tags
 * into item tags with copy. That step reads from the block tag lookup passed to the constructor,
 * so the block tag provider must run in the same data run. It then adds mod items and block items
 * to one mod tag and to vanilla tags, so tag-based game logic treats the dagger as a sword, the
 * war axe as an axe, and the willow blocks as wood.
 */
package net.cytetor.sculky_echoes.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.ItemTagsProvider;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.cytetor.sculky_echoes.block.ModBlocks;
import net.cytetor.sculky_echoes.item.ModItems;
import net.cytetor.sculky_echoes.util.ModTags;

public class ModItemTagProvider extends ItemTagsProvider {

    public ModItemTagProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider,
                              CompletableFuture<TagsProvider.TagLookup<Block>> blockTags, ExistingFileHelper existingFileHelper) {
        // blockTags is the future that copy reads the finished block tags from.
        super(output, lookupProvider, blockTags, "sculky_echoes", existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // copy gives the item tag the same entries as the block tag, resolved through each block's
        // item form.
        copy(ModTags.Blocks.SCULK_URANIUM_ORES, ModTags.Items.SCULK_URANIUM_ORES);
        copy(ModTags.Blocks.SCULK_BONE_BLOCKS, ModTags.Items.SCULK_BONE_BLOCKS);
        copy(ModTags.Blocks.SCULK_URANIUM_STORAGE_BLOCKS, ModTags.Items.SCULK_URANIUM_STORAGE_BLOCKS);

        // SCULK_URANIUM is the only entry the shown code puts in this mod item tag.
        tag(ModTags.Items.SCULK_URANIUM_MATERIALS)
                .add(ModItems.SCULK_URANIUM.get());


        // The dagger is added to both the sword tag and the sword-enchantable tag as separate
        // entries.
        tag(ItemTags.SWORDS).add(ModItems.SCULK_FLAME_DAGGER.get());
        tag(ItemTags.SWORD_ENCHANTABLE).add(ModItems.SCULK_FLAME_DAGGER.get());

        tag(ItemTags.AXES)
                .add(ModItems.SCULK_WAR_AXE.get());
        // ----- WOOD TAGS ------
        tag(ItemTags.LOGS).add(ModBlocks.ECHO_WILLOW_LOG.asItem())
                .add(ModBlocks.STRIPPED_ECHO_WILLOW_LOG.asItem())
                .add(ModBlocks.ECHO_WILLOW_WOOD.asItem())
                .add(ModBlocks.STRIPPED_ECHO_WILLOW_WOOD.asItem());

        // Same four entries as LOGS, so adding a new log variant means updating both lists.
        tag(ItemTags.LOGS_THAT_BURN).add(ModBlocks.ECHO_WILLOW_LOG.asItem())
                .add(ModBlocks.STRIPPED_ECHO_WILLOW_LOG.asItem())
                .add(ModBlocks.ECHO_WILLOW_WOOD.asItem())
                .add(ModBlocks.STRIPPED_ECHO_WILLOW_WOOD.asItem());

        // asItem turns each DeferredBlock into its block item, which is what item tags hold.
        tag(ItemTags.PLANKS).add(ModBlocks.ECHO_WILLOW_PLANKS.asItem());

        tag(ItemTags.WOODEN_STAIRS).add(ModBlocks.ECHO_WILLOW_STAIRS.asItem());

        tag(ItemTags.WOODEN_SLABS).add(ModBlocks.ECHO_WILLOW_SLAB.asItem());

        tag(ItemTags.WOODEN_FENCES).add(ModBlocks.ECHO_WILLOW_FENCE.asItem());

        tag(ItemTags.FENCE_GATES).add(ModBlocks.ECHO_WILLOW_FENCE_GATE.asItem());

        tag(ItemTags.WOODEN_DOORS).add(ModBlocks.ECHO_WILLOW_DOOR.asItem());

        tag(ItemTags.WOODEN_TRAPDOORS).add(ModBlocks.ECHO_WILLOW_TRAPDOOR.asItem());

        tag(ItemTags.WOODEN_BUTTONS).add(ModBlocks.ECHO_WILLOW_BUTTON.asItem());

        tag(ItemTags.WOODEN_PRESSURE_PLATES).add(ModBlocks.ECHO_WILLOW_PRESSURE_PLATE.asItem());

        tag(ItemTags.LEAVES).add(ModBlocks.ECHO_WILLOW_LEAVES.asItem());
        // Leaves and sapling are tagged only here; no block tag is copied for them.
        tag(ItemTags.SAPLINGS).add(ModBlocks.ECHO_WILLOW_SAPLING.asItem());


    }
}
