// Stand-in for the host (net.minecraft.world.entity.ai.village.poi), written from the mod's calls; not the host's code.
package net.minecraft.world.entity.ai.village.poi;

import java.util.HashSet;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class PoiTypes {
    public static final ResourceKey<PoiType> BEE_NEST = ResourceKey.create(Registries.POINT_OF_INTEREST_TYPE, ResourceLocation.parse("bee_nest"));

    static {
        // The stand-in's bee nest starts without states: nothing reads the vanilla nest's.
        BuiltInRegistries.POINT_OF_INTEREST_TYPE.register(BEE_NEST.location(), new PoiType(new HashSet<>()));
    }
}
