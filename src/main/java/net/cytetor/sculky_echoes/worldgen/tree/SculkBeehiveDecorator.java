/*
 * Provides a tree decorator that, at a set chance, places a south-facing sculk bee nest beside the
 * trunk two blocks above its lowest log and fills it with two or three sculk bees. The codec reads
 * and writes the single probability field. type() returns the type registered in
 * ModTreeDecoratorTypes, which has to be registered before a tree using this decorator is encoded
 * or placed. place collects every side spot where both the nest and the block south of it are air,
 * then picks one at random.
 */
package net.cytetor.sculky_echoes.worldgen.tree;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.BeehiveBlock;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecorator;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.cytetor.sculky_echoes.block.ModBlocks;
import net.cytetor.sculky_echoes.entity.ModEntities;

public class SculkBeehiveDecorator extends TreeDecorator {

    /**
     * floatRange rejects probabilities outside 0 to 1 when decoding, but the constructor accepts
     * any float.
     */
    public static final MapCodec<SculkBeehiveDecorator> CODEC =
            RecordCodecBuilder.mapCodec(instance ->
                    instance.group(
                            Codec.floatRange(0F, 1F)
                                    .fieldOf("probability")
                                    .forGetter(d -> d.probability)
                    ).apply(instance, SculkBeehiveDecorator::new)
            );

    /**
     * nextFloat returns a value in [0, 1), so 0 never places a nest and 1 always places one.
     */
    private final float probability;

    public SculkBeehiveDecorator(float probability) {
        this.probability = probability;
    }

    @Override
    protected TreeDecoratorType<?> type() {
        return ModTreeDecoratorTypes.SCULK_BEEHIVE.get();
    }

    /**
     * North is not a candidate side, and the nest on any of these sides faces south.
     */
    private static final Direction[] ATTACH_DIRECTIONS = new Direction[] {
            Direction.SOUTH,
            Direction.EAST,
            Direction.WEST
    };

    @Override
    public void place(Context context) {

        // With no logs the minimum Y would be missing, so the method returns before that lookup.
        if (context.logs().isEmpty()) return;
        // With 0.1, every roll of 0.1 or more returns, so about one tree in ten gets a nest.
        if (context.random().nextFloat() >= probability) return;

        // A ServerLevelAccessor is needed to reach the Level used to create bee entities; without
        // one, no nest is placed.
        if (!(context.level() instanceof ServerLevelAccessor levelAccessor)) return;

        int lowestLogY = context.logs().stream()
                .mapToInt(BlockPos::getY)
                .min()
                .orElse(0);

        // The nest goes beside the trunk two blocks above its base
        int targetY = lowestLogY + 2;

        List<BlockPos> nestPositions = new ArrayList<>();

        for (BlockPos logPos : context.logs()) {
            // Logs at any other height are skipped, so a trunk with no log at base plus two gets
            // no nest.
            if (logPos.getY() != targetY) continue;

            for (Direction dir : ATTACH_DIRECTIONS) {
                BlockPos nestPos = logPos.relative(dir);
                // The block south of the nest lies in front of its entrance, and it must also be
                // clear for the spot to count.
                BlockPos front = nestPos.relative(Direction.SOUTH);

                if (context.isAir(nestPos) && context.isAir(front)) {
                    nestPositions.add(nestPos);
                }
            }
        }

        // If every candidate is blocked, the tree keeps no nest even though the chance roll
        // passed.
        if (nestPositions.isEmpty()) return;

        // Each candidate is equally likely, so a trunk with free spots on all three sides gives
        // each one a chance of one third.
        BlockPos pos = nestPositions.get(context.random().nextInt(nestPositions.size()));

        context.setBlock(
                pos,
                ModBlocks.SCULK_BEE_NEST.get()
                        .defaultBlockState()
                        .setValue(BeehiveBlock.FACING, Direction.SOUTH)
        );

        // Bees are added only if a beehive-type block entity exists at that position after the
        // nest is set.
        context.level().getBlockEntity(pos, BlockEntityType.BEEHIVE).ifPresent(beehive -> {

            // nextInt(2) gives 0 or 1, so each nest holds 2 or 3 bees.
            int beeCount = 2 + context.random().nextInt(2);

            for (int i = 0; i < beeCount; i++) {
                // create may return null, and such a bee is skipped, so a hive can end up with
                // fewer bees.
                var bee = ModEntities.SCULK_BEE.get()
                        .create(levelAccessor.getLevel());

                if (bee != null) {
                    // The bee is stored as an occupant inside the hive's data and is not added to
                    // the level as a separate entity.
                    beehive.addOccupant(bee);
                }
            }
        });
    }
}
