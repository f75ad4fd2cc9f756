/*
 * Draws the sculk pig through the standard mob renderer path using its own model, which is baked
 * from a layer registered in this mod. The body texture is fixed, and the render override passes
 * straight through to the parent, which does the posing, texturing and shadow.
 */
package net.cytetor.sculky_echoes.entity.client.renderer.sculk_pig;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.cytetor.sculky_echoes.entity.client.ModModelLayers;
import net.cytetor.sculky_echoes.entity.client.model.sculk_pig.SculkPigModel;
import net.cytetor.sculky_echoes.entity.custom.sculk_pig.SculkPigEntity;

import org.jetbrains.annotations.NotNull;

public class SculkPigRenderer extends MobRenderer<SculkPigEntity, SculkPigModel<SculkPigEntity>> {
    /**
     * Only body texture for this entity; no state changes it.
     */
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("sculky_echoes", "textures/entity/sculk_pig/sculk_pig.png");

    public SculkPigRenderer(EntityRendererProvider.Context context) {
        // The model is built from the mod's own SCULK_PIG layer rather than a vanilla one, so that
        // layer must be registered before this renderer is created. The 0.7 is the shadow radius.
        super(context, new SculkPigModel<>(context.bakeLayer(ModModelLayers.SCULK_PIG)), 0.7f);
    }

    @Override
    public @NotNull ResourceLocation getTextureLocation(@NotNull SculkPigEntity pigEntity) {
        return TEXTURE;
    }

    /**
     * Adds nothing: all arguments go unchanged to the mob renderer, so drawing is the same as if
     * this method were not overridden.
     */
    @Override
    public void render(SculkPigEntity entity, float entityYaw, float partialTicks, PoseStack poseStack,
                       MultiBufferSource buffer, int packedLight) {
        super.render(entity, entityYaw, partialTicks, poseStack, buffer, packedLight);
    }
}
