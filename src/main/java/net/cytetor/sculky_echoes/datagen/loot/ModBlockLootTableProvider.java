/*
 * Defines the block loot tables for the mod's blocks during data generation. generate assigns a
 * table to each block, and getKnownBlocks lists every block in the ModBlocks registry so the base
 * class can check them against the tables made.
 */
package net.cytetor.sculky_echoes.datagen.loot;

import java.util.Set;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.loot.BlockLootSubProvider;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.level.block.Block;
import net.cytetor.sculky_echoes.block.ModBlocks;
import net.cytetor.sculky_echoes.item.ModItems;

public class ModBlockLootTableProvider extends BlockLootSubProvider {
    public ModBlockLootTableProvider(HolderLookup.Provider registries) {
        // The empty set marks no item as explosion-resistant, so the drops from dropSelf and
        // similar calls can be destroyed by explosions.
        super(Set.of(), FeatureFlags.REGISTRY.allFlags(), registries);
    }

    @Override
    protected void generate() {
        dropSelf(ModBlocks.SCULK_BONE_BLOCK.get());
        dropSelf(ModBlocks.SCULK_URANIUM_BLOCK.get());
        dropSelf(ModBlocks.SCULK_MUSHROOM.get());

        dropSelf(ModBlocks.SCULK_WOOL.get());
        dropSelf(ModBlocks.SCULK_BEE_NEST.get());
        // This fire block drops nothing but still needs an entry to pass the known-block check.
        add(ModBlocks.SCULK_SOUL_FIRE.get(), noDrop());
        // Silk Touch drops the grass block itself, and any other tool drops swamp dirt.
        add(ModBlocks.SCULK_SWAMP_GRASS_BLOCK.get(),
                block -> createSingleItemTableWithSilkTouch(
                        block, ModBlocks.SCULK_SWAMP_DIRT.get()));

        dropSelf(ModBlocks.ECHO_BELL.get());
        // Breaking the pot drops both the empty flower pot and the echo bell inside it.
        dropPottedContents(ModBlocks.POTTED_ECHO_BELL.get());

        dropSelf(ModBlocks.SCULK_SWAMP_DIRT.get());
        dropSelf(ModBlocks.SCULK_SWAMP_MUD.get());

        dropSelf(ModBlocks.ECHO_WILLOW_LOG.get());
        dropSelf(ModBlocks.STRIPPED_ECHO_WILLOW_LOG.get());
        dropSelf(ModBlocks.ECHO_WILLOW_WOOD.get());
        dropSelf(ModBlocks.STRIPPED_ECHO_WILLOW_WOOD.get());
        dropSelf(ModBlocks.ECHO_WILLOW_PLANKS.get());

        // Shears or Silk Touch drop the leaves themselves. Otherwise a sapling may drop at the
        // vanilla leaf chances, along with occasional sticks.
        add(ModBlocks.ECHO_WILLOW_LEAVES.get(),
                block -> createLeavesDrops(block,
                        ModBlocks.ECHO_WILLOW_SAPLING.get(), NORMAL_LEAVES_SAPLING_CHANCES));
        dropSelf(ModBlocks.ECHO_WILLOW_SAPLING.get());

        dropSelf(ModBlocks.ECHO_WILLOW_STAIRS.get());
        // A double slab drops two slab items, and a single slab drops one.
        add(ModBlocks.ECHO_WILLOW_SLAB.get(),
                block -> createSlabItemTable(ModBlocks.ECHO_WILLOW_SLAB.get()));
        dropSelf(ModBlocks.ECHO_WILLOW_FENCE.get());
        dropSelf(ModBlocks.ECHO_WILLOW_FENCE_GATE.get());
        // Only the lower half drops an item, so breaking a door yields one door, not two.
        add(ModBlocks.ECHO_WILLOW_DOOR.get(),
                block -> createDoorTable(ModBlocks.ECHO_WILLOW_DOOR.get()));
        dropSelf(ModBlocks.ECHO_WILLOW_TRAPDOOR.get());
        dropSelf(ModBlocks.ECHO_WILLOW_BUTTON.get());
        dropSelf(ModBlocks.ECHO_WILLOW_PRESSURE_PLATE.get());

        // Silk Touch drops the ore block, and otherwise raw sculk uranium drops, with Fortune able
        // to raise the count.
        add(ModBlocks.SCULK_URANIUM_ORE.get(),
                block -> createOreDrop(block, ModItems.SCULK_URANIUM.get()));
        add(ModBlocks.DEEPSLATE_SCULK_URANIUM_ORE.get(),
                block -> createOreDrop(block, ModItems.SCULK_URANIUM.get()));

    }

    @Override
    protected Iterable<Block> getKnownBlocks() {
        // Every registered block must receive a table in generate, or data generation fails for
        // any block that expects a loot table.
        return ModBlocks.BLOCKS.getEntries().stream().map(Holder::value).toList();
    }
}
