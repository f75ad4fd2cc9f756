package net.cytetor.sculky_echoes.item.custom;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Tier;

/**
 * A heavy axe. Its damage and speed come from the attributes set in ModItems; being an axe, it
 * also strips logs.
 */
public class SculkWarAxeItem extends AxeItem {
    public SculkWarAxeItem(Tier tier, Item.Properties properties) {
        super(tier, properties);
    }
}
