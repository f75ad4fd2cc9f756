// Stand-in for the host (net.minecraft.util), written from the mod's calls; not the host's code.
package net.minecraft.util;

import java.util.Random;

/**
 * Only these four draws and triangle exist here. The game's interface also offers nextBoolean,
 * nextLong, fork and more.
 */
public interface RandomSource {
    static RandomSource create(long seed) {
        Random r = new Random(seed);
        return new RandomSource() {
            public int nextInt(int bound) { return r.nextInt(bound); }
            public float nextFloat() { return r.nextFloat(); }
            public double nextDouble() { return r.nextDouble(); }
            public double nextGaussian() { return r.nextGaussian(); }
        };
    }

    int nextInt(int bound);
    float nextFloat();
    double nextDouble();
    double nextGaussian();

    default double triangle(double mean, double spread) { return mean + spread * (nextDouble() - nextDouble()); }
}
