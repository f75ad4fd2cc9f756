// Stand-in for the host (terrablender.api), written from the mod's calls; not the host's code.
package terrablender.api;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;

public class ModifiedVanillaOverworldBuilder {
    final Map<ResourceKey<Biome>, ResourceKey<Biome>> replacements = new HashMap<>();

    public void replaceBiome(ResourceKey<Biome> from, ResourceKey<Biome> to) {
        replacements.put(from, to);
    }
}
