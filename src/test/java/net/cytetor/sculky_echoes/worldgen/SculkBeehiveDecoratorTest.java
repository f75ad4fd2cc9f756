/*
 * Checks SculkBeehiveDecorator on a bare trunk of echo willow logs. decorate builds the trunk,
 * runs the decorator at probability 1 with a seeded random and looks for a nest beside the third
 * log. The tests vary the seed, the trunk height and the blocks around the trunk, then check the
 * codec's range on probability.
 */
package net.cytetor.sculky_echoes.worldgen;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.cytetor.sculky_echoes.block.ModBlocks;
import net.cytetor.sculky_echoes.worldgen.tree.SculkBeehiveDecorator;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.BeehiveBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BeehiveBlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.neoforged.fml.Launch;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SculkBeehiveDecoratorTest {
    static final BlockPos BASE = new BlockPos(0, 64, 0);

    @BeforeAll
    static void load() {
        Launch.load();
    }

    // A level with a trunk of the given height at BASE; returns the nest's spot, or null.
    static BlockPos decorate(ServerLevel level, int logs, long seed) {
        List<BlockPos> trunk = new ArrayList<>();
        for (int i = 0; i < logs; i++) {
            trunk.add(BASE.offset(0, i, 0));
            level.setBlock(BASE.offset(0, i, 0), ModBlocks.ECHO_WILLOW_LOG.get().defaultBlockState(), 3);
        }
        // At probability 1, placement depends only on the trunk and the space around it; the
        // setter writes with flag 3, and the leaf list is empty.
        new SculkBeehiveDecorator(1F).place(new TreeDecorator.Context(level, (p, s) -> level.setBlock(p, s, 3), RandomSource.create(seed), trunk, List.of()));
        // All six sides of the third log are searched, so a nest on any side would be found.
        for (Direction d : Direction.values())
            if (level.getBlockState(BASE.offset(0, 2, 0).relative(d)).is(ModBlocks.SCULK_BEE_NEST.get())) return BASE.offset(0, 2, 0).relative(d);
        return null;
    }

    @Test
    void firesBesideTheTrunkWithBees() {
        Set<Integer> bees = new HashSet<>();
        for (long seed = 0; seed < 20; seed++) {
            ServerLevel level = new ServerLevel();
            BlockPos nest = decorate(level, 6, seed);
            assertNotNull(nest);
            // Over 20 seeds, a nest is made each time, never on the north side and always facing
            // south, with 2 or 3 bees, and both counts occur.
            assertNotEquals(BASE.offset(0, 2, -1), nest);
            assertEquals(Direction.SOUTH, level.getBlockState(nest).getValue(BeehiveBlock.FACING));
            BeehiveBlockEntity hive = level.getBlockEntity(nest, BlockEntityType.BEEHIVE).orElseThrow();
            bees.add(hive.getOccupantCount());
        }
        assertEquals(Set.of(2, 3), bees);
    }

    @Test
    void noNestUnderThreeLogsOrWithoutAir() {
        // Two logs give no third log to hang a nest on.
        assertNull(decorate(new ServerLevel(), 2, 1));
        ServerLevel blocked = new ServerLevel();
        // Blocking the square south of each south, east and west spot leaves no nest, so a spot
        // needs air in front of its south face.
        for (Direction d : new Direction[] {Direction.SOUTH, Direction.EAST, Direction.WEST})
            blocked.setBlock(BASE.offset(0, 2, 0).relative(d).relative(Direction.SOUTH), Blocks.DIRT.defaultBlockState(), 3);
        assertNull(decorate(blocked, 6, 1));
    }

    @Test
    void codecChecksProbability() {
        assertNotNull(SculkBeehiveDecorator.CODEC.decode(Map.of("probability", 0.5F)));
        // 1.5 and -0.1, one on each side of the range, both throw on decode.
        assertThrows(IllegalArgumentException.class, () -> SculkBeehiveDecorator.CODEC.decode(Map.of("probability", 1.5F)));
        assertThrows(IllegalArgumentException.class, () -> SculkBeehiveDecorator.CODEC.decode(Map.of("probability", -0.1F)));
    }
}
