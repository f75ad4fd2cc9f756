// Stand-in for the host (net.minecraft.world.entity.ai.attributes), written from the mod's calls; not the host's code.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

public record AttributeSupplier(Map<Attribute, Double> base) {
    public static Builder builder() { return new Builder(); }

    public double getBaseValue(Attribute a) {
        Double v = base.get(a);
        if (v == null) throw new IllegalArgumentException("No attribute " + a.name());
        return v;
    }

    public static class Builder {
        private final Map<Attribute, Double> base = new LinkedHashMap<>();

        public Builder add(Attribute a) { return add(a, a.defaultValue()); }
        public Builder add(Attribute a, double value) { base.put(a, value); return this; }
        public AttributeSupplier build() { return new AttributeSupplier(Map.copyOf(base)); }
    }
}
