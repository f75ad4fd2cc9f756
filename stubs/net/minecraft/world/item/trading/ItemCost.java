// Stand-in for the host (net.minecraft.world.item.trading), written from the mod's calls; not the host's code.
package net.minecraft.world.item.trading;

import net.minecraft.world.level.ItemLike;

public record ItemCost(ItemLike item, int count) {
}
