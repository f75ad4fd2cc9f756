/*
 * Checks the files the data mode generates: block states, block and item models, tags, recipes,
 * loot tables, the English language file and worldgen features. Each is read back as JSON from a
 * temporary folder. All tests read that one static output folder, and none writes to it. json
 * resolves a path under the folder, strings flattens a JSON array into strings, and modBlocks
 * lists the registered block ids that several tests loop over. The last test builds providers with
 * overridden hooks and checks that their rules throw.
 */
package net.cytetor.sculky_echoes.datagen;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.cytetor.sculky_echoes.block.ModBlocks;
import net.cytetor.sculky_echoes.datagen.loot.ModBlockLootTableProvider;
import net.cytetor.sculky_echoes.item.ModItems;
import net.cytetor.sculky_echoes.worldgen.ModConfiguredFeatures;
import net.cytetor.sculky_echoes.worldgen.ModPlacedFeatures;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.fml.Launch;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Runs the start's data mode once and reads what it wrote.
class DataGenTest {
    @TempDir
    static Path out;

    @BeforeAll
    static void runDataMode() throws IOException {
        Launch.main(new String[] {"data", out.toString()});
    }

    static JsonObject json(String path) throws IOException {
        // A file the data mode did not write makes Files.readString throw, which fails the calling
        // test.
        return JsonParser.parseString(Files.readString(out.resolve(path))).getAsJsonObject();
    }

    static List<String> strings(JsonArray a) {
        List<String> l = new ArrayList<>();
        a.forEach(e -> l.add(e.getAsString()));
        return l;
    }

    static List<String> modBlocks() {
        // These are the registry paths of the mod's blocks, such as "sculk_bee_nest", used as file
        // names.
        return ModBlocks.BLOCKS.getEntries().stream().map(h -> h.getId().getPath()).toList();
    }

    @Test
    void blockStatesAndModels() throws IOException {
        for (String block : modBlocks()) assertTrue(Files.exists(out.resolve("assets/sculky_echoes/blockstates/" + block + ".json")), block);
        // Each facing maps to its y rotation. A variant without "y" counts as 0, the north case.
        Map<String, Integer> turns = Map.of("north", 0, "east", 90, "south", 180, "west", 270);
        for (Map.Entry<String, JsonElement> v : json("assets/sculky_echoes/blockstates/sculk_bee_nest.json").getAsJsonObject("variants").entrySet()) {
            JsonObject m = v.getValue().getAsJsonObject();
            // The regex pulls out the facing value; for example, a key containing "facing=east"
            // gives "east", and other properties around it are dropped.
            String facing = v.getKey().replaceAll(".*facing=(\\w+).*", "$1");
            assertEquals(turns.get(facing), m.has("y") ? m.get("y").getAsInt() : 0, v.getKey());
            assertEquals("sculky_echoes:block/sculk_bee_nest", m.get("model").getAsString());
        }
        JsonArray fire = json("assets/sculky_echoes/blockstates/sculk_soul_fire.json").getAsJsonArray("multipart");
        // The fire's multipart has exactly two parts: the first unrotated and the second turned 90
        // degrees.
        assertEquals(2, fire.size());
        assertFalse(fire.get(0).getAsJsonObject().getAsJsonObject("apply").has("y"));
        assertEquals(90, fire.get(1).getAsJsonObject().getAsJsonObject("apply").get("y").getAsInt());
        // The fire plane model borrows the vanilla soul fire texture, and its first element has
        // exactly two faces.
        JsonObject plane = json("assets/sculky_echoes/models/block/sculk_soul_fire1.json");
        assertEquals("minecraft:block/soul_fire_1", plane.getAsJsonObject("textures").get("fire").getAsString());
        assertEquals(2, plane.getAsJsonArray("elements").get(0).getAsJsonObject().getAsJsonObject("faces").size());
        assertEquals("minecraft:block/orientable", json("assets/sculky_echoes/models/block/sculk_bee_nest.json").get("parent").getAsString());
    }

