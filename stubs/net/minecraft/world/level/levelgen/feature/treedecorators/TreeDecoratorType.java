// Stand-in for the host (net.minecraft.world.level.levelgen.feature.treedecorators), written from the mod's calls; not the host's code.
package net.minecraft.world.level.levelgen.feature.treedecorators;

import com.mojang.serialization.MapCodec;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public record TreeDecoratorType<P extends TreeDecorator>(MapCodec<P> codec) {
    public static final TreeDecoratorType<LeaveVineDecorator> LEAVE_VINE =
            BuiltInRegistries.TREE_DECORATOR_TYPE.register(ResourceLocation.parse("leave_vine"), new TreeDecoratorType<>(LeaveVineDecorator.CODEC));
}
