// Stand-in for the host (net.minecraft.client.model.geom), written from the mod's calls; not the host's code.
package net.minecraft.client.model.geom;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;

/**
 * Only a small set of layers is declared here, while the game's class has a layer for every
 * vanilla model, so a layer that is missing here exists in the game.
 */
public class ModelLayers {
    static final Set<ModelLayerLocation> ALL = new HashSet<>();
    public static final ModelLayerLocation BEE = register("bee", "main");
    public static final ModelLayerLocation BLAZE = register("blaze", "main");
    public static final ModelLayerLocation BOGGED = register("bogged", "main");
    public static final ModelLayerLocation BOGGED_INNER_ARMOR = register("bogged", "inner_armor");
    public static final ModelLayerLocation BOGGED_OUTER_ARMOR = register("bogged", "outer_armor");
    public static final ModelLayerLocation BOGGED_OUTER_LAYER = register("bogged", "outer");
    public static final ModelLayerLocation CAT = register("cat", "main");
    public static final ModelLayerLocation CHICKEN = register("chicken", "main");
    public static final ModelLayerLocation COW = register("cow", "main");
    public static final ModelLayerLocation GHAST = register("ghast", "main");
    public static final ModelLayerLocation ILLUSIONER = register("illusioner", "main");
    public static final ModelLayerLocation MOOSHROOM = register("mooshroom", "main");
    public static final ModelLayerLocation PILLAGER = register("pillager", "main");
    public static final ModelLayerLocation RAVAGER = register("ravager", "main");
    public static final ModelLayerLocation SHEEP = register("sheep", "main");
    public static final ModelLayerLocation SHEEP_FUR = register("sheep", "wool");
    public static final ModelLayerLocation SHULKER = register("shulker", "main");
    public static final ModelLayerLocation STRAY = register("stray", "main");
    public static final ModelLayerLocation STRAY_INNER_ARMOR = register("stray", "inner_armor");
    public static final ModelLayerLocation STRAY_OUTER_ARMOR = register("stray", "outer_armor");
    public static final ModelLayerLocation STRAY_OUTER_LAYER = register("stray", "outer");
    public static final ModelLayerLocation VILLAGER = register("villager", "main");
    public static final ModelLayerLocation WITCH = register("witch", "main");
    public static final ModelLayerLocation WITHER_SKELETON = register("wither_skeleton", "main");
    public static final ModelLayerLocation WITHER_SKELETON_INNER_ARMOR = register("wither_skeleton", "inner_armor");
    public static final ModelLayerLocation WITHER_SKELETON_OUTER_ARMOR = register("wither_skeleton", "outer_armor");

    private static ModelLayerLocation register(String model, String layer) {
        ModelLayerLocation location = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("minecraft", model), layer);
        ALL.add(location);
        return location;
    }
}
