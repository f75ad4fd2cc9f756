/*
 * Draws the sculk ghast with the vanilla ghast model and animation, changing only its size and
 * textures. The size is set by the scale override and the texture by the charging check, so the
 * entity looks different while it is about to shoot.
 */
package net.cytetor.sculky_echoes.entity.client.renderer.sculk_ghast;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.GhastRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Ghast;

import org.jetbrains.annotations.NotNull;

public class SculkGhastRenderer extends GhastRenderer {
    /**
     * The default texture, used whenever the ghast is not charging.
     */
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath(
            "sculky_echoes", "textures/entity/sculk_ghast/sculk_ghast.png");
    private static final ResourceLocation SHOOTING_TEXTURE = ResourceLocation.fromNamespaceAndPath(
            "sculky_echoes", "textures/entity/sculk_ghast/sculk_ghast_shooting.png");

    public SculkGhastRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    protected void scale(@NotNull Ghast entity, @NotNull PoseStack poseStack, float partialTick) {
        // Scales all three axes by 4.5 around the current pose. The parent method is not called,
        // so this is the only scaling applied to the model.
        poseStack.scale(4.5F, 4.5F, 4.5F);
    }

    @Override
    public @NotNull ResourceLocation getTextureLocation(@NotNull Ghast entity) {
        // Chooses the texture on every frame from the ghast's charging flag, so the shooting
        // texture shows only while that flag is true.
        return entity.isCharging() ? SHOOTING_TEXTURE : TEXTURE;
    }
}
