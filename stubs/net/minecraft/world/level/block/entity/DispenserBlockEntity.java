// Stand-in for the host (net.minecraft.world.level.block.entity), written from the mod's calls; not the host's code.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.state.BlockState;

public class DispenserBlockEntity extends BlockEntity {
    private final ItemStack[] items = new ItemStack[9];

    public DispenserBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityType.DISPENSER, pos, state);
        java.util.Arrays.fill(items, ItemStack.EMPTY);
    }

    public ItemStack getItem(int slot) { return items[slot]; }

    public void setItem(int slot, ItemStack stack) { items[slot] = stack; }

    /**
     * Picks a slot the same way as the game, but skips the loot-table unpacking the game does
     * first.
     */
    public int getRandomSlot(RandomSource random) {
        int found = -1, seen = 0;
        for (int i = 0; i < items.length; i++)
            if (!items[i].isEmpty() && random.nextInt(++seen) == 0) found = i;
        return found;
    }
}
