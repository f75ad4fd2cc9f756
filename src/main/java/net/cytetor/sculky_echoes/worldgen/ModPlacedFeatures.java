/*
 * Names the mod's placed features and, during the data run, binds each one to a configured feature
 * and a list of placement rules. DataGenerators hands bootstrap to the registry set builder after
 * ModConfiguredFeatures' bootstrap, so the lookups here find configured features that are already
 * registered. registerKey builds each id and register stores each entry, and both are shared by
 * the two features.
 */
package net.cytetor.sculky_echoes.worldgen;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.RarityFilter;

public class ModPlacedFeatures {

    /**
     * The sculk swamp biome file lists these ids in its generation steps, so the biome filter
     * keeps them there.
     */
    public static final ResourceKey<PlacedFeature> SCULK_URANIUM_ORE_PLACED = registerKey("sculk_uranium_ore_placed");
    public static final ResourceKey<PlacedFeature> ECHO_BELL_PATCH_PLACED = registerKey("echo_bell_patch_placed");


    /**
     * The ore gets 8 vein attempts a chunk, evenly from y -64 to 64, so both the stone and the
     * deepslate targets are reached. The bell patch is tried in about one chunk in 32, on the
     * surface.
     */
    public static void bootstrap(BootstrapContext<PlacedFeature> context) {
        // getOrThrow fails the data run if ModConfiguredFeatures never registered the requested
        // key.
        HolderGetter<ConfiguredFeature<?, ?>> configuredFeatures = context.lookup(Registries.CONFIGURED_FEATURE);

        register(
                context,
                SCULK_URANIUM_ORE_PLACED,
                configuredFeatures.getOrThrow(ModConfiguredFeatures.SCULK_URANIUM_ORE),
                ModOrePlacement.commonOrePlacement(
                        8,
                        HeightRangePlacement.uniform(VerticalAnchor.absolute(-64), VerticalAnchor.absolute(64))
                )
        );

        // Modifiers run in list order. The rarity roll comes first, so skipped chunks do no
        // further work; then a random x and z are picked inside the chunk, then the position moves
        // to the surface height, and last the biome is checked at that final spot.
        register(
                context,
                ECHO_BELL_PATCH_PLACED,
                configuredFeatures.getOrThrow(ModConfiguredFeatures.ECHO_BELL_PATCH),
                List.of(
                        RarityFilter.onAverageOnceEvery(32),
                        InSquarePlacement.spread(),
                        PlacementUtils.HEIGHTMAP,
                        BiomeFilter.biome()
                )
        );
    }


    /**
     * Every key lands in the sculky_echoes namespace, so "echo_bell_patch_placed" becomes
     * sculky_echoes:echo_bell_patch_placed.
     */
    private static ResourceKey<PlacedFeature> registerKey(String name) {
        return ResourceKey.create(
                Registries.PLACED_FEATURE,
                ResourceLocation.fromNamespaceAndPath("sculky_echoes", name)
        );
    }

    private static void register(
            BootstrapContext<PlacedFeature> context,
            ResourceKey<PlacedFeature> key,
            Holder<ConfiguredFeature<?, ?>> configuredFeature,
            List<PlacementModifier> modifiers
    ) {
        // List.copyOf stores an unmodifiable copy of the modifiers and throws if any modifier is
        // null.
        context.register(key, new PlacedFeature(configuredFeature, List.copyOf(modifiers)));
    }
}
