// Stand-in for the host (net.minecraft.world.level.levelgen.placement), written from the mod's calls; not the host's code.
package net.minecraft.world.level.levelgen.placement;

import net.minecraft.world.level.levelgen.VerticalAnchor;

public record HeightRangePlacement(String type, UniformHeight height) implements PlacementModifier {
    record UniformHeight(String type, VerticalAnchor minInclusive, VerticalAnchor maxInclusive) {}

    public static HeightRangePlacement uniform(VerticalAnchor minInclusive, VerticalAnchor maxInclusive) {
        return new HeightRangePlacement("minecraft:height_range", new UniformHeight("minecraft:uniform", minInclusive, maxInclusive));
    }
}
