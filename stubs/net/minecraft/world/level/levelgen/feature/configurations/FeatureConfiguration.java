// Stand-in for the host (net.minecraft.world.level.levelgen.feature.configurations), written from the mod's calls; not the host's code.
package net.minecraft.world.level.levelgen.feature.configurations;

public interface FeatureConfiguration {
}
