// Stand-in for the host (net.minecraft.data.worldgen.features), written from the mod's calls; not the host's code.
package net.minecraft.data.worldgen.features;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;

public class TreeFeatures {
    public static final ResourceKey<ConfiguredFeature<?, ?>> HUGE_RED_MUSHROOM =
            ResourceKey.create(Registries.CONFIGURED_FEATURE, ResourceLocation.parse("huge_red_mushroom"));
}
