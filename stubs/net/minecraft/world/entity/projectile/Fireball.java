// Stand-in for the host (net.minecraft.world.entity.projectile), written from the mod's calls; not the host's code.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Fireball extends AbstractHurtingProjectile {
    private ItemStack item = ItemStack.EMPTY;

    protected Fireball(EntityType<? extends Fireball> type, Level level) { super(type, level); }

    public void setItem(ItemStack stack) { item = stack; }
    public ItemStack getItem() { return item; }
}