    @Test
    void itemModels() throws IOException {
        JsonObject axe = json("assets/sculky_echoes/models/item/sculk_war_axe.json");
        // The axe uses the handheld parent, and the spawn egg uses the vanilla spawn egg template.
        assertEquals("minecraft:item/handheld", axe.get("parent").getAsString());
        assertEquals("sculky_echoes:item/sculk_war_axe", axe.getAsJsonObject("textures").get("layer0").getAsString());
        assertEquals("minecraft:item/template_spawn_egg", json("assets/sculky_echoes/models/item/sculk_cat_spawn_egg.json").get("parent").getAsString());
        JsonObject button = json("assets/sculky_echoes/models/item/echo_willow_button.json");
        // The button's inventory model takes the planks texture.
        assertEquals("minecraft:block/button_inventory", button.get("parent").getAsString());
        assertEquals("sculky_echoes:block/echo_willow_planks", button.getAsJsonObject("textures").get("texture").getAsString());
        // The door's item model takes its flat texture from the item folder, while the sapling's
        // takes it from the block folder.
        assertEquals("sculky_echoes:item/echo_willow_door", json("assets/sculky_echoes/models/item/echo_willow_door.json").getAsJsonObject("textures").get("layer0").getAsString());
        assertEquals("sculky_echoes:block/echo_willow_sapling", json("assets/sculky_echoes/models/item/echo_willow_sapling.json").getAsJsonObject("textures").get("layer0").getAsString());
    }

    @Test
    void tags() throws IOException {
        // The pickaxe tag must list exactly these four blocks, in this order.
        assertEquals(List.of("sculky_echoes:sculk_bone_block", "sculky_echoes:sculk_uranium_block", "sculky_echoes:sculk_uranium_ore", "sculky_echoes:deepslate_sculk_uranium_ore"),
                strings(json("data/minecraft/tags/block/mineable/pickaxe.json").getAsJsonArray("values")));
        for (String tag : List.of("sculk_uranium_ores", "sculk_bone_blocks", "sculk_uranium_storage_blocks"))
            assertEquals(json("data/sculky_echoes/tags/block/" + tag + ".json"), json("data/sculky_echoes/tags/item/" + tag + ".json"), tag);
        // The axes tag holds only the war axe.
        assertEquals(List.of("sculky_echoes:sculk_war_axe"), strings(json("data/minecraft/tags/item/axes.json").getAsJsonArray("values")));
    }

    @Test
    void recipes() throws IOException {
        JsonObject block = json("data/sculky_echoes/recipe/sculk_uranium_block.json");
        assertEquals("minecraft:crafting_shaped", block.get("type").getAsString());
        // The storage block takes a 3 by 3 grid of U, where U is the uranium item; the reverse
        // recipe returns 9.
        assertEquals(List.of("UUU", "UUU", "UUU"), strings(block.getAsJsonArray("pattern")));
        assertEquals("sculky_echoes:sculk_uranium", block.getAsJsonObject("key").getAsJsonObject("U").get("item").getAsString());
        JsonObject back = json("data/sculky_echoes/recipe/sculk_uranium.json");
        assertEquals(9, back.getAsJsonObject("result").get("count").getAsInt());
        for (String from : List.of("log", "wood", "stripped_log", "stripped_wood")) {
            JsonObject r = json("data/sculky_echoes/recipe/echo_willow_planks_from_" + from + ".json");
            // Builds the input id; for example, "stripped_log" loses its first 9 characters to
            // give "stripped_echo_willow_log", while "wood" gives "echo_willow_wood". Each input
            // yields 4 planks.
            String input = from.startsWith("stripped_") ? "stripped_echo_willow_" + from.substring(9) : "echo_willow_" + from;
            assertEquals("sculky_echoes:" + input, r.getAsJsonArray("ingredients").get(0).getAsJsonObject().get("item").getAsString());
            assertEquals(4, r.getAsJsonObject("result").get("count").getAsInt());
        }
        JsonObject wood = json("data/sculky_echoes/recipe/echo_willow_wood_from_logs.json");
        // A 2 by 2 grid of logs yields 3 wood.
        assertEquals(List.of("LL", "LL"), strings(wood.getAsJsonArray("pattern")));
        assertEquals(3, wood.getAsJsonObject("result").get("count").getAsInt());
    }

