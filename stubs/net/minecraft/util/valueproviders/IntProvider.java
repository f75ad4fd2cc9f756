// Stand-in for the host (net.minecraft.util.valueproviders), written from the mod's calls; not the host's code.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

public abstract class IntProvider {
    public abstract int sample(RandomSource random);
}
