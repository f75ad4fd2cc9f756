/*
 * Reuses the vanilla shulker renderer, including its shell and head model, and replaces only the
 * texture with a single sculk one.
 */
package net.cytetor.sculky_echoes.entity.client.renderer.sculk_shulker;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.ShulkerRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Shulker;

import org.jetbrains.annotations.NotNull;

public class SculkShulkerRenderer extends ShulkerRenderer {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath(
            "sculky_echoes", "textures/entity/sculk_shulker/sculk_shulker.png");

    public SculkShulkerRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    /**
     * The same texture is returned for every shulker this renderer draws, so no color or state
     * changes its look.
     */
    @Override
    public @NotNull ResourceLocation getTextureLocation(@NotNull Shulker entity) {
        return TEXTURE;
    }
}
