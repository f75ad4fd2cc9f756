// Stand-in for the host (net.minecraft.core), written from the mod's calls; not the host's code.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface HolderGetter<T> {
    Holder.Reference<T> getOrThrow(ResourceKey<T> key);
}
