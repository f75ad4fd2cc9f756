/*
 * Defines the echo willow sapling grower, which grows only the regular ECHO_WILLOW feature and has
 * no mega-tree or flower variant.
 */
package net.cytetor.sculky_echoes.worldgen.tree;

import java.util.Optional;

import net.minecraft.world.level.block.grower.TreeGrower;
import net.cytetor.sculky_echoes.worldgen.ModConfiguredFeatures;

/**
 * The Optional arguments are, in order, the mega tree, the regular tree and the flowering tree, so
 * only the middle one is ever grown.
 */
public class ModTreeGrowers {

    // =========================
    // ECHO WILLOW TREE
    // =========================
    public static final TreeGrower ECHO_WILLOW = new TreeGrower(
            "echo_willow",
            Optional.empty(),
            Optional.of(ModConfiguredFeatures.ECHO_WILLOW),
            Optional.empty()
    );
}
