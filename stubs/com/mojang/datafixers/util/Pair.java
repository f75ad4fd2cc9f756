// Stand-in for the host (com.mojang.datafixers.util), written from the mod's calls; not the host's code.
package com.mojang.datafixers.util;

public record Pair<F, S>(F getFirst, S getSecond) {
    public static <F, S> Pair<F, S> of(F first, S second) {
        return new Pair<>(first, second);
    }
}
