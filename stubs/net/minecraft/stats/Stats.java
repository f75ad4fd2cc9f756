// Stand-in for the host (net.minecraft.stats), written from the mod's calls; not the host's code.
package net.minecraft.stats;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class Stats {
    public static final StatType<Item> ITEM_USED = new StatType<>();
    public static final ResourceLocation TALKED_TO_VILLAGER = ResourceLocation.fromNamespaceAndPath("minecraft", "talked_to_villager");
}
