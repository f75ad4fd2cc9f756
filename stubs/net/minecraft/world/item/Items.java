// Stand-in for the host (net.minecraft.world.item), written from the mod's calls; not the host's code.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

/**
 * Most entries are plain Items: in the game carrot, potato, beetroot, cod and salmon are foods,
 * and the sword, shears, bucket, egg, seeds and flower pot have their own classes.
 */
public class Items {
    public static final Item AIR = reg("air", new Item(new Item.Properties()));
    public static final Item BEETROOT = reg("beetroot", new Item(new Item.Properties()));
    public static final Item BOW = reg("bow", new BowItem(new Item.Properties().stacksTo(1)));
    public static final Item BOWL = reg("bowl", new Item(new Item.Properties()));
    public static final Item BUCKET = reg("bucket", new Item(new Item.Properties().stacksTo(16)));
    public static final Item CARROT = reg("carrot", new Item(new Item.Properties()));
    public static final Item COD = reg("cod", new Item(new Item.Properties()));
    public static final Item EGG = reg("egg", new Item(new Item.Properties().stacksTo(16)));
    public static final Item EMERALD = reg("emerald", new Item(new Item.Properties()));
    public static final Item LIME_DYE = reg("lime_dye", new DyeItem(DyeColor.LIME, new Item.Properties()));
    public static final Item FLOWER_POT = reg("flower_pot", new Item(new Item.Properties()));
    public static final Item POTATO = reg("potato", new Item(new Item.Properties()));
    public static final Item SALMON = reg("salmon", new Item(new Item.Properties()));
    public static final Item SHEARS = reg("shears", new Item(new Item.Properties().stacksTo(1)));
    public static final Item STICK = reg("stick", new Item(new Item.Properties()));
    public static final Item STONE_SWORD = reg("stone_sword", new Item(new Item.Properties().stacksTo(1)));
    public static final Item WHEAT = reg("wheat", new Item(new Item.Properties()));
    public static final Item WHEAT_SEEDS = reg("wheat_seeds", new Item(new Item.Properties()));

    private static Item reg(String name, Item item) {
        return BuiltInRegistries.ITEM.register(ResourceLocation.fromNamespaceAndPath("minecraft", name), item);
    }
}
