/*
 * Registers the mod's tree decorator type with a NeoForge deferred register, which links the name
 * sculky_echoes:sculk_beehive to SculkBeehiveDecorator's codec. register must be called with the
 * mod event bus during mod construction, and SCULK_BEEHIVE.get() only works after the registry has
 * been filled.
 */
package net.cytetor.sculky_echoes.worldgen.tree;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.levelgen.feature.treedecorators.TreeDecoratorType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModTreeDecoratorTypes {

    // DEFERRED REGISTER
    public static final DeferredRegister<TreeDecoratorType<?>> TREE_DECORATOR_TYPES =
            DeferredRegister.create(BuiltInRegistries.TREE_DECORATOR_TYPE, "sculky_echoes");

    // SCULK BEEHIVE DECORATOR
    public static final Supplier<TreeDecoratorType<SculkBeehiveDecorator>> SCULK_BEEHIVE =
            TREE_DECORATOR_TYPES.register(
                    "sculk_beehive",
                    () -> new TreeDecoratorType<>(SculkBeehiveDecorator.CODEC)
            );

    private ModTreeDecoratorTypes() {}

    /**
     * Hooks the deferred register onto the bus, so its entries are added when the registry event
     * fires.
     */
    public static void register(IEventBus bus) {
        TREE_DECORATOR_TYPES.register(bus);
    }
}
