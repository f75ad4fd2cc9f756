/*
 * Beehive block subtype with no added behaviour; it only forwards its properties to BeehiveBlock.
 */
package net.cytetor.sculky_echoes.block.custom;

import net.minecraft.world.level.block.BeehiveBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SculkBeeNestBlock extends BeehiveBlock {
    public SculkBeeNestBlock(BlockBehaviour.Properties properties) {
        super(properties);
    }
}
