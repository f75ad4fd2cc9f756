// Stand-in for the host (net.minecraft.data.recipes), written from the mod's calls; not the host's code.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeBuilder<B extends RecipeBuilder<B>> {
    private final String type;
    private final RecipeCategory category;
    private final ItemLike result;
    private final int count;
    private final Map<String, JsonObject> criteria = new LinkedHashMap<>();

    RecipeBuilder(String type, RecipeCategory category, ItemLike result, int count) {
        this.type = type; this.category = category; this.result = result; this.count = count;
    }

    @SuppressWarnings("unchecked")
    public B unlockedBy(String name, JsonObject criterion) {
        criteria.put(name, criterion);
        return (B) this;
    }

    public void save(RecipeOutput output) {
        save(output, BuiltInRegistries.ITEM.getKey(result.asItem()));
    }

    /**
     * Criteria are only checked for presence here and never written; Minecraft's builders also
     * save an unlock advancement built from them.
     */
    public void save(RecipeOutput output, ResourceLocation id) {
        if (criteria.isEmpty()) throw new IllegalStateException("No way of obtaining recipe " + id);
        JsonObject json = new JsonObject(), res = new JsonObject();
        json.addProperty("type", type);
        // Writes the enum name, such as building_blocks; Minecraft writes a crafting book category
        // such as building or misc instead.
        json.addProperty("category", category.name().toLowerCase());
        write(json, id);
        res.addProperty("count", count);
        res.addProperty("id", id(result));
        json.add("result", res);
        output.accept(id, json);
    }

    abstract void write(JsonObject json, ResourceLocation id);

    static String id(ItemLike item) {
        return BuiltInRegistries.ITEM.getKey(item.asItem()).toString();
    }

    static JsonObject item(ItemLike item) {
        JsonObject json = new JsonObject();
        json.addProperty("item", id(item));
        return json;
    }
}
