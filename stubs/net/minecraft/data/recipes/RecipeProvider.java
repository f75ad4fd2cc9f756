// Stand-in for the host (net.minecraft.data.recipes), written from the mod's calls; not the host's code.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput output;

    /**
     * lookupProvider is ignored here; Minecraft's provider builds its recipes only after the
     * lookup completes.
     */
    public RecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        this.output = output;
    }

    protected abstract void buildRecipes(RecipeOutput output);

    // An inventory-changed criterion for the item.
    protected static JsonObject has(ItemLike item) {
        JsonObject json = new JsonObject();
        json.addProperty("trigger", "minecraft:inventory_changed");
        json.addProperty("item", RecipeBuilder.id(item));
        return json;
    }

    @Override
    public void run() throws IOException {
        Map<ResourceLocation, JsonObject> recipes = new LinkedHashMap<>();
        buildRecipes((id, recipe) -> {
            if (recipes.put(id, recipe) != null) throw new IllegalStateException("Duplicate recipe " + id);
        });
        for (Map.Entry<ResourceLocation, JsonObject> e : recipes.entrySet()) DataProvider.save(output.json("data", "recipe", e.getKey()), e.getValue());
    }
}
