// Stand-in for the host (net.minecraft.world.level.levelgen.feature.trunkplacers), written from the mod's calls; not the host's code.
package net.minecraft.world.level.levelgen.feature.trunkplacers;

import net.minecraft.util.RandomSource;

public class StraightTrunkPlacer {
    final String type = "minecraft:straight_trunk_placer";
    final int baseHeight, heightRandA, heightRandB;

    public StraightTrunkPlacer(int baseHeight, int heightRandA, int heightRandB) {
        this.baseHeight = baseHeight; this.heightRandA = heightRandA; this.heightRandB = heightRandB;
    }

    public int getTreeHeight(RandomSource random) {
        return baseHeight + random.nextInt(heightRandA + 1) + random.nextInt(heightRandB + 1);
    }
}
