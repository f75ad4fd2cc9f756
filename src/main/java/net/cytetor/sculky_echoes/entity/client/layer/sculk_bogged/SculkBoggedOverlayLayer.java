/*
 * Draws a second textured skin over the sculk bogged's skeleton model. The constructor bakes the
 * vanilla Bogged outer-layer geometry into a separate SkeletonModel once. On each frame, render
 * skips invisible entities and otherwise has that overlay model take the parent's pose before
 * drawing it with the overlay texture, so both models' limbs move together.
 */
package net.cytetor.sculky_echoes.entity.client.layer.sculk_bogged;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.SkeletonModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.cytetor.sculky_echoes.entity.custom.sculk_bogged.SculkBoggedEntity;

/**
 * Renders the sculk bogged overlay texture on the vanilla Bogged outer layer model.
 */
public class SculkBoggedOverlayLayer extends RenderLayer<SculkBoggedEntity, SkeletonModel<SculkBoggedEntity>> {

    /**
     * Resolves to textures/entity/sculk_bogged/sculk_bogged_overlay.png in the sculky_echoes
     * assets and is laid over the base skin.
     */
    private static final ResourceLocation OVERLAY_TEXTURE =
            ResourceLocation.fromNamespaceAndPath("sculky_echoes",
                    "textures/entity/sculk_bogged/sculk_bogged_overlay.png");

    private final SkeletonModel<SculkBoggedEntity> overlayModel;

    public SculkBoggedOverlayLayer(RenderLayerParent<SculkBoggedEntity, SkeletonModel<SculkBoggedEntity>> renderer,
                                   EntityModelSet modelSet) {
        super(renderer);
        // Use the vanilla Bogged outer layer model
        overlayModel = new SkeletonModel<>(modelSet.bakeLayer(ModelLayers.BOGGED_OUTER_LAYER));
    }

    @Override
    public void render(PoseStack poseStack, MultiBufferSource buffer, int packedLight,
                       SculkBoggedEntity entity, float limbSwing, float limbSwingAmount,
                       float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {

        // Don't render if entity is invisible
        if (entity.isInvisible()) return;

        // The vanilla helper copies the parent model's pose onto overlayModel, reruns its
        // animation setup and draws it with a cutout render type, so transparent texels leave the
        // base skin showing. -1 is the packed ARGB colour with every channel at 255, meaning no
        // tint. Its parameter order puts partialTicks after headPitch, unlike render's own.
        coloredCutoutModelCopyLayerRender(
                this.getParentModel(),
                this.overlayModel,
                OVERLAY_TEXTURE,
                poseStack,
                buffer,
                packedLight,
                entity,
                limbSwing,
                limbSwingAmount,
                ageInTicks,
                netHeadYaw,
                headPitch,
                partialTicks,
                -1
        );
    }
}
