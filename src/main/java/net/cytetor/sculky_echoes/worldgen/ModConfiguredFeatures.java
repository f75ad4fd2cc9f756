/*
 * Builds the mod's configured features for data generation: an echo willow tree, a flower patch of
 * echo bells, and an ore vein that goes into both stone and deepslate. The keys are static fields
 * created through registerKey under the sculky_echoes namespace. bootstrap pairs each key with a
 * vanilla Feature and its configuration through register, which wraps the pair in a
 * ConfiguredFeature and records it in the BootstrapContext. Other code, such as ModTreeGrowers,
 * refers to these keys, so each key needs a matching register call here for lookups by that key to
 * resolve.
 */
package net.cytetor.sculky_echoes.worldgen;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.data.worldgen.placement.PlacementUtils;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.valueproviders.ConstantInt;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.RandomPatchConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.SimpleBlockConfiguration;
import net.minecraft.world.level.levelgen.feature.configurations.TreeConfiguration;
import net.minecraft.world.level.levelgen.feature.featuresize.TwoLayersFeatureSize;
import net.minecraft.world.level.levelgen.feature.foliageplacers.BlobFoliagePlacer;
import net.minecraft.world.level.levelgen.feature.stateproviders.BlockStateProvider;
import net.minecraft.world.level.levelgen.feature.treedecorators.LeaveVineDecorator;
import net.minecraft.world.level.levelgen.feature.trunkplacers.StraightTrunkPlacer;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;
import net.cytetor.sculky_echoes.block.ModBlocks;
import net.cytetor.sculky_echoes.worldgen.tree.SculkBeehiveDecorator;

public class ModConfiguredFeatures {

    /**
     * Each key names the registry entry sculky_echoes:<name>, for example
     * sculky_echoes:echo_willow. Placed features and the tree grower find the configured feature
     * through this key, so renaming one changes the resource path they resolve.
     */
    public static final ResourceKey<ConfiguredFeature<?, ?>> ECHO_WILLOW = registerKey("echo_willow");
    public static final ResourceKey<ConfiguredFeature<?, ?>> ECHO_BELL_PATCH = registerKey("echo_bell_patch");
    public static final ResourceKey<ConfiguredFeature<?, ?>> SCULK_URANIUM_ORE = registerKey("sculk_uranium_ore");


    /**
     * Trunk height is 6 plus 0–2 plus 0–1, so 6 to 9 logs. Leaves are a blob of radius 3 and
     * height 3. The block under the trunk becomes sculk swamp dirt. A nest is placed on about 10%
     * of trees, and each free side of a leaf gets a vine at 20%. The bell patch makes 12 tries,
     * spread 3 blocks sideways and 2 up or down, and places only into empty spots.
     */
    public static void bootstrap(BootstrapContext<ConfiguredFeature<?, ?>> context) {

     /* ===============================
           Echo Willow Tree
          =============================== */

        register(
                context,
                ECHO_WILLOW,
                Feature.TREE,
                new TreeConfiguration.TreeConfigurationBuilder(
                        BlockStateProvider.simple(ModBlocks.ECHO_WILLOW_LOG.get()),
                        new StraightTrunkPlacer(6, 2, 1),
                        BlockStateProvider.simple(ModBlocks.ECHO_WILLOW_LEAVES.get()),
                        new BlobFoliagePlacer(
                                ConstantInt.of(3),
                                ConstantInt.of(0),
                                3
                        ),
                        new TwoLayersFeatureSize(1, 0, 2)
                )
                        .dirt(BlockStateProvider.simple(ModBlocks.SCULK_SWAMP_DIRT.get()))
                        .decorators(List.of(
                                new SculkBeehiveDecorator(0.1F),
                                new LeaveVineDecorator(0.2F)
                        ))
                        .ignoreVines()
                        .build()
        );

     /* ===============================
           Echo Bell Patch
          =============================== */

        register(
                context,
                ECHO_BELL_PATCH,
                Feature.FLOWER,
                new RandomPatchConfiguration(
                        12,
                        3,
                        2,
                        PlacementUtils.onlyWhenEmpty(
                                Feature.SIMPLE_BLOCK,
                                new SimpleBlockConfiguration(
                                        BlockStateProvider.simple(ModBlocks.ECHO_BELL.get())
                                )
                        )
                )
        );

     /* ===============================
           Sculk Uranium Ore
          =============================== */

        List<OreConfiguration.TargetBlockState> sculkUraniumTargets = List.of(
                OreConfiguration.target(
                        new TagMatchTest(BlockTags.STONE_ORE_REPLACEABLES),
                        ModBlocks.SCULK_URANIUM_ORE.get().defaultBlockState()
                ),
                OreConfiguration.target(
                        new TagMatchTest(BlockTags.DEEPSLATE_ORE_REPLACEABLES),
                        ModBlocks.DEEPSLATE_SCULK_URANIUM_ORE.get().defaultBlockState()
                )
        );

        // Targets are tried in list order for each block of the vein, so stone-replaceable blocks
        // become the plain ore and deepslate-replaceable blocks become the deepslate variant. The
        // 4 is the vein size passed to OreConfiguration, and no discard chance on air exposure is
        // given.
        register(
                context,
                SCULK_URANIUM_ORE,
                Feature.ORE,
                new OreConfiguration(
                        sculkUraniumTargets,
                        4
                )
        );
    }


    /**
     * Builds a key in the configured-feature registry; ResourceLocation throws if the name
     * contains characters that are not valid in a resource path.
     */
    private static ResourceKey<ConfiguredFeature<?, ?>> registerKey(String name) {
        return ResourceKey.create(
                Registries.CONFIGURED_FEATURE,
                ResourceLocation.fromNamespaceAndPath("sculky_echoes", name)
        );
    }

    /**
     * The bounds tie the configuration type to the feature's own type, so pairing, say,
     * Feature.ORE with a TreeConfiguration fails at compile time rather than at world load.
     */
    private static <FC extends FeatureConfiguration, F extends Feature<FC>> void register(
            BootstrapContext<ConfiguredFeature<?, ?>> context,
            ResourceKey<ConfiguredFeature<?, ?>> key,
            F feature,
            FC config
    ) {
        // A second register with the same key during bootstrap is rejected by the context, so each
        // key is used exactly once.
        context.register(key, new ConfiguredFeature<>(feature, config));
    }
}
