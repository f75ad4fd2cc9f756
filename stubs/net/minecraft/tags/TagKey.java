// Stand-in for the host (net.minecraft.tags), written from the mod's calls; not the host's code.
package net.minecraft.tags;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;

public final class TagKey<T> {
    private final ResourceLocation location;
    private final Set<T> values = new HashSet<>();

    TagKey(ResourceLocation location) { this.location = location; }

    public ResourceLocation location() { return location; }

    public boolean contains(T value) { return values.contains(value); }

    @SafeVarargs
    final TagKey<T> with(T... members) {
        values.addAll(Set.of(members));
        return this;
    }

    public String toString() { return "TagKey[" + location + "]"; }
}
