// Stand-in for the host (net.minecraft.world.level.levelgen), written from the mod's calls; not the host's code.
package net.minecraft.world.level.levelgen;

public record VerticalAnchor(int absolute) {
    public static VerticalAnchor absolute(int y) { return new VerticalAnchor(y); }
}
