// Stand-in for the host (net.minecraft.core), written from the mod's calls; not the host's code.
package net.minecraft.core;

import java.util.function.Supplier;
import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
    T value();

    static <T> Holder<T> direct(T value) { return new Direct<>(value); }

    record Direct<T>(T value) implements Holder<T> {
    }

    // A registry entry by its key; the value is bound when the registry is built.
    record Reference<T>(ResourceKey<T> key, Supplier<T> bound) implements Holder<T> {
        public T value() { return bound.get(); }
    }
}
