/*
 * Draws with the vanilla chicken renderer and changes only which texture it binds.
 */
package net.cytetor.sculky_echoes.entity.client.renderer.sculk_chicken;

import net.minecraft.client.renderer.entity.ChickenRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Chicken;

import org.jetbrains.annotations.NotNull;

public class SculkChickenRenderer extends ChickenRenderer {
    private static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath("sculky_echoes", "textures/entity/sculk_chicken/sculk_chicken.png");

    public SculkChickenRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    /**
     * Typed to the vanilla Chicken, as the parent renderer is. Whatever chicken is passed, the
     * result is the one fixed sculk chicken texture.
     */
    @Override
    @NotNull
    public ResourceLocation getTextureLocation(@NotNull Chicken entity) {
        return TEXTURE;
    }
}
