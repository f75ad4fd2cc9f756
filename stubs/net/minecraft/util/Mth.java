// Stand-in for the host (net.minecraft.util), written from the mod's calls; not the host's code.
package net.minecraft.util;

public class Mth {
    public static double atan2(double y, double x) { return Math.atan2(y, x); }
}
