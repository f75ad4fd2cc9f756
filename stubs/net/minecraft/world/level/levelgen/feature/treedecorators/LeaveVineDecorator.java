// Stand-in for the host (net.minecraft.world.level.levelgen.feature.treedecorators), written from the mod's calls; not the host's code.
package net.minecraft.world.level.levelgen.feature.treedecorators;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.Blocks;

// Each free side of a leaf gets a vine with the given probability.
public class LeaveVineDecorator extends TreeDecorator {
    static final MapCodec<LeaveVineDecorator> CODEC = RecordCodecBuilder.mapCodec(i ->
            i.group(Codec.floatRange(0F, 1F).fieldOf("probability").forGetter(d -> d.probability)).apply(i, LeaveVineDecorator::new));
    private final float probability;

    public LeaveVineDecorator(float probability) {
        this.probability = probability;
    }

    @Override
    protected TreeDecoratorType<?> type() {
        return TreeDecoratorType.LEAVE_VINE;
    }

    @Override
    public void place(Context context) {
        for (BlockPos leaf : context.leaves())
            for (Direction d : new Direction[] {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST})
                if (context.random().nextFloat() < probability && context.isAir(leaf.relative(d)))
                    context.setBlock(leaf.relative(d), Blocks.VINE.defaultBlockState());
    }
}
