// Stand-in for the host (net.neoforged.neoforge.client.model.generators), written from the mod's calls; not the host's code.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.io.IOException;
import java.util.*;
import java.util.function.Function;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

// Block states as variants keyed by "property=value,..." ("" for one model for all states) or as multipart. The vanilla
// shapes' helpers name their properties' values themselves ("name=v1|v2"), leaving out waterlogged and powered.
public abstract class BlockStateProvider implements DataProvider {
    private static final String FACING = "facing=east|north|south|west", OPEN = "open=false|true";
    private final PackOutput output;
    private final BlockModelProvider models;
    private final ItemModelProvider itemModels;
    private final Map<Block, JsonObject> states = new LinkedHashMap<>();

    public BlockStateProvider(PackOutput output, String modid, ExistingFileHelper exFileHelper) {
        this.output = output;
        models = new BlockModelProvider(output, modid);
        itemModels = new ItemModelProvider(output, modid, exFileHelper) {
            protected void registerModels() {}
        };
    }

    protected abstract void registerStatesAndModels();

    @Override
    public void run() throws IOException {
        registerStatesAndModels();
        models.run();
        itemModels.run();
        // Saves each builder as it stands, with no check that every block state has a variant;
        // NeoForge's variant builder throws on saving a block whose states it leaves uncovered.
        for (Map.Entry<Block, JsonObject> e : states.entrySet())
            DataProvider.save(output.json("assets", "blockstates", BuiltInRegistries.BLOCK.getKey(e.getKey())), e.getValue());
    }

    public BlockModelProvider models() { return models; }

    public ItemModelProvider itemModels() { return itemModels; }

    public ResourceLocation modLoc(String path) { return models.modLoc(path); }

    public ResourceLocation mcLoc(String path) { return models.mcLoc(path); }

    private static String name(Block block) { return BuiltInRegistries.BLOCK.getKey(block).getPath(); }

