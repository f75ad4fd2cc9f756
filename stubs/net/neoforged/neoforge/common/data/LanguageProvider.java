// Stand-in for the host (net.neoforged.neoforge.common.data), written from the mod's calls; not the host's code.
package net.neoforged.neoforge.common.data;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public abstract class LanguageProvider implements DataProvider {
    private final Map<String, String> data = new LinkedHashMap<>();
    private final PackOutput output;
    private final String modId, locale;

    public LanguageProvider(PackOutput output, String modId, String locale) {
        this.output = output; this.modId = modId; this.locale = locale;
    }

    protected abstract void addTranslations();

    public void add(String key, String value) {
        if (data.put(key, value) != null) throw new IllegalStateException("Duplicate translation key " + key);
    }

    /**
     * Keys are built from the registry id here, while NeoForge uses the block's, item's or entity
     * type's own description id, so an overridden description id is not followed.
     */
    public void add(Block block, String name) { add(key("block", BuiltInRegistries.BLOCK.getKey(block)), name); }

    public void add(Item item, String name) { add(key("item", BuiltInRegistries.ITEM.getKey(item)), name); }

    public void add(EntityType<?> type, String name) { add(key("entity", BuiltInRegistries.ENTITY_TYPE.getKey(type)), name); }

    private static String key(String kind, ResourceLocation id) {
        return kind + "." + id.getNamespace() + "." + id.getPath().replace('/', '.');
    }

    @Override
    public void run() throws IOException {
        // An empty language file is still written here, whereas NeoForge writes nothing when no
        // translation was added.
        addTranslations();
        JsonObject json = new JsonObject();
        data.forEach(json::addProperty);
        DataProvider.save(output.json("assets", "lang", ResourceLocation.fromNamespaceAndPath(modId, locale)), json);
    }
}
