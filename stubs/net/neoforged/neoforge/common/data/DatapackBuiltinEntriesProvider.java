// Stand-in for the host (net.neoforged.neoforge.common.data), written from the mod's calls; not the host's code.
package net.neoforged.neoforge.common.data;

import com.google.gson.*;
import java.io.IOException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.neoforged.neoforge.client.model.generators.BlockStateProvider;

// Writes each built entry of the mods' namespaces as JSON (its fields in snake case) under data/<ns>/<registry>/<name>.json.
public class DatapackBuiltinEntriesProvider implements DataProvider {
    /**
     * Entries are turned into JSON by Gson reflection with snake-case field names and these
     * adapters, not by each registry's codec as in NeoForge's provider.
     */
    private static final Gson GSON = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapter(TagKey.class, (JsonSerializer<TagKey<?>>) (v, t, c) -> new JsonPrimitive(v.location().toString()))
            .registerTypeAdapter(ConstantInt.class, (JsonSerializer<ConstantInt>) (v, t, c) -> new JsonPrimitive(v.getValue()))
            .registerTypeHierarchyAdapter(Feature.class, (JsonSerializer<Feature<?>>) (v, t, c) -> new JsonPrimitive(v.name))
            .registerTypeAdapter(BlockState.class, (JsonSerializer<BlockState>) (v, t, c) -> {
                JsonObject o = new JsonObject(), p = new JsonObject();
                o.addProperty("Name", BuiltInRegistries.BLOCK.getKey(v.getBlock()).toString());
                BlockStateProvider.props(v).forEach(p::addProperty);
                if (!p.isEmpty()) o.add("Properties", p);
                return o;
            })
            // A registry entry is written as its id, a direct holder as its value.
            .registerTypeHierarchyAdapter(Holder.class, (JsonSerializer<Holder<?>>) (v, t, c) ->
                    v instanceof Holder.Reference<?> r ? new JsonPrimitive(r.key().location().toString()) : c.serialize(v.value()))
            .registerTypeHierarchyAdapter(TreeDecorator.class, (JsonSerializer<TreeDecorator>) (v, t, c) -> c.serialize(TreeDecorator.encode(v))).create();

    private final PackOutput output;
    private final RegistrySetBuilder builder;
    private final Set<String> modIds;

    /**
     * The registries future is ignored in this stub; NeoForge builds its lookup from it together
     * with the set builder.
     */
    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, RegistrySetBuilder builder, Set<String> modIds) {
        this.output = output; this.builder = builder; this.modIds = modIds;
    }

    public Map<ResourceKey<?>, Object> entries() {
        return builder.build();
    }

    @Override
    public void run() throws IOException {
        for (Map.Entry<ResourceKey<?>, Object> e : entries().entrySet()) {
            ResourceKey<?> key = e.getKey();
            if (modIds.contains(key.location().getNamespace()))
                DataProvider.save(output.json("data", key.registry().getPath(), key.location()), GSON.toJsonTree(e.getValue()));
        }
    }
}
