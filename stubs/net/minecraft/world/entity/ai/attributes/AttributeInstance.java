// Stand-in for the host (net.minecraft.world.entity.ai.attributes), written from the mod's calls; not the host's code.
package net.minecraft.world.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

// The value is the base plus every modifier's amount.
public class AttributeInstance {
    private final double base;
    private final Map<ResourceLocation, AttributeModifier> modifiers = new LinkedHashMap<>();

    public AttributeInstance(double base) { this.base = base; }

    public double getValue() { return base + modifiers.values().stream().mapToDouble(AttributeModifier::amount).sum(); }
    public void removeModifier(ResourceLocation id) { modifiers.remove(id); }

    public void addPermanentModifier(AttributeModifier m) {
        if (modifiers.putIfAbsent(m.id(), m) != null) throw new IllegalArgumentException("Modifier is already applied: " + m.id());
    }
}
