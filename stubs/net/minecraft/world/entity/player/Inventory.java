// Stand-in for the host (net.minecraft.world.entity.player), written from the mod's calls; not the host's code.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.ItemStack;

// Holds what is put in beside the hands.
public class Inventory {
    public final List<ItemStack> items = new ArrayList<>();

    public boolean add(ItemStack stack) { return items.add(stack); }
}
