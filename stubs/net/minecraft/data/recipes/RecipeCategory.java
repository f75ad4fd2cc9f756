// Stand-in for the host (net.minecraft.data.recipes), written from the mod's calls; not the host's code.
package net.minecraft.data.recipes;

public enum RecipeCategory {
    BUILDING_BLOCKS, DECORATIONS, REDSTONE, COMBAT, FOOD, MISC
}
