// Stand-in for the host (net.neoforged.neoforge.common), written from the mod's calls; not the host's code.
package net.neoforged.neoforge.common;

import java.util.function.Supplier;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SpawnEggItem;

public class DeferredSpawnEggItem extends SpawnEggItem {
    private final Supplier<? extends EntityType<? extends Mob>> type;

    public DeferredSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Item.Properties props) {
        super(null, backgroundColor, highlightColor, props);
        this.type = type;
    }

    /**
     * The stack is ignored here and the supplied type is always returned, whereas Minecraft's
     * spawn egg first looks for an entity type in the stack's entity data.
     */
    @Override
    public EntityType<?> getType(ItemStack stack) { return type.get(); }
}
