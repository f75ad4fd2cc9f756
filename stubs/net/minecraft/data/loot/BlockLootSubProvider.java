// Stand-in for the host (net.minecraft.data.loot), written from the mod's calls; not the host's code.
package net.minecraft.data.loot;

import com.google.gson.*;
import java.util.*;
import java.util.function.Function;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.flag.FeatureFlagSet;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.FlowerPotBlock;

// Loot tables as plain JSON: a table is {"pools": [...]}, the loot type is added by LootTableProvider.
public abstract class BlockLootSubProvider {
    protected static final float[] NORMAL_LEAVES_SAPLING_CHANCES = {1 / 20F, 1 / 16F, 1 / 12F, 1 / 10F};
    private static final JsonObject SURVIVES = obj("condition", "minecraft:survives_explosion");
    private static final JsonObject SILK_TOUCH = obj("condition", "minecraft:match_tool", "predicate", obj("predicates", obj("minecraft:enchantments",
            arr(obj("enchantments", "minecraft:silk_touch", "levels", obj("min", 1))))));
    private final Map<Block, JsonObject> map = new LinkedHashMap<>();

    /**
     * All three arguments are ignored in this stub, so every dropSelf, door and pot table gets the
     * survives-explosion condition; Minecraft leaves that condition off for items in
     * explosionResistant and uses the registries for enchantment lookups.
     */
    protected BlockLootSubProvider(Set<Item> explosionResistant, FeatureFlagSet enabledFeatures, HolderLookup.Provider registries) {
    }

    protected abstract void generate();

    protected abstract Iterable<Block> getKnownBlocks();

    // Runs generate(); every known block must have got a table.
    public Map<ResourceLocation, JsonObject> tables() {
        generate();
        Map<ResourceLocation, JsonObject> out = new LinkedHashMap<>();
        for (Block block : getKnownBlocks()) {
            ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block);
            if (!map.containsKey(block)) throw new IllegalStateException("Missing loot table for block " + id);
            out.put(ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "blocks/" + id.getPath()), map.get(block));
        }
        return out;
    }

    protected void add(Block block, JsonObject table) { map.put(block, table); }

    protected void add(Block block, Function<Block, JsonObject> factory) { add(block, factory.apply(block)); }

    protected void dropSelf(Block block) { add(block, table(pool(entry(block), SURVIVES))); }

    protected static JsonObject noDrop() { return table(); }

    protected JsonObject createSingleItemTableWithSilkTouch(Block block, ItemLike other) {
        return table(pool(alternatives(entry(block, SILK_TOUCH), entry(other, SURVIVES))));
    }

    protected JsonObject createOreDrop(Block block, Item item) {
        JsonObject drop = entry(item);
        drop.add("functions", arr(obj("function", "minecraft:apply_bonus", "enchantment", "minecraft:fortune", "formula", "minecraft:ore_drops"),
                obj("function", "minecraft:explosion_decay")));
        return table(pool(alternatives(entry(block, SILK_TOUCH), drop)));
    }

    /**
     * Builds only the leaves-or-sapling pool; Minecraft's version also adds a pool of sticks for
     * breaks without silk touch or shears.
     */
    protected JsonObject createLeavesDrops(Block leaves, Block sapling, float... chances) {
        JsonArray c = new JsonArray();
        for (float f : chances) c.add(f);
        JsonObject silkOrShears = obj("condition", "minecraft:any_of", "terms", arr(SILK_TOUCH,
                obj("condition", "minecraft:match_tool", "predicate", obj("items", "minecraft:shears"))));
        return table(pool(alternatives(entry(leaves, silkOrShears), entry(sapling, SURVIVES,
                obj("condition", "minecraft:table_bonus", "enchantment", "minecraft:fortune", "chances", c)))));
    }

    protected JsonObject createSlabItemTable(Block slab) {
        JsonObject e = entry(slab);
        e.add("functions", arr(obj("function", "minecraft:set_count", "count", 2, "conditions", arr(stateIs(slab, "type", "double"))),
                obj("function", "minecraft:explosion_decay")));
        return table(pool(e));
    }

    protected JsonObject createDoorTable(Block door) {
        return table(pool(entry(door, stateIs(door, "half", "lower")), SURVIVES));
    }

    protected void dropPottedContents(Block pot) {
        add(pot, table(pool(entry(Items.FLOWER_POT), SURVIVES), pool(entry(((FlowerPotBlock) pot).getPotted()), SURVIVES)));
    }

    private static JsonObject stateIs(Block block, String property, String value) {
        return obj("condition", "minecraft:block_state_property", "block", BuiltInRegistries.BLOCK.getKey(block).toString(), "properties", obj(property, value));
    }

    private static JsonObject table(JsonObject... pools) { return obj("pools", arr(pools)); }

    private static JsonObject pool(JsonObject entry, JsonObject... conditions) {
        JsonObject p = obj("rolls", 1, "entries", arr(entry));
        if (conditions.length > 0) p.add("conditions", arr(conditions));
        return p;
    }

    private static JsonObject alternatives(JsonObject... children) { return obj("type", "minecraft:alternatives", "children", arr(children)); }

    private static JsonObject entry(ItemLike item, JsonObject... conditions) {
        JsonObject e = obj("type", "minecraft:item", "name", BuiltInRegistries.ITEM.getKey(item.asItem()).toString());
        if (conditions.length > 0) e.add("conditions", arr(conditions));
        return e;
    }

    private static JsonArray arr(JsonElement... elements) {
        JsonArray a = new JsonArray();
        for (JsonElement e : elements) a.add(e);
        return a;
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2)
            o.add((String) kv[i], kv[i + 1] instanceof JsonElement e ? e : kv[i + 1] instanceof Number n ? new JsonPrimitive(n) : new JsonPrimitive(kv[i + 1].toString()));
        return o;
    }
}
