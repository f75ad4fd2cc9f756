/*
 * Renders the sculk blaze with vanilla blaze geometry and one fixed texture from the mod's
 * namespace. No extra layers are added.
 */
package net.cytetor.sculky_echoes.entity.client.renderer.sculk_blaze;

import net.minecraft.client.model.BlazeModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.cytetor.sculky_echoes.entity.custom.sculk_blaze.SculkBlazeEntity;

import org.jetbrains.annotations.NotNull;

public class SculkBlazeRenderer extends MobRenderer<SculkBlazeEntity, BlazeModel<SculkBlazeEntity>> {
    private static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath("sculky_echoes", "textures/entity/sculk_blaze/sculk_blaze.png");

    public SculkBlazeRenderer(EntityRendererProvider.Context context) {
        // The final 0.5f is the shadow radius handed to MobRenderer.
        super(context,new BlazeModel<>(context.bakeLayer(ModelLayers.BLAZE)),0.5f);
    }

    @Override
    @NotNull
    public ResourceLocation getTextureLocation(@NotNull SculkBlazeEntity entity) {
        // Every entity gets this same texture, so the blaze has no variants or state-based texture
        // changes.
        return TEXTURE;
    }
}
