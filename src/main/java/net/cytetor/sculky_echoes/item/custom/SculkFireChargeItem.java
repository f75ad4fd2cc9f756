package net.cytetor.sculky_echoes.item.custom;

import net.minecraft.world.item.FireChargeItem;
import net.minecraft.world.item.Item;

/**
 * Used on a block it lights fire like the vanilla fire charge. Dispensers shoot it as a sculk
 * small fireball; SculkyEchoes registers that behaviour in common setup.
 */
public class SculkFireChargeItem extends FireChargeItem {
    public SculkFireChargeItem(Item.Properties properties) {
        super(properties);
    }
}
