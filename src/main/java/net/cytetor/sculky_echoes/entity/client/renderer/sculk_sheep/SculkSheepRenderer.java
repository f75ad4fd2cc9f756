/*
 * Draws the sculk sheep with the vanilla sheep body model and a custom fur layer on top. The
 * renderer supplies the fixed skin texture, and the layer gets the model set so it can bake
 * whatever fur geometry it needs.
 */
package net.cytetor.sculky_echoes.entity.client.renderer.sculk_sheep;

import net.minecraft.client.model.SheepModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.cytetor.sculky_echoes.entity.client.layer.sculk_sheep.SculkSheepFurLayer;
import net.cytetor.sculky_echoes.entity.custom.sculk_sheep.SculkSheepEntity;

import org.jetbrains.annotations.NotNull;

public class SculkSheepRenderer extends MobRenderer<SculkSheepEntity, SheepModel<SculkSheepEntity>> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath(
            "sculky_echoes", "textures/entity/sculk_sheep/sculk_sheep.png");

    public SculkSheepRenderer(EntityRendererProvider.Context context) {
        // Builds the body from the vanilla sheep layer geometry. The 0.7 is the shadow radius.
        super(context, new SheepModel<>(context.bakeLayer(ModelLayers.SHEEP)), 0.7f);
        // The fur is drawn by a separate layer after the body, using the body model's pose through
        // this renderer as its parent.
        this.addLayer(new SculkSheepFurLayer(this, context.getModelSet()));
    }

    /**
     * Returns one fixed skin texture for every sculk sheep.
     */
    @Override
    public @NotNull ResourceLocation getTextureLocation(@NotNull SculkSheepEntity entity) {
        return TEXTURE;
    }
}