    public ResourceLocation blockTexture(Block block) {
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(block);
        return ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "block/" + id.getPath());
    }

    public ModelFile cubeAll(Block block) { return models.singleTexture(name(block), mcLoc("block/cube_all"), "all", blockTexture(block)); }

    /**
     * Each call starts a fresh builder and replaces whatever was stored for the block, while
     * NeoForge returns the block's existing variant builder and throws if a multipart one is
     * stored.
     */
    public VariantBlockStateBuilder getVariantBuilder(Block block) {
        VariantBlockStateBuilder b = new VariantBlockStateBuilder(block);
        states.put(block, b.json);
        return b;
    }

    /**
     * Likewise replaces any earlier entry for the block; NeoForge returns the existing multipart
     * builder and throws if a variant one is stored.
     */
    public MultiPartBlockStateBuilder getMultipartBuilder(Block block) {
        MultiPartBlockStateBuilder b = new MultiPartBlockStateBuilder();
        states.put(block, b.json);
        return b;
    }

    public void simpleBlock(Block block, ModelFile model) { getVariantBuilder(block).variants.add("", model(model, 0, 0, false)[0].json); }

    public void simpleBlockItem(Block block, ModelFile model) { itemModels.getBuilder(name(block)).parent(model); }

    public void simpleBlockWithItem(Block block, ModelFile model) {
        simpleBlock(block, model);
        simpleBlockItem(block, model);
    }

    public void logBlock(Block block) {
        ResourceLocation t = blockTexture(block);
        axisBlock(block, t, ResourceLocation.fromNamespaceAndPath(t.getNamespace(), t.getPath() + "_top"));
    }

    public void axisBlock(Block block, ResourceLocation side, ResourceLocation end) {
        ModelFile vertical = models.cubeColumn(name(block), side, end);
        ModelFile horizontal = models.withExistingParent(name(block) + "_horizontal", mcLoc("block/cube_column_horizontal")).texture("side", side).texture("end", end);
        variants(block, p -> p.get("axis").equals("y") ? model(vertical, 0, 0, false) : model(horizontal, 90, p.get("axis").equals("x") ? 90 : 0, false), "axis=x|y|z");
    }

    public void stairsBlock(Block block, ResourceLocation texture) {
        Map<String, ModelFile> m = textured(block, texture, "stairs", "_inner:inner_stairs", "_outer:outer_stairs");
        variants(block, p -> {
            String shape = p.get("shape");
            boolean top = p.get("half").equals("top"), straight = shape.equals("straight");
            int y = turn(p.get("facing"), "east", "south", "west", "north") + (shape.endsWith("_left") ? 270 : 0) + (top && !straight ? 90 : 0);
            return model(m.get(straight ? "" : "_" + shape.substring(0, 5)), top ? 180 : 0, y, true);
        }, FACING, "half=bottom|top", "shape=inner_left|inner_right|outer_left|outer_right|straight");
    }

    public void slabBlock(Block block, ResourceLocation doubleslab, ResourceLocation texture) {
        Map<String, ModelFile> m = textured(block, texture, "slab", "_top:slab_top");
        m.put("_double", new ModelFile.UncheckedModelFile(doubleslab));
        variants(block, p -> model(m.get(p.get("type").equals("bottom") ? "" : "_" + p.get("type")), 0, 0, false), "type=bottom|double|top");
    }

    public void fenceBlock(Block block, ResourceLocation texture) {
        Map<String, ModelFile> m = textured(block, texture, "_post:fence_post", "_side:fence_side");
        MultiPartBlockStateBuilder b = getMultipartBuilder(block).part().modelFile(m.get("_post")).addModel().end();
        String[] sides = {"north", "east", "south", "west"};
        for (int i = 0; i < 4; i++) b.part().modelFile(m.get("_side")).rotationY(i * 90).uvLock(true).condition(sides[i], "true").addModel().end();
    }

    public void fenceGateBlock(Block block, ResourceLocation texture) {
        Map<String, ModelFile> m = textured(block, texture, "template_fence_gate", "_open:template_fence_gate_open", "_wall:template_fence_gate_wall",
                "_wall_open:template_fence_gate_wall_open");
        variants(block, p -> model(m.get((p.get("in_wall").equals("true") ? "_wall" : "") + (p.get("open").equals("true") ? "_open" : "")),
                0, turn(p.get("facing"), "south", "west", "north", "east"), true), FACING, "in_wall=false|true", OPEN);
    }

    public void buttonBlock(Block block, ResourceLocation texture) {
        Map<String, ModelFile> m = textured(block, texture, "button", "_pressed:button_pressed");
        variants(block, p -> {
            int x = turn(p.get("face"), "floor", "wall", "ceiling");
            return model(m.get(p.get("powered").equals("true") ? "_pressed" : ""), x, turn(p.get("facing"), "north", "east", "south", "west") + (x == 180 ? 180 : 0), x == 90);
        }, "face=ceiling|floor|wall", FACING, "powered=false|true");
    }

    public void pressurePlateBlock(Block block, ResourceLocation texture) {
        Map<String, ModelFile> m = textured(block, texture, "pressure_plate_up", "_down:pressure_plate_down");
        variants(block, p -> model(m.get(p.get("powered").equals("true") ? "_down" : ""), 0, 0, false), "powered=false|true");
    }

    public void doorBlockWithRenderType(Block block, ResourceLocation bottom, ResourceLocation top, String renderType) {
        Map<String, ModelFile> m = new HashMap<>();
        for (String half : new String[] {"bottom", "top"}) for (String hinge : new String[] {"_left", "_right"}) for (String open : new String[] {"", "_open"}) {
            String s = "_" + half + hinge + open;
            m.put(s, models.withExistingParent(name(block) + s, mcLoc("block/door" + s)).texture("bottom", bottom).texture("top", top).renderType(renderType));
        }
        variants(block, p -> {
            boolean open = p.get("open").equals("true");
            int y = turn(p.get("facing"), "east", "south", "west", "north") + (open ? turn(p.get("hinge"), "", "left", "", "right") : 0);
            return model(m.get("_" + (p.get("half").equals("lower") ? "bottom" : "top") + "_" + p.get("hinge") + (open ? "_open" : "")), 0, y, false);
        }, FACING, "half=lower|upper", "hinge=left|right", OPEN);
    }

    public void trapdoorBlockWithRenderType(Block block, ResourceLocation texture, boolean orientable, String renderType) {
        String t = orientable ? "template_orientable_trapdoor" : "template_trapdoor";
        Map<String, ModelFile> m = textured(block, texture, "_bottom:" + t + "_bottom", "_top:" + t + "_top", "_open:" + t + "_open");
        m.values().forEach(f -> ((BlockModelBuilder) f).renderType(renderType));
        variants(block, p -> {
            boolean open = p.get("open").equals("true"), top = p.get("half").equals("top");
            int y = orientable ? turn(p.get("facing"), "north", "east", "south", "west") : 0;
            return model(m.get(open ? "_open" : top ? "_top" : "_bottom"), open && top ? 180 : 0, y + (open && top ? 180 : 0), false);
        }, FACING, "half=bottom|top", OPEN);
    }

    // Each spec is "suffix:parent" (or a bare parent for no suffix): a model named <block><suffix> whose texture keys all get the texture.
    private Map<String, ModelFile> textured(Block block, ResourceLocation texture, String... specs) {
        Map<String, ModelFile> m = new HashMap<>();
        for (String spec : specs) {
            String suffix = spec.contains(":") ? spec.substring(0, spec.indexOf(':')) : "", parent = spec.substring(spec.indexOf(':') + 1);
            BlockModelBuilder b = models.withExistingParent(name(block) + suffix, mcLoc("block/" + parent));
            for (String k : parent.contains("stairs") || parent.contains("slab") ? new String[] {"bottom", "top", "side"} : new String[] {"texture"}) b.texture(k, texture);
            m.put(suffix, b);
        }
        return m;
    }

    private static int turn(String value, String... order) { return List.of(order).indexOf(value) * 90; }

    private static ConfiguredModel[] model(ModelFile model, int x, int y, boolean uvLock) {
        return ConfiguredModel.builder().modelFile(model).rotationX(x).rotationY(y % 360).uvLock(uvLock).build();
    }

    private void variants(Block block, Function<Map<String, String>, ConfiguredModel[]> f, String... properties) {
        List<Map<String, String>> all = List.of(Map.of());
        for (String p : properties) {
            String[] kv = p.split("=");
            all = all.stream().flatMap(c -> Arrays.stream(kv[1].split("\\|")).map(v -> {
                Map<String, String> m = new LinkedHashMap<>(c);
                m.put(kv[0], v);
                return m;
            })).toList();
        }
        VariantBlockStateBuilder b = getVariantBuilder(block);
        all.forEach(c -> b.add(c, f.apply(c)));
    }

    public static Map<String, String> props(BlockState state) {
        Map<String, String> p = new LinkedHashMap<>();
        state.getValues().forEach((k, v) -> p.put(k.getName(), v instanceof Enum<?> e ? e.name().toLowerCase(Locale.ROOT) : v.toString()));
        return p;
    }

    public static class BlockModelBuilder extends ModelBuilder<BlockModelBuilder> {
        BlockModelBuilder(ResourceLocation location) { super(location); }
    }

    public static class BlockModelProvider extends ModelProvider<BlockModelBuilder> {
        BlockModelProvider(PackOutput output, String modid) { super(output, modid, "block", BlockModelBuilder::new); }

        protected void registerModels() {}

        public BlockModelBuilder cross(String name, ResourceLocation cross) { return singleTexture(name, mcLoc("block/cross"), "cross", cross); }

        public BlockModelBuilder cubeColumn(String name, ResourceLocation side, ResourceLocation end) {
            return withExistingParent(name, mcLoc("block/cube_column")).texture("side", side).texture("end", end);
        }

        public BlockModelBuilder cubeBottomTop(String name, ResourceLocation side, ResourceLocation bottom, ResourceLocation top) {
            return withExistingParent(name, mcLoc("block/cube_bottom_top")).texture("side", side).texture("bottom", bottom).texture("top", top);
        }

        public BlockModelBuilder fenceInventory(String name, ResourceLocation texture) { return singleTexture(name, mcLoc("block/fence_inventory"), "texture", texture); }

        public BlockModelBuilder buttonInventory(String name, ResourceLocation texture) { return singleTexture(name, mcLoc("block/button_inventory"), "texture", texture); }
    }

    public static class VariantBlockStateBuilder {
        private final Block block;
        final JsonObject json = new JsonObject(), variants = new JsonObject();

        VariantBlockStateBuilder(Block block) {
            this.block = block;
            json.add("variants", variants);
        }

        public VariantBlockStateBuilder forAllStates(Function<BlockState, ConfiguredModel[]> f) {
            for (BlockState s : block.getStateDefinition().getPossibleStates()) add(props(s), f.apply(s));
            return this;
        }

        void add(Map<String, String> props, ConfiguredModel[] models) {
            StringJoiner key = new StringJoiner(",");
            props.forEach((k, v) -> key.add(k + "=" + v));
            JsonArray a = new JsonArray();
            for (ConfiguredModel m : models) a.add(m.json);
            variants.add(key.toString(), a.size() == 1 ? a.get(0) : a);
        }
    }

    public static class MultiPartBlockStateBuilder {
        final JsonObject json = new JsonObject();
        private final JsonArray parts = new JsonArray();

        MultiPartBlockStateBuilder() { json.add("multipart", parts); }

        public PartBuilder part() { return new PartBuilder(); }

        public class PartBuilder {
            private final ConfiguredModel.Builder model = ConfiguredModel.builder();
            private final JsonObject when = new JsonObject();

            public PartBuilder modelFile(ModelFile file) { model.modelFile(file); return this; }

            public PartBuilder rotationY(int y) { model.rotationY(y); return this; }

            public PartBuilder uvLock(boolean uvLock) { model.uvLock(uvLock); return this; }

            public PartBuilder condition(String property, String value) { when.addProperty(property, value); return this; }

            public PartBuilder addModel() {
                JsonObject part = new JsonObject();
                part.add("apply", model.build()[0].json);
                if (!when.isEmpty()) part.add("when", when);
                parts.add(part);
                return this;
            }

            public MultiPartBlockStateBuilder end() { return MultiPartBlockStateBuilder.this; }
        }
    }
}
