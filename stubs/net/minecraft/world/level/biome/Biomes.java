// Stand-in for the host (net.minecraft.world.level.biome), written from the mod's calls; not the host's code.
package net.minecraft.world.level.biome;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Biomes {
    public static final ResourceKey<Biome> PLAINS = key("plains"), FOREST = key("forest"), SWAMP = key("swamp");

    private static ResourceKey<Biome> key(String name) {
        return ResourceKey.create(Registries.BIOME, ResourceLocation.parse(name));
    }
}
