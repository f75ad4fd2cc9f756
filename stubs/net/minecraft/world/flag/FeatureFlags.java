// Stand-in for the host (net.minecraft.world.flag), written from the mod's calls; not the host's code.
package net.minecraft.world.flag;

public class FeatureFlags {
    public static final FeatureFlagRegistry REGISTRY = new FeatureFlagRegistry();
}
