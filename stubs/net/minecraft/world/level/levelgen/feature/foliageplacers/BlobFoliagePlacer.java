// Stand-in for the host (net.minecraft.world.level.levelgen.feature.foliageplacers), written from the mod's calls; not the host's code.
package net.minecraft.world.level.levelgen.feature.foliageplacers;

import net.minecraft.util.valueproviders.ConstantInt;

public class BlobFoliagePlacer {
    final String type = "minecraft:blob_foliage_placer";
    public final ConstantInt radius, offset;
    public final int height;

    public BlobFoliagePlacer(ConstantInt radius, ConstantInt offset, int height) {
        this.radius = radius; this.offset = offset; this.height = height;
    }
}
