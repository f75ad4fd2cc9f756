package net.cytetor.sculky_echoes.block.custom;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.MushroomBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

/**
 * A small mushroom that grows into the given huge mushroom feature. ModBlocks passes the red
 * mushroom's feature and properties.
 */
public class SculkMushroomBlock extends MushroomBlock {
    public SculkMushroomBlock(ResourceKey<ConfiguredFeature<?, ?>> feature, BlockBehaviour.Properties properties) {
        super(feature, properties);
    }
}
