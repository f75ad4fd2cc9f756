/*
 * Draws the sculk pillager with the vanilla illager model and pillager geometry, under a sculk
 * texture. It adds a held-item layer so weapons in the entity's hands are drawn along with the
 * body.
 */
package net.cytetor.sculky_echoes.entity.client.renderer.sculk_pillager;

import net.minecraft.client.model.IllagerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.IllagerRenderer;
import net.minecraft.client.renderer.entity.layers.ItemInHandLayer;
import net.minecraft.resources.ResourceLocation;
import net.cytetor.sculky_echoes.entity.custom.sculk_pillager.SculkPillagerEntity;

import org.jetbrains.annotations.NotNull;

public class SculkPillagerRenderer extends IllagerRenderer<SculkPillagerEntity> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath(
            "sculky_echoes", "textures/entity/sculk_pillager/sculk_pillager.png");

    public SculkPillagerRenderer(EntityRendererProvider.Context context) {
        // Bakes the vanilla pillager layer, so the mesh and arm poses follow the standard illager
        // model. The 0.5 is the shadow radius.
        super(context, new IllagerModel<>(context.bakeLayer(ModelLayers.PILLAGER)), 0.5f);
        // Without this layer, items held by the entity would not appear. The item-in-hand renderer
        // from the context draws them on the model's arms.
        this.addLayer(new ItemInHandLayer<>(this, context.getItemInHandRenderer()));
    }

    /**
     * Returns one fixed texture for all sculk pillagers.
     */
    @Override
    public @NotNull ResourceLocation getTextureLocation(@NotNull SculkPillagerEntity entity) {
        return TEXTURE;
    }
}
