/*
 * Holds the resource key of the sculk swamp biome, which the surface rules check.
 */
package net.cytetor.sculky_echoes.worldgen.biome;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;

public class ModBiomes {

    /**
     * The path must match the biome's registered name for isBiome checks to match.
     */
    public static final ResourceKey<Biome> SCULK_SWAMP =
            ResourceKey.create(
                    Registries.BIOME,
                    ResourceLocation.fromNamespaceAndPath("sculky_echoes", "sculk_swamp")
            );
}
