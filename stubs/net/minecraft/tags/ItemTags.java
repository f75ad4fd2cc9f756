// Stand-in for the host (net.minecraft.tags), written from the mod's calls; not the host's code.
package net.minecraft.tags;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

/**
 * All these tags are empty except chicken food, which holds only wheat seeds, while the game's
 * chicken food tag also lists other seeds. In the game, every tag is filled from loaded data.
 */
public class ItemTags {
    private static final Map<ResourceLocation, TagKey<Item>> TAGS = new HashMap<>();

    public static final TagKey<Item> AXES = create("axes");
    public static final TagKey<Item> FENCE_GATES = create("fence_gates");
    public static final TagKey<Item> FLOWERS = create("flowers");
    public static final TagKey<Item> LEAVES = create("leaves");
    public static final TagKey<Item> LOGS = create("logs");
    public static final TagKey<Item> LOGS_THAT_BURN = create("logs_that_burn");
    public static final TagKey<Item> PLANKS = create("planks");
    public static final TagKey<Item> SAPLINGS = create("saplings");
    public static final TagKey<Item> SWORDS = create("swords");
    public static final TagKey<Item> SWORD_ENCHANTABLE = create("enchantable/sword");
    public static final TagKey<Item> WOODEN_BUTTONS = create("wooden_buttons");
    public static final TagKey<Item> WOODEN_DOORS = create("wooden_doors");
    public static final TagKey<Item> WOODEN_FENCES = create("wooden_fences");
    public static final TagKey<Item> WOODEN_PRESSURE_PLATES = create("wooden_pressure_plates");
    public static final TagKey<Item> WOODEN_SLABS = create("wooden_slabs");
    public static final TagKey<Item> WOODEN_STAIRS = create("wooden_stairs");
    public static final TagKey<Item> WOODEN_TRAPDOORS = create("wooden_trapdoors");
    public static final TagKey<Item> CHICKEN_FOOD = create("chicken_food").with(Items.WHEAT_SEEDS);

    private static TagKey<Item> create(String path) {
        return create(ResourceLocation.fromNamespaceAndPath("minecraft", path));
    }

    public static TagKey<Item> create(ResourceLocation id) {
        return TAGS.computeIfAbsent(id, TagKey::new);
    }
}
