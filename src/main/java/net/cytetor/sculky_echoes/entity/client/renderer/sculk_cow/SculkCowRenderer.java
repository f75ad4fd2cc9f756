/*
 * Renders the sculk cow as a plain mob with vanilla cow geometry and a fixed texture from the
 * mod's namespace. No extra layers are added.
 */
package net.cytetor.sculky_echoes.entity.client.renderer.sculk_cow;

import net.minecraft.client.model.CowModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.cytetor.sculky_echoes.entity.custom.sculk_cow.SculkCowEntity;

import org.jetbrains.annotations.NotNull;

public class SculkCowRenderer extends MobRenderer<SculkCowEntity, CowModel<SculkCowEntity>> {
    private static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath("sculky_echoes", "textures/entity/sculk_cow/sculk_cow.png");

    public SculkCowRenderer(EntityRendererProvider.Context context) {
        // Vanilla cow geometry; 0.7f is the shadow radius.
        super(context, new CowModel<>(context.bakeLayer(ModelLayers.COW)), 0.7f);
    }

    @Override
    @NotNull
    public ResourceLocation getTextureLocation(@NotNull SculkCowEntity entity) {
        // Returned for every entity regardless of its state, so all sculk cows share one texture.
        return TEXTURE;
    }
}
