/*
 * Checks the mod's world generation: the TerraBlender region that swaps swamp for sculk swamp, the
 * overworld surface rules, echo willow sapling growth and the ore placement lists. The region and
 * the rules are looked up by name through TerraBlender. The sapling test grows a tree on a fresh
 * level for each of many seeds and checks the tree's shape and its nests.
 */
package net.cytetor.sculky_echoes.worldgen;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.datafixers.util.Pair;
import java.util.ArrayList;
import java.util.List;
import net.cytetor.sculky_echoes.block.ModBlocks;
import net.cytetor.sculky_echoes.worldgen.biome.ModBiomes;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.Climate;
import net.minecraft.world.level.biome.OverworldBiomeBuilder;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SaplingBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;
import net.minecraft.world.level.levelgen.placement.RarityFilter;
import net.neoforged.fml.Launch;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import terrablender.api.Region;
import terrablender.api.Regions;
import terrablender.api.SurfaceRuleManager;

class WorldGenTest {
    @BeforeAll
    static void load() {
        Launch.load();
    }

    @Test
    void regionPutsSculkSwampWhereVanillaSwampIs() {
        // The region is found by its name; if none is registered, orElseThrow fails the test.
        Region region = Regions.get().stream().filter(r -> r.getName().equals(ResourceLocation.fromNamespaceAndPath("sculky_echoes", "overworld"))).findFirst().orElseThrow();
        List<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> points = new ArrayList<>(), vanilla = new ArrayList<>();
        // A null registry is passed, and each biome point is collected in order.
        region.addBiomes(null, points::add);
        new OverworldBiomeBuilder().addBiomes(vanilla::add);
        // Point for point, the region matches vanilla in count, climate and order; only vanilla
        // swamp entries become sculk swamp.
        assertEquals(vanilla.size(), points.size());
        for (int i = 0; i < vanilla.size(); i++) {
            assertEquals(vanilla.get(i).getFirst(), points.get(i).getFirst());
            assertEquals(vanilla.get(i).getSecond() == Biomes.SWAMP ? ModBiomes.SCULK_SWAMP : vanilla.get(i).getSecond(), points.get(i).getSecond());
        }
        // This keeps the swap check from passing when there are no swamp entries at all.
        assertTrue(points.stream().anyMatch(p -> p.getSecond() == ModBiomes.SCULK_SWAMP));
        // The biome JSON that the region's key names must be on the classpath.
        assertNotNull(getClass().getResource("/data/sculky_echoes/worldgen/biome/sculk_swamp.json"), "the biome the region places");
    }

    @Test
    void surfaceRules() {
        SurfaceRules.RuleSource rules = SurfaceRuleManager.getRules(SurfaceRuleManager.RuleCategory.OVERWORLD).get("sculky_echoes");
        ResourceKey<Biome> swamp = ModBiomes.SCULK_SWAMP;
        // Sculk swamp gets grass at 63, and at 62 when the last value is 63; it gets mud at 61,
        // and dirt at 60 when the second value is 2.
        assertEquals(ModBlocks.SCULK_SWAMP_GRASS_BLOCK.get().defaultBlockState(), rules.apply(new SurfaceRules.Context(swamp, 0, 63, null)));
        assertEquals(ModBlocks.SCULK_SWAMP_GRASS_BLOCK.get().defaultBlockState(), rules.apply(new SurfaceRules.Context(swamp, 0, 62, 63)));
        assertEquals(ModBlocks.SCULK_SWAMP_MUD.get().defaultBlockState(), rules.apply(new SurfaceRules.Context(swamp, 0, 61, 63)));
        assertEquals(ModBlocks.SCULK_SWAMP_DIRT.get().defaultBlockState(), rules.apply(new SurfaceRules.Context(swamp, 2, 60, 63)));
        // Outside sculk swamp, vanilla swamp included, the rules give null.
        assertNull(rules.apply(new SurfaceRules.Context(Biomes.SWAMP, 0, 63, null)));
        assertNull(rules.apply(new SurfaceRules.Context(Biomes.PLAINS, 2, 60, 63)));
    }

    // Grown from the sapling on many seeds: each a tree on sculk swamp dirt; about one in ten gets a nest with bees.
    @Test
    void saplingGrowsEchoWillow() {
        int nests = 0;
        for (long seed = 0; seed < 60; seed++) {
            ServerLevel level = new ServerLevel();
            BlockPos pos = new BlockPos(0, 64, 0);
            level.setBlock(pos.below(), Blocks.DIRT.defaultBlockState(), 3);
            BlockState sapling = ModBlocks.ECHO_WILLOW_SAPLING.get().defaultBlockState();
            level.setBlock(pos, sapling, 3);
            ((SaplingBlock) sapling.getBlock()).advanceTree(level, pos, sapling, RandomSource.create(seed));
            int height = 0;
            while (level.getBlockState(pos.offset(0, height, 0)).is(ModBlocks.ECHO_WILLOW_LOG.get())) height++;
            assertTrue(height >= 6 && height <= 9, "height " + height);
            // Leaves must cap the trunk and also sit 2 east and 1 south of it, one block below the
            // top.
            assertTrue(level.getBlockState(pos.offset(0, height, 0)).is(ModBlocks.ECHO_WILLOW_LEAVES.get()));
            assertTrue(level.getBlockState(pos.offset(2, height - 1, 1)).is(ModBlocks.ECHO_WILLOW_LEAVES.get()));
            assertTrue(level.getBlockState(pos.below()).is(ModBlocks.SCULK_SWAMP_DIRT.get()));
            // A nest counts when a beehive with at least 2 bees sits south, east or west of the
            // third log.
            for (Direction d : new Direction[] {Direction.SOUTH, Direction.EAST, Direction.WEST})
                if (level.getBlockEntity(pos.offset(0, 2, 0).relative(d), BlockEntityType.BEEHIVE).filter(h -> h.getOccupantCount() >= 2).isPresent()) nests++;
        }
        // Between 1 and 19 nests out of 60 trees.
        assertTrue(nests > 0 && nests < 20, "nests " + nests);
    }

    @Test
    void orePlacementLists() {
        // CountPlacement.of(99) only fills the height slot, so it can be found third in each list.
        PlacementModifier height = CountPlacement.of(99);
        // Common ores use a count of 8 and rare ores a one-in-4 average, followed by spread,
        // height and biome filter in that order, since List.equals compares order.
        assertEquals(List.of(CountPlacement.of(8), InSquarePlacement.spread(), height, BiomeFilter.biome()), ModOrePlacement.commonOrePlacement(8, height));
        assertEquals(List.of(RarityFilter.onAverageOnceEvery(4), InSquarePlacement.spread(), height, BiomeFilter.biome()), ModOrePlacement.rareOrePlacement(4, height));
    }
}
