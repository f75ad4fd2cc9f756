/*
 * Reuses the vanilla skeleton renderer with the bogged body and armour layers. It swaps in the
 * mod's texture and stacks the sculk overlay layer on top.
 */
package net.cytetor.sculky_echoes.entity.client.renderer.sculk_bogged;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.SkeletonRenderer;
import net.minecraft.resources.ResourceLocation;
import net.cytetor.sculky_echoes.entity.client.layer.sculk_bogged.SculkBoggedOverlayLayer;
import net.cytetor.sculky_echoes.entity.custom.sculk_bogged.SculkBoggedEntity;

import org.jetbrains.annotations.NotNull;

public class SculkBoggedRenderer extends SkeletonRenderer<SculkBoggedEntity> {
    private static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath("sculky_echoes", "textures/entity/sculk_bogged/sculk_bogged.png");

    public SculkBoggedRenderer(EntityRendererProvider.Context context) {
        // Body, inner armour and outer armour layers are passed in the order SkeletonRenderer
        // takes them, so worn armour fits the bogged shape.
        super(context, ModelLayers.BOGGED, ModelLayers.BOGGED_INNER_ARMOR, ModelLayers.BOGGED_OUTER_ARMOR);
        // Added after super, so the overlay comes after the layers the skeleton renderer registers
        // in its own constructor and draws after them.
        this.addLayer(new SculkBoggedOverlayLayer(this, context.getModelSet()));
    }

    @Override
    @NotNull
    public ResourceLocation getTextureLocation(@NotNull SculkBoggedEntity entity) {
        return TEXTURE;
    }
}
