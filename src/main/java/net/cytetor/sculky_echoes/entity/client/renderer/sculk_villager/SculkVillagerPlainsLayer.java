/*
 * Adds a second pass over a villager that draws the sculk plains texture on its own copy of the
 * villager model. On each frame it takes the parent model's pose and animation, then renders that
 * copy with cutout transparency and no tint. Nothing is drawn while the entity is invisible.
 */
package net.cytetor.sculky_echoes.entity.client.renderer.sculk_villager;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.VillagerModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.npc.Villager;

import org.jetbrains.annotations.NotNull;

public class SculkVillagerPlainsLayer extends RenderLayer<Villager, VillagerModel<Villager>> {

    private static final ResourceLocation PLAINS_TEXTURE = ResourceLocation.fromNamespaceAndPath(
            "sculky_echoes", "textures/entity/sculk_villager/sculk_villager_plains.png");

    /**
     * A separate model instance for this layer. It is re-posed from the parent on every render, so
     * its own state is never kept between frames.
     */
    private final VillagerModel<Villager> layerModel;

			public SculkVillagerPlainsLayer(RenderLayerParent<Villager, VillagerModel<Villager>> renderer,
			                                EntityModelSet modelSet) {
		super(renderer);
		// Uses the vanilla villager geometry, so the copied pose lines up with the parent model
		// bone for bone.
		this.layerModel = new VillagerModel<>(modelSet.bakeLayer(ModelLayers.VILLAGER));
	}

    @Override
    public void render(@NotNull PoseStack poseStack, @NotNull MultiBufferSource buffer, int packedLight, @NotNull Villager entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {

        // Skips the whole layer for invisible villagers, so the sculk texture does not float where
        // the body is hidden.
        if (entity.isInvisible()) return;

        // Copies the parent model's properties into layerModel, prepares and animates it with the
        // given limb, age and head values, then draws it with the plains texture. The color -1 is
        // ARGB 0xFFFFFFFF, fully opaque white, so the texture is drawn without tinting.
        coloredCutoutModelCopyLayerRender( getParentModel(), layerModel, PLAINS_TEXTURE, poseStack, buffer, packedLight, entity,
                 limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch,
                 partialTick,
                 -1);
    }
}
