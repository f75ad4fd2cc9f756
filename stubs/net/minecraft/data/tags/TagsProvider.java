// Stand-in for the host (net.minecraft.data.tags), written from the mod's calls; not the host's code.
package net.minecraft.data.tags;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.*;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public abstract class TagsProvider<T> implements DataProvider {
    // The entries (ids) a finished provider wrote into a tag, or null.
    public interface TagLookup<T> extends Function<TagKey<T>, List<String>> {}

    private final PackOutput output;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final String folder;
    private final Function<T, ResourceLocation> ids;
    private final Map<TagKey<T>, List<String>> builders = new LinkedHashMap<>();
    private final CompletableFuture<TagLookup<T>> contents = new CompletableFuture<>();

    protected TagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, String folder, Function<T, ResourceLocation> ids) {
        this.output = output; this.lookupProvider = lookupProvider; this.folder = folder; this.ids = ids;
    }

    protected abstract void addTags(HolderLookup.Provider provider);

    protected TagAppender<T> tag(TagKey<T> tag) {
        return new TagAppender<>(builders.computeIfAbsent(tag, k -> new ArrayList<>()), ids);
    }

    public CompletableFuture<TagLookup<T>> contentsGetter() {
        return contents;
    }

    @Override
    public void run() throws IOException {
        addTags(lookupProvider.join());
        // Entries are written without any check against the registry; Minecraft's provider refuses
        // a tag whose required entries are missing.
        for (Map.Entry<TagKey<T>, List<String>> e : builders.entrySet()) {
            JsonArray values = new JsonArray();
            e.getValue().forEach(values::add);
            JsonObject json = new JsonObject();
            json.add("values", values);
            DataProvider.save(output.json("data", "tags/" + folder, e.getKey().location()), json);
        }
        contents.complete(builders::get);
    }

    public static class TagAppender<T> {
        final List<String> entries;
        final Function<T, ResourceLocation> ids;

        TagAppender(List<String> entries, Function<T, ResourceLocation> ids) {
            this.entries = entries; this.ids = ids;
        }

        /**
         * Only plain values can be added here; Minecraft's appender also takes other tags and
         * optional entries.
         */
        public TagAppender<T> add(T value) {
            entries.add(ids.apply(value).toString());
            return this;
        }
    }
}
