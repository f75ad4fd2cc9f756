// Stand-in for the host (net.minecraft.world.level.biome), written from the mod's calls; not the host's code.
package net.minecraft.world.level.biome;

import com.mojang.datafixers.util.Pair;
import java.util.function.Consumer;
import net.minecraft.resources.ResourceKey;

// A small made-up overworld: a few biomes at plain climate points, the swamp at two of them.
public final class OverworldBiomeBuilder {
    public void addBiomes(Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper) {
        mapper.accept(Pair.of(new Climate.ParameterPoint(0.2F, -0.4F), Biomes.PLAINS));
        mapper.accept(Pair.of(new Climate.ParameterPoint(0.2F, 0.1F), Biomes.FOREST));
        mapper.accept(Pair.of(new Climate.ParameterPoint(0.4F, 0.6F), Biomes.SWAMP));
        mapper.accept(Pair.of(new Climate.ParameterPoint(0.6F, 0.8F), Biomes.SWAMP));
    }
}
