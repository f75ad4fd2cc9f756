// Stand-in for the host (net.neoforged.neoforge.client.model.generators), written from the mod's calls; not the host's code.
package net.neoforged.neoforge.client.model.generators;

import com.google.gson.JsonObject;

public final class ConfiguredModel {
    final JsonObject json = new JsonObject();

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        ModelFile model;
        int x, y;
        boolean uvLock;

        public Builder modelFile(ModelFile model) { this.model = model; return this; }

        public Builder rotationX(int x) { this.x = x; return this; }

        public Builder rotationY(int y) { this.y = y; return this; }

        public Builder uvLock(boolean uvLock) { this.uvLock = uvLock; return this; }

        public ConfiguredModel[] build() {
            // Any multiple of 90 passes here, negative or 360 and up too; NeoForge accepts only 0,
            // 90, 180 and 270.
            if (x % 90 != 0 || y % 90 != 0) throw new IllegalArgumentException("Rotations must be multiples of 90: " + x + ", " + y);
            ConfiguredModel m = new ConfiguredModel();
            m.json.addProperty("model", model.getLocation().toString());
            if (x % 360 != 0) m.json.addProperty("x", x % 360);
            if (y % 360 != 0) m.json.addProperty("y", y % 360);
            if (uvLock) m.json.addProperty("uvlock", true);
            return new ConfiguredModel[] {m};
        }
    }
}
