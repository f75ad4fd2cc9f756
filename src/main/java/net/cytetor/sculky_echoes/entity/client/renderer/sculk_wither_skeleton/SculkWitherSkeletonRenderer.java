/*
 * Draws the sculk wither skeleton with the vanilla skeleton renderer built on the wither skeleton
 * model layers. Its shape and armor follow the wither skeleton, while one fixed texture replaces
 * the skin.
 */
package net.cytetor.sculky_echoes.entity.client.renderer.sculk_wither_skeleton;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.SkeletonRenderer;
import net.minecraft.resources.ResourceLocation;
import net.cytetor.sculky_echoes.entity.custom.sculk_wither_skeleton.SculkWitherSkeletonEntity;

import org.jetbrains.annotations.NotNull;

public class SculkWitherSkeletonRenderer extends SkeletonRenderer<SculkWitherSkeletonEntity> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath(
            "sculky_echoes",
            "textures/entity/sculk_wither_skeleton/sculk_wither_skeleton.png"
    );

    public SculkWitherSkeletonRenderer(EntityRendererProvider.Context context) {
        // The three layers are the body model, then the inner and outer armor models. Passing the
        // wither skeleton layers gives the body and any worn armor that mob's geometry.
        super(context, ModelLayers.WITHER_SKELETON, ModelLayers.WITHER_SKELETON_INNER_ARMOR, ModelLayers.WITHER_SKELETON_OUTER_ARMOR);
    }

    @Override
    public @NotNull ResourceLocation getTextureLocation(@NotNull SculkWitherSkeletonEntity entity) {
        return TEXTURE;
    }
}
