// Stand-in for the host (net.minecraft.core.dispenser), written from the mod's calls; not the host's code.
package net.minecraft.core.dispenser;

import net.minecraft.world.item.ItemStack;

public class DefaultDispenseItemBehavior implements DispenseItemBehavior {
    public final ItemStack dispense(BlockSource source, ItemStack stack) {
        ItemStack rest = execute(source, stack);
        playSound(source);
        return rest;
    }

    protected ItemStack execute(BlockSource source, ItemStack stack) {
        return stack;
    }

    protected void playSound(BlockSource source) {
        source.level().levelEvent(1000, source.pos(), 0);
    }
}
