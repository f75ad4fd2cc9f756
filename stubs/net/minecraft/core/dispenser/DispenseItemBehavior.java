// Stand-in for the host (net.minecraft.core.dispenser), written from the mod's calls; not the host's code.
package net.minecraft.core.dispenser;

import net.minecraft.world.item.ItemStack;

public interface DispenseItemBehavior {
    ItemStack dispense(BlockSource source, ItemStack stack);
}
