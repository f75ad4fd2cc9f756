/*
 * Draws the sculk mooshroom with the vanilla cow model built from the mooshroom layer geometry,
 * then adds a mushroom layer on top. The body texture is fixed, and the layer draws the extra
 * block parts with the block render dispatcher.
 */
package net.cytetor.sculky_echoes.entity.client.renderer.sculk_mooshroom;

import net.minecraft.client.model.CowModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;
import net.cytetor.sculky_echoes.entity.custom.sculk_mooshroom.SculkMooshroomEntity;

import org.jetbrains.annotations.NotNull;

public class SculkMooshroomRenderer extends MobRenderer<SculkMooshroomEntity, CowModel<SculkMooshroomEntity>> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath(
            "sculky_echoes", "textures/entity/sculk_mooshroom/sculk_mooshroom.png");

    public SculkMooshroomRenderer(EntityRendererProvider.Context context) {
        // Bakes the vanilla mooshroom layer into a cow model, so the mesh matches a normal
        // mooshroom. The 0.7 is the shadow radius.
        super(context, new CowModel<>(context.bakeLayer(ModelLayers.MOOSHROOM)), 0.7f);
        // Passes this renderer as the parent so the layer can reach the current model pose, and
        // passes the dispatcher so it can draw block models.
        this.addLayer(new SculkMooshroomMushroomLayer(this, context.getBlockRenderDispatcher()));
    }

    @Override
    public @NotNull ResourceLocation getTextureLocation(@NotNull SculkMooshroomEntity entity) {
        return TEXTURE;
    }
}
