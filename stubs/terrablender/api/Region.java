// Stand-in for the host (terrablender.api), written from the mod's calls; not the host's code.
package terrablender.api;

import com.mojang.datafixers.util.Pair;
import java.util.function.Consumer;
import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.*;

public abstract class Region {
    private final ResourceLocation name;
    private final int weight;

    /**
     * The region type argument is ignored in this stub, while TerraBlender's Region stores it and
     * returns it from getType.
     */
    public Region(ResourceLocation name, RegionType type, int weight) {
        this.name = name; this.weight = weight;
    }

    public ResourceLocation getName() { return name; }

    public int getWeight() { return weight; }

    public void addBiomes(Registry<Biome> registry, Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper) {
    }

    protected void addModifiedVanillaOverworldBiomes(Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper,
                                                     Consumer<ModifiedVanillaOverworldBuilder> onModify) {
        ModifiedVanillaOverworldBuilder builder = new ModifiedVanillaOverworldBuilder();
        onModify.accept(builder);
        new OverworldBiomeBuilder().addBiomes(p -> mapper.accept(Pair.of(p.getFirst(), builder.replacements.getOrDefault(p.getSecond(), p.getSecond()))));
    }
}
