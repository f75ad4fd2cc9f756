package net.cytetor.sculky_echoes.item.custom;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tier;

/**
 * A light, fast sword. Its damage and speed come from the attributes set in ModItems.
 */
public class SculkFlameDaggerItem extends SwordItem {
    public SculkFlameDaggerItem(Tier tier, Item.Properties properties) {
        super(tier, properties);
    }
}
