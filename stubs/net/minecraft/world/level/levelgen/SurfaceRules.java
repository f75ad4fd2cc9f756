// Stand-in for the host (net.minecraft.world.level.levelgen), written from the mod's calls; not the host's code.
package net.minecraft.world.level.levelgen;

import java.util.List;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.state.BlockState;

public final class SurfaceRules {
    // A column spot: its biome, its depth below the floor (0 = the floor block), its y, the water line above (null: none).
    public record Context(ResourceKey<Biome> biome, int depth, int y, Integer waterHeight) {}

    public interface ConditionSource { boolean test(Context c); }

    // Gives the block for the spot, or null when the rule does not apply.
    public interface RuleSource { BlockState apply(Context c); }

    public static final ConditionSource ON_FLOOR = c -> c.depth() == 0;
    public static final ConditionSource UNDER_FLOOR = c -> c.depth() > 0;

    @SafeVarargs
    public static ConditionSource isBiome(ResourceKey<Biome>... biomes) {
        List<ResourceKey<Biome>> l = List.of(biomes);
        return c -> l.contains(c.biome());
    }

    public static ConditionSource waterBlockCheck(int offset, int surfaceDepthMultiplier) {
        return c -> c.waterHeight() == null || c.y() + c.depth() * surfaceDepthMultiplier >= c.waterHeight() + offset;
    }

    public static RuleSource ifTrue(ConditionSource condition, RuleSource then) {
        return c -> condition.test(c) ? then.apply(c) : null;
    }

    public static RuleSource sequence(RuleSource... rules) {
        return c -> {
            for (RuleSource r : rules) {
                BlockState s = r.apply(c);
                if (s != null) return s;
            }
            return null;
        };
    }

    public static RuleSource state(BlockState state) {
        return c -> state;
    }
}
