/*
 * Draws the sculk witch with the vanilla witch model and layers, swapping only the skin for one
 * fixed texture in the sculky_echoes namespace.
 */
package net.cytetor.sculky_echoes.entity.client.renderer.sculk_witch;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.WitchRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Witch;

import org.jetbrains.annotations.NotNull;

public class SculkWitchRenderer extends WitchRenderer {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("sculky_echoes", "textures/entity/sculk_witch/sculk_witch.png");

    public SculkWitchRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public @NotNull ResourceLocation getTextureLocation(@NotNull Witch witch) {
        return TEXTURE;
    }
}