    @Test
    void blockLootTables() throws IOException {
        // Every block, including the fire, must have a loot table file.
        for (String block : modBlocks()) assertTrue(Files.exists(out.resolve("data/sculky_echoes/loot_table/blocks/" + block + ".json")), block);
        // In the ore's first entry, child 0 is the ore itself under a silk touch condition, and
        // child 1 is the uranium item with fortune.
        JsonArray ore = json("data/sculky_echoes/loot_table/blocks/sculk_uranium_ore.json").getAsJsonArray("pools").get(0).getAsJsonObject()
                .getAsJsonArray("entries").get(0).getAsJsonObject().getAsJsonArray("children");
        assertEquals("sculky_echoes:sculk_uranium_ore", ore.get(0).getAsJsonObject().get("name").getAsString());
        assertTrue(ore.get(0).toString().contains("minecraft:silk_touch"));
        assertEquals("sculky_echoes:sculk_uranium", ore.get(1).getAsJsonObject().get("name").getAsString());
        assertTrue(ore.get(1).toString().contains("minecraft:fortune"));
        JsonArray grass = json("data/sculky_echoes/loot_table/blocks/sculk_swamp_grass_block.json").getAsJsonArray("pools").get(0).getAsJsonObject()
                .getAsJsonArray("entries").get(0).getAsJsonObject().getAsJsonArray("children");
        // The grass block's second child drops swamp dirt.
        assertEquals("sculky_echoes:sculk_swamp_dirt", grass.get(1).getAsJsonObject().get("name").getAsString());
        // The soul fire's table exists but has no pools, so it drops nothing.
        assertEquals(0, json("data/sculky_echoes/loot_table/blocks/sculk_soul_fire.json").getAsJsonArray("pools").size());
        String pot = json("data/sculky_echoes/loot_table/blocks/potted_echo_bell.json").toString();
        // The potted bell drops both the pot and the bell.
        assertTrue(pot.contains("minecraft:flower_pot") && pot.contains("sculky_echoes:echo_bell"));
        // The door's table must contain a check on the lower half.
        assertTrue(json("data/sculky_echoes/loot_table/blocks/echo_willow_door.json").toString().contains("\"half\":\"lower\""));
    }

    @Test
    void language() throws IOException {
        JsonObject en = json("assets/sculky_echoes/lang/en_us.json");
        assertEquals("Sculky Echoes: Items", en.get("itemGroup.sculky_echoes.items").getAsString());
        assertEquals("Sculky Echoes: Blocks", en.get("itemGroup.sculky_echoes.blocks").getAsString());
        assertEquals("Sculky Echoes: Entities", en.get("itemGroup.sculky_echoes.entities").getAsString());
        assertEquals("Sculk Villager", en.get("container.sculky_echoes.sculk_villager").getAsString());
        // Every block needs a block key, while items that share an id with a block are exempt from
        // the item key check.
        for (String block : modBlocks()) assertTrue(en.has("block.sculky_echoes." + block), block);
        ModItems.ITEMS.getEntries().stream().map(h -> h.getId().getPath()).filter(item -> !modBlocks().contains(item))
                .forEach(item -> assertTrue(en.has("item.sculky_echoes." + item), item));
        // Every registered entity type in the mod's namespace needs an entity key.
        BuiltInRegistries.ENTITY_TYPE.keySet().stream().filter(id -> id.getNamespace().equals("sculky_echoes"))
                .forEach(id -> assertTrue(en.has("entity.sculky_echoes." + id.getPath()), id.toString()));
        assertEquals("Sculk-Flame Dagger", en.get("item.sculky_echoes.sculk_flame_dagger").getAsString());
    }

    @Test
    void configuredFeatures() throws IOException {
        JsonObject tree = json("data/sculky_echoes/worldgen/configured_feature/echo_willow.json");
        // The tree lists its beehive decorator first, at probability 0.1, followed by the vine
        // decorator; its dirt provider places swamp dirt.
        assertEquals("minecraft:tree", tree.get("type").getAsString());
        JsonArray decorators = tree.getAsJsonObject("config").getAsJsonArray("decorators");
        assertEquals("sculky_echoes:sculk_beehive", decorators.get(0).getAsJsonObject().get("type").getAsString());
        assertEquals(0.1F, decorators.get(0).getAsJsonObject().get("probability").getAsFloat());
        assertEquals("minecraft:leave_vine", decorators.get(1).getAsJsonObject().get("type").getAsString());
        assertEquals("sculky_echoes:sculk_swamp_dirt", tree.getAsJsonObject("config").getAsJsonObject("dirt_provider").getAsJsonObject("state").get("Name").getAsString());
        assertEquals("minecraft:flower", json("data/sculky_echoes/worldgen/configured_feature/echo_bell_patch.json").get("type").getAsString());
        JsonObject ore = json("data/sculky_echoes/worldgen/configured_feature/sculk_uranium_ore.json").getAsJsonObject("config");
        // The ore vein has size 4, and its second target uses the deepslate replaceables tag.
        assertEquals(4, ore.get("size").getAsInt());
        assertEquals("minecraft:deepslate_ore_replaceables", ore.getAsJsonArray("targets").get(1).getAsJsonObject().getAsJsonObject("target").get("tag").getAsString());
    }

