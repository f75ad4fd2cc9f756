/*
 * Draws the sculk stray with the skeleton renderer set up with vanilla stray geometry and armor
 * layers, then adds a custom overlay layer. The body uses a fixed sculk texture, and the overlay
 * draws over it.
 */
package net.cytetor.sculky_echoes.entity.client.renderer.sculk_stray;

import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.SkeletonRenderer;
import net.minecraft.resources.ResourceLocation;
import net.cytetor.sculky_echoes.entity.client.layer.sculk_stray.SculkStrayOverlayLayer;
import net.cytetor.sculky_echoes.entity.custom.sculk_stray.SculkStrayEntity;

import org.jetbrains.annotations.NotNull;

public class SculkStrayRenderer extends SkeletonRenderer<SculkStrayEntity> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath(
            "sculky_echoes", "textures/entity/sculk_stray/sculk_stray.png");

    public SculkStrayRenderer(EntityRendererProvider.Context context) {
        // The three layers are, in order, the body model, the inner armor model and the outer
        // armor model, all taken from the vanilla stray.
        super(context, ModelLayers.STRAY, ModelLayers.STRAY_INNER_ARMOR, ModelLayers.STRAY_OUTER_ARMOR);
        // The overlay layer gets this renderer as parent and the model set, so it can bake its own
        // model that follows the body's pose.
        this.addLayer(new SculkStrayOverlayLayer(this, context.getModelSet()));
    }

    /**
     * Returns one fixed texture for all sculk strays.
     */
    @Override
    public @NotNull ResourceLocation getTextureLocation(@NotNull SculkStrayEntity entity) {
        return TEXTURE;
    }
}
