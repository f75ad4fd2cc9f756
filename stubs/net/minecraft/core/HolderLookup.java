// Stand-in for the host (net.minecraft.core), written from the mod's calls; not the host's code.
package net.minecraft.core;

import java.util.Optional;
import net.minecraft.resources.ResourceKey;

public interface HolderLookup {
    interface Provider {
        <T> Optional<T> get(ResourceKey<T> key);
    }
}
