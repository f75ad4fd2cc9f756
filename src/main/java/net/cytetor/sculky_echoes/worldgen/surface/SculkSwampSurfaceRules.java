/*
 * Builds the surface rules that swap the top blocks of the sculk swamp biome for mod blocks.
 * makeRules wraps three mod blocks as state rules, sets floor blocks near or above water to grass
 * and other floor blocks to mud, and sets the blocks just under the floor to dirt. The whole
 * sequence sits behind a biome check, so it yields no block anywhere else.
 */
package net.cytetor.sculky_echoes.worldgen.surface;

import static net.minecraft.world.level.levelgen.SurfaceRules.ON_FLOOR;
import static net.minecraft.world.level.levelgen.SurfaceRules.UNDER_FLOOR;
import static net.minecraft.world.level.levelgen.SurfaceRules.ifTrue;
import static net.minecraft.world.level.levelgen.SurfaceRules.sequence;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.SurfaceRules;
import net.minecraft.world.level.levelgen.SurfaceRules.ConditionSource;
import net.minecraft.world.level.levelgen.SurfaceRules.RuleSource;
import net.cytetor.sculky_echoes.block.ModBlocks;
import net.cytetor.sculky_echoes.worldgen.biome.ModBiomes;

public final class SculkSwampSurfaceRules {

    private SculkSwampSurfaceRules() {
        // Utility class
    }

    public static SurfaceRules.RuleSource makeRules() {

        // =====================
        // Block States
        // =====================

        RuleSource sculkGrass = state(ModBlocks.SCULK_SWAMP_GRASS_BLOCK.get());
        // The same dirt block is used under the echo willow trunk in ModConfiguredFeatures.
        RuleSource sculkDirt = state(ModBlocks.SCULK_SWAMP_DIRT.get());
        RuleSource sculkMud = state(ModBlocks.SCULK_SWAMP_MUD.get());


        // With offset -1 and depth multiplier 0, this is true where no water lies above, or where
        // the block's Y is at least the water surface height minus one. Floors up to one block
        // below the water surface therefore still count.
        ConditionSource atOrAboveWaterLevel = SurfaceRules.waterBlockCheck(-1, 0);

        // =====================
        // Surface Logic
        // =====================

        RuleSource surface = ifTrue(
                ON_FLOOR,
                sequence(
                        ifTrue(atOrAboveWaterLevel, sculkGrass),
                        sculkMud
                )
        );

        // A sequence stops at the first rule that yields a block, so floor blocks take grass or
        // mud from the rule above, and this dirt only reaches the layer beneath them. Deeper
        // floors under water fall through to mud.
        RuleSource underFloor = ifTrue(
                UNDER_FLOOR,
                sculkDirt
        );

        // =====================
        // Biome Gate
        // =====================

        return ifTrue(
                SurfaceRules.isBiome(ModBiomes.SCULK_SWAMP),
                sequence(surface, underFloor)
        );
    }

    /**
     * Wraps a block's default state as a constant rule, so any block properties keep their
     * defaults.
     */
    private static RuleSource state(Block block) {
        return SurfaceRules.state(block.defaultBlockState());
    }
}