    // The ore is placed through ModOrePlacement's list; every feature the biome lists was written, and a world's registries bind it.
    @Test
    void placedFeatures() throws IOException {
        JsonObject ore = json("data/sculky_echoes/worldgen/placed_feature/sculk_uranium_ore_placed.json");
        assertEquals("sculky_echoes:sculk_uranium_ore", ore.get("feature").getAsString());
        List<String> types = new ArrayList<>();
        ore.getAsJsonArray("placement").forEach(m -> types.add(m.getAsJsonObject().get("type").getAsString()));
        // The placement modifiers must appear in exactly this order.
        assertEquals(List.of("minecraft:count", "minecraft:in_square", "minecraft:height_range", "minecraft:biome"), types);
        assertEquals("sculky_echoes:echo_bell_patch", json("data/sculky_echoes/worldgen/placed_feature/echo_bell_patch_placed.json").get("feature").getAsString());
        // The biome file is read from the classpath resources rather than the generated output,
        // and its feature steps are flattened into one list.
        String biome = new String(getClass().getResourceAsStream("/data/sculky_echoes/worldgen/biome/sculk_swamp.json").readAllBytes());
        JsonArray steps = JsonParser.parseString(biome).getAsJsonObject().getAsJsonArray("features");
        List<String> listed = new ArrayList<>();
        steps.forEach(step -> listed.addAll(strings(step.getAsJsonArray())));
        // The biome lists exactly these two placed features, in this order.
        assertEquals(List.of("sculky_echoes:sculk_uranium_ore_placed", "sculky_echoes:echo_bell_patch_placed"), listed);
        // Stripping the namespace turns each id into a file name under the placed feature folder.
        for (String id : listed) assertTrue(Files.exists(out.resolve("data/sculky_echoes/worldgen/placed_feature/" + id.replace("sculky_echoes:", "") + ".json")), id);
        // assertSame requires the placed feature to hold the very configured feature instance that
        // the registries return.
        assertSame(Launch.registries().get(ModConfiguredFeatures.SCULK_URANIUM_ORE).orElseThrow(),
                Launch.registries().get(ModPlacedFeatures.SCULK_URANIUM_ORE_PLACED).orElseThrow().feature().value());
    }

    // The rules the providers' comments rest on: a known block without a table, a key added twice and a recipe
    // without unlockedBy each fail.
    @Test
    void providerRulesFail() {
        ModBlockLootTableProvider loot = new ModBlockLootTableProvider(null) {
            @Override
            protected Iterable<Block> getKnownBlocks() {
                List<Block> known = new ArrayList<>();
                super.getKnownBlocks().forEach(known::add);
                // The provider writes no table for DIRT, which makes tables() throw once DIRT is
                // listed as known.
                known.add(Blocks.DIRT);
                return known;
            }
        };
        assertThrows(IllegalStateException.class, loot::tables);
        ModLanguageProvider twice = new ModLanguageProvider(null) {
            @Override
            protected void addTranslations() {
                super.addTranslations();
                // super.addTranslations() has already added this key, so this second add is the
                // duplicate that makes run() throw.
                add("itemGroup.sculky_echoes.items", "Again");
            }
        };
        assertThrows(IllegalStateException.class, twice::run);
        // The save target ignores whatever it receives, so the exception comes from the builder
        // itself.
        assertThrows(IllegalStateException.class, () -> ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, ModBlocks.SCULK_MUSHROOM.get())
                .requires(ModBlocks.SCULK_MUSHROOM.get()).save((id, r) -> {}));
    }
}
