// Stand-in for the host (net.minecraft.world.level.levelgen.feature.treedecorators), written from the mod's calls; not the host's code.
package net.minecraft.world.level.levelgen.feature.treedecorators;

import com.mojang.serialization.MapCodec;
import java.util.*;
import java.util.function.BiConsumer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public abstract class TreeDecorator {
    protected abstract TreeDecoratorType<?> type();

    public abstract void place(Context context);

    // The decorator's type id and its fields as its type's codec writes them.
    @SuppressWarnings("unchecked")
    public static Map<String, Object> encode(TreeDecorator d) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("type", BuiltInRegistries.TREE_DECORATOR_TYPE.getKey(d.type()).toString());
        ((MapCodec<TreeDecorator>) d.type().codec()).encode(d, map);
        return map;
    }

    public record Context(Level level, BiConsumer<BlockPos, BlockState> setter, RandomSource random, List<BlockPos> logs, List<BlockPos> leaves) {
        public boolean isAir(BlockPos pos) {
            return level.getBlockState(pos).isAir();
        }

        public void setBlock(BlockPos pos, BlockState state) {
            setter.accept(pos, state);
        }
    }
}
