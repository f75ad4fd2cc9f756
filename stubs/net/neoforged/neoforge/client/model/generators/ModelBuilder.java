// Stand-in for the host (net.neoforged.neoforge.client.model.generators), written from the mod's calls; not the host's code.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Locale;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;

// Each call writes straight into the model's JSON.
public class ModelBuilder<T extends ModelBuilder<T>> extends ModelFile {
    final JsonObject json = new JsonObject();
    private final JsonObject textures = new JsonObject();
    private final JsonArray elements = new JsonArray();

    protected ModelBuilder(ResourceLocation location) {
        super(location);
    }

    @SuppressWarnings("unchecked")
    private T self() { return (T) this; }

    public T parent(ModelFile parent) { json.addProperty("parent", parent.getLocation().toString()); return self(); }

    public T texture(String key, String texture) {
        json.add("textures", textures);
        textures.addProperty(key, texture);
        return self();
    }

    public T texture(String key, ResourceLocation texture) { return texture(key, texture.toString()); }

    public T renderType(String renderType) { json.addProperty("render_type", renderType.contains(":") ? renderType : "minecraft:" + renderType); return self(); }

    public T ao(boolean ao) { json.addProperty("ambientocclusion", ao); return self(); }

    public ElementBuilder element() {
        json.add("elements", elements);
        return new ElementBuilder();
    }

    private static JsonArray array(float... values) {
        JsonArray a = new JsonArray();
        for (float v : values) a.add(v);
        return a;
    }

    public class ElementBuilder {
        private final JsonObject element = new JsonObject(), faces = new JsonObject();

        ElementBuilder() {
            elements.add(element);
            element.add("faces", faces);
        }

        /**
         * From and to take any coordinates in this stub, while NeoForge's element builder rejects
         * coordinates outside -16 to 32.
         */
        public ElementBuilder from(float x, float y, float z) { element.add("from", array(x, y, z)); return this; }

        public ElementBuilder to(float x, float y, float z) { element.add("to", array(x, y, z)); return this; }

        public FaceBuilder face(Direction dir) {
            JsonObject face = new JsonObject();
            faces.add(dir.name().toLowerCase(Locale.ROOT), face);
            return new FaceBuilder(face);
        }

        public T end() { return self(); }

        public class FaceBuilder {
            private final JsonObject face;

            FaceBuilder(JsonObject face) { this.face = face; }

            public FaceBuilder uvs(float u1, float v1, float u2, float v2) { face.add("uv", array(u1, v1, u2, v2)); return this; }

            public FaceBuilder texture(String texture) { face.addProperty("texture", texture); return this; }

            public ElementBuilder end() { return ElementBuilder.this; }
        }
    }
}
