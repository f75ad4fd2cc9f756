// Stand-in for the host (net.minecraft.core), written from the mod's calls; not the host's code.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
    private final Map<ResourceKey<?>, Consumer<BootstrapContext<Object>>> bootstraps = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public <T> RegistrySetBuilder add(ResourceKey<? extends Registry<T>> registry, Consumer<BootstrapContext<T>> bootstrap) {
        bootstraps.put(registry, (Consumer<BootstrapContext<Object>>) (Consumer<?>) bootstrap);
        return this;
    }

    // Runs every bootstrap; a key registered twice fails. A looked-up key is bound to what its bootstrap registers.
    public Map<ResourceKey<?>, Object> build() {
        Map<ResourceKey<?>, Object> entries = new LinkedHashMap<>();
        BootstrapContext<Object> context = new BootstrapContext<>() {
            public void register(ResourceKey<Object> key, Object value) {
                if (entries.putIfAbsent(key, value) != null) throw new IllegalStateException("Duplicate registration " + key);
            }

            @SuppressWarnings("unchecked")
            public <S> HolderGetter<S> lookup(ResourceKey<? extends Registry<? extends S>> registry) {
                return key -> new Holder.Reference<>(key, () -> (S) entries.get(key));
            }
        };
        bootstraps.values().forEach(b -> b.accept(context));
        return entries;
    }
}
