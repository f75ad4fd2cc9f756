// Stand-in for the host (net.minecraft.core), written from the mod's calls; not the host's code.
package net.minecraft.core;

public interface Holder<T> {
    T value();
}
