// Stand-in for the host (net.minecraft.world.item.trading), written from the mod's calls; not the host's code.
package net.minecraft.world.item.trading;

import net.minecraft.world.item.ItemStack;

public record MerchantOffer(ItemCost cost, ItemStack result, int maxUses, int xp, float priceMultiplier) {
}
