/*
 * Adds an outer shell to the sculk stray. A second skeleton model, baked from the vanilla stray
 * outer layer, is posed like the parent skeleton model on each render call. It is then drawn with
 * the mod's overlay texture unless the entity is invisible.
 */
package net.cytetor.sculky_echoes.entity.client.layer.sculk_stray;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.SkeletonModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.cytetor.sculky_echoes.entity.custom.sculk_stray.SculkStrayEntity;

public class SculkStrayOverlayLayer extends RenderLayer<SculkStrayEntity, SkeletonModel<SculkStrayEntity>> {
    private static final ResourceLocation OVERLAY_TEXTURE = ResourceLocation.fromNamespaceAndPath(
            "sculky_echoes", "textures/entity/sculk_stray/sculk_stray_overlay.png"
    );

    /**
     * Holds only geometry. Its pose is overwritten from the parent model on every render call.
     */
    private final SkeletonModel<SculkStrayEntity> overlayModel;

    public SculkStrayOverlayLayer(RenderLayerParent<SculkStrayEntity, SkeletonModel<SculkStrayEntity>> renderer,
                                  EntityModelSet modelSet) {
        super(renderer);
        // Baked from the stray outer layer rather than the plain skeleton layer, so the shell uses
        // the stray's outer geometry.
        this.overlayModel = new SkeletonModel<>(modelSet.bakeLayer(ModelLayers.STRAY_OUTER_LAYER));
    }

    @Override
    public void render(PoseStack poseStack, MultiBufferSource buffer, int packedLight,
                       SculkStrayEntity entity, float limbSwing, float limbSwingAmount,
                       float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // There is no sheared state here; invisibility alone hides the overlay.
        if (entity.isInvisible()) return;
        // The -1 colour is opaque white, so the overlay texture is drawn untinted over the posed
        // parent.
        coloredCutoutModelCopyLayerRender(
                this.getParentModel(), overlayModel, OVERLAY_TEXTURE,
                poseStack, buffer, packedLight, entity,
                limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch,
                partialTicks, -1
        );
    }
}
