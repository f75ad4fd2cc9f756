package net.cytetor.sculky_echoes.entity.client.renderer.sculk_mooshroom;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.CowModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.level.block.state.BlockState;
import net.cytetor.sculky_echoes.block.ModBlocks;
import net.cytetor.sculky_echoes.entity.custom.sculk_mooshroom.SculkMooshroomEntity;

import org.jetbrains.annotations.NotNull;

/**
 * Draws sculk mushroom blocks on the sculk mooshroom: two on its back and one on its head.
 */
public class SculkMooshroomMushroomLayer extends RenderLayer<SculkMooshroomEntity, CowModel<SculkMooshroomEntity>> {

    private final BlockRenderDispatcher blockRenderer;

    public SculkMooshroomMushroomLayer(RenderLayerParent<SculkMooshroomEntity, CowModel<SculkMooshroomEntity>> renderer,
                                       BlockRenderDispatcher blockRenderer) {
        super(renderer);
        this.blockRenderer = blockRenderer;
    }

    @Override
    public void render(@NotNull PoseStack poseStack, @NotNull MultiBufferSource buffer, int packedLight, @NotNull SculkMooshroomEntity entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        // Babies grow no mushrooms, and an invisible mooshroom shows none either.
        if (entity.isBaby() || entity.isInvisible()) return;

        BlockState mushroom = ModBlocks.SCULK_MUSHROOM.get().defaultBlockState();
        // Offsets are in blocks in the body's frame, where y points down: two spots on the back,
        // then one over the head at the front.
        renderMushroom(poseStack, buffer, packedLight, mushroom, 0.2, -0.35, 0.5);
        renderMushroom(poseStack, buffer, packedLight, mushroom, -0.2, -0.35, -0.1);
        renderMushroom(poseStack, buffer, packedLight, mushroom, 0.0, -0.7, -0.6);
    }

    private void renderMushroom(PoseStack poseStack, MultiBufferSource buffer, int packedLight, BlockState mushroom,
                                double x, double y, double z) {
        poseStack.pushPose();
        poseStack.translate(x, y, z);
        // Turns the block upright again in the flipped model space, then stands it centred on the
        // spot.
        poseStack.scale(-1.0F, -1.0F, 1.0F);
        poseStack.translate(-0.5, 0.0, -0.5);
        blockRenderer.renderSingleBlock(mushroom, poseStack, buffer, packedLight, OverlayTexture.NO_OVERLAY);
        poseStack.popPose();
    }
}
