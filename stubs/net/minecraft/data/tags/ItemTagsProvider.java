// Stand-in for the host (net.minecraft.data.tags), written from the mod's calls; not the host's code.
package net.minecraft.data.tags;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class ItemTagsProvider extends TagsProvider<Item> {
    private final CompletableFuture<TagsProvider.TagLookup<Block>> blockTags;

    public ItemTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider,
                            CompletableFuture<TagsProvider.TagLookup<Block>> blockTags, String modId, ExistingFileHelper existingFileHelper) {
        super(output, lookupProvider, "item", BuiltInRegistries.ITEM::getKey);
        this.blockTags = blockTags;
    }

    // The block tag provider must have run: its entries, as ids, become the item tag's.
    protected void copy(TagKey<Block> blockTag, TagKey<Item> itemTag) {
        // Fails unless the block tags provider has already run; Minecraft's provider instead
        // defers each copy until the block tag contents are complete.
        TagsProvider.TagLookup<Block> lookup = blockTags.getNow(null);
        if (lookup == null) throw new IllegalStateException("Block tags not generated yet, cannot copy " + blockTag.location());
        List<String> entries = lookup.apply(blockTag);
        if (entries == null) throw new IllegalStateException("No block tag " + blockTag.location() + " to copy");
        tag(itemTag).entries.addAll(entries);
    }
}
