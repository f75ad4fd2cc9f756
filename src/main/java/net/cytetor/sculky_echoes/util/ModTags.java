/*
 * Declares named tag keys in the sculky_echoes namespace for blocks and items. The keys only name
 * tags; which blocks or items belong to them is defined in data pack tag files, so a tag with no
 * file matches nothing.
 */
package net.cytetor.sculky_echoes.util;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ModTags {

    public static class Blocks {

        public static final TagKey<Block> SCULK_URANIUM_ORES = tag("sculk_uranium_ores");
        public static final TagKey<Block> SCULK_BONE_BLOCKS = tag("sculk_bone_blocks");
        public static final TagKey<Block> SCULK_URANIUM_STORAGE_BLOCKS = tag("sculk_uranium_storage_blocks");
        /**
         * The block and item helpers differ only in which registry the key is created for.
         */
        private static TagKey<Block> tag(String name) {
            return BlockTags.create(ResourceLocation.fromNamespaceAndPath("sculky_echoes", name));
        }
    }

    public static class Items {

        /**
         * A block tag and an item tag with the same name are separate keys in separate registries,
         * so block items must be listed in the item tag themselves.
         */
        public static final TagKey<Item> SCULK_URANIUM_ORES = tag("sculk_uranium_ores");
        public static final TagKey<Item> SCULK_BONE_BLOCKS = tag("sculk_bone_blocks");
        public static final TagKey<Item> SCULK_URANIUM_STORAGE_BLOCKS = tag("sculk_uranium_storage_blocks");
        /**
         * This tag exists only on the item side, with no block counterpart.
         */
        public static final TagKey<Item> SCULK_URANIUM_MATERIALS = tag("sculk_uranium_materials");

        private static TagKey<Item> tag(String name) {
            return ItemTags.create(ResourceLocation.fromNamespaceAndPath("sculky_echoes", name));
        }
    }

}
