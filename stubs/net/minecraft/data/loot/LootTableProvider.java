// Stand-in for the host (net.minecraft.data.loot), written from the mod's calls; not the host's code.
package net.minecraft.data.loot;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;

public class LootTableProvider implements DataProvider {
    public record SubProviderEntry(Function<HolderLookup.Provider, BlockLootSubProvider> provider, String paramSet) {}

    private final PackOutput output;
    private final List<SubProviderEntry> subProviders;
    private final CompletableFuture<HolderLookup.Provider> registries;

    /**
     * requiredTables is ignored here, so no table is checked for; Minecraft's provider reports
     * each required table that no sub-provider produced.
     */
    public LootTableProvider(PackOutput output, Set<?> requiredTables, List<SubProviderEntry> subProviders, CompletableFuture<HolderLookup.Provider> registries) {
        this.output = output; this.subProviders = subProviders; this.registries = registries;
    }

    @Override
    public void run() throws IOException {
        for (SubProviderEntry entry : subProviders) {
            for (Map.Entry<ResourceLocation, JsonObject> t : entry.provider().apply(registries.join()).tables().entrySet()) {
                JsonObject json = new JsonObject();
                json.addProperty("type", entry.paramSet());
                t.getValue().entrySet().forEach(e -> json.add(e.getKey(), e.getValue()));
                DataProvider.save(output.json("data", "loot_table", t.getKey()), json);
            }
        }
    }
}
