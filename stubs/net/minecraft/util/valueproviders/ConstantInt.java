// Stand-in for the host (net.minecraft.util.valueproviders), written from the mod's calls; not the host's code.
package net.minecraft.util.valueproviders;

import net.minecraft.util.RandomSource;

public class ConstantInt extends IntProvider {
    private final int value;

    private ConstantInt(int value) { this.value = value; }

    public static ConstantInt of(int value) { return new ConstantInt(value); }

    public int getValue() { return value; }

    public int sample(RandomSource random) { return value; }
}
