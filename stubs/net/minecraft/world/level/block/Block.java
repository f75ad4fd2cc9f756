// Stand-in for the host (net.minecraft.world.level.block), written from the mod's calls; not the host's code.
package net.minecraft.world.level.block;

import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;
import net.neoforged.neoforge.common.ItemAbility;

public class Block extends BlockBehaviour implements ItemLike {
    private BlockState defaultState = new BlockState(this, Map.of());

    public Block(Properties properties) {
        super(properties);
    }

    public final BlockState defaultBlockState() { return defaultState; }

    protected final void registerDefaultState(BlockState state) { defaultState = state; }

    public StateDefinition getStateDefinition() {
        List<BlockState> states = List.of(defaultState);
        for (Property<?> p : defaultState.getValues().keySet()) states = states.stream().flatMap(s -> withEach(s, p)).toList();
        return new StateDefinition(states);
    }

    private static <T extends Comparable<T>> Stream<BlockState> withEach(BlockState state, Property<T> p) {
        return p.getPossibleValues().stream().map(v -> state.setValue(p, v));
    }

    public Item asItem() { return Item.BY_BLOCK.getOrDefault(this, Items.AIR); }

    /**
     * Always null; the host's default returns the stripped, tilled or flattened state for vanilla
     * blocks when the held item can perform the ability.
     */
    public BlockState getToolModifiedState(BlockState state, UseOnContext context, ItemAbility ability, boolean simulate) {
        return null;
    }
}
