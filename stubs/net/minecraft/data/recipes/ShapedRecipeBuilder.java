// Stand-in for the host (net.minecraft.data.recipes), written from the mod's calls; not the host's code.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder extends RecipeBuilder<ShapedRecipeBuilder> {
    private final JsonArray rows = new JsonArray();
    private final Map<Character, ItemLike> key = new LinkedHashMap<>();

    private ShapedRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        super("minecraft:crafting_shaped", category, result, count);
    }

    public static ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result) { return shaped(category, result, 1); }

    public static ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result, int count) {
        return new ShapedRecipeBuilder(category, result, count);
    }

    public ShapedRecipeBuilder pattern(String row) {
        if (!rows.isEmpty() && row.length() != rows.get(0).getAsString().length()) throw new IllegalArgumentException("Pattern must be the same width on every line!");
        rows.add(row);
        return this;
    }

    public ShapedRecipeBuilder define(Character symbol, ItemLike item) {
        if (key.put(symbol, item) != null) throw new IllegalArgumentException("Symbol '" + symbol + "' is already defined!");
        return this;
    }

    // Every symbol of the pattern but space must be defined, and every defined symbol used.
    void write(JsonObject json, ResourceLocation id) {
        // An empty pattern is not rejected here, so a recipe with no rows and no keys still saves;
        // Minecraft's builder throws when no pattern is defined.
        StringBuilder used = new StringBuilder();
        rows.forEach(r -> used.append(r.getAsString().replace(" ", "")));
        JsonObject keys = new JsonObject();
        key.forEach((c, item) -> {
            if (used.indexOf(c.toString()) < 0) throw new IllegalStateException("Symbol '" + c + "' is defined but not used in recipe " + id);
            keys.add(c.toString(), item(item));
        });
        for (char c : used.toString().toCharArray()) if (!key.containsKey(c)) throw new IllegalStateException("Symbol '" + c + "' is not defined in recipe " + id);
        json.add("key", keys);
        json.add("pattern", rows);
    }
}
