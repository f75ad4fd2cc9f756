/*
 * Draws a wool layer over the sculk sheep. The constructor bakes the vanilla sheep fur geometry
 * once. On each render call the layer skips sheared or invisible sheep; otherwise it copies the
 * parent sheep model's pose onto the fur model and draws it with the mod's fur texture.
 */
package net.cytetor.sculky_echoes.entity.client.layer.sculk_sheep;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.SheepFurModel;
import net.minecraft.client.model.SheepModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.cytetor.sculky_echoes.entity.custom.sculk_sheep.SculkSheepEntity;

@SuppressWarnings("deprecation")
public class SculkSheepFurLayer extends RenderLayer<SculkSheepEntity, SheepModel<SculkSheepEntity>> {
    private static final ResourceLocation FUR_TEXTURE =
            ResourceLocation.fromNamespaceAndPath("sculky_echoes", "textures/entity/sculk_sheep/sculk_sheep_fur.png");

    /**
     * Separate model baked from the vanilla sheep fur layer. Its parts are re-posed from the
     * parent model on every render call, so it carries no pose from one frame to the next.
     */
    private final SheepFurModel<SculkSheepEntity> furModel;

    public SculkSheepFurLayer(RenderLayerParent<SculkSheepEntity, SheepModel<SculkSheepEntity>> renderer, EntityModelSet modelSet) {
        super(renderer);
        this.furModel = new SheepFurModel<>(modelSet.bakeLayer(ModelLayers.SHEEP_FUR));
    }

    @Override
    public void render(PoseStack poseStack, MultiBufferSource buffer, int packedLight,
                       SculkSheepEntity entity, float limbSwing, float limbSwingAmount,
                       float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        // A sheared sheep has no wool and an invisible one must show nothing, so either case
        // returns before any drawing.
        if (entity.isSheared() || entity.isInvisible()) return;
        // The parent model supplies the pose that is copied onto the fur model. The final -1 is an
        // ARGB colour with every channel at full value, so the fur texture is drawn untinted.
        coloredCutoutModelCopyLayerRender(
                this.getParentModel(), furModel, FUR_TEXTURE,
                poseStack, buffer, packedLight, entity,
                limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch,
                partialTicks, -1
        );
    }
}
