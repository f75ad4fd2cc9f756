/*
 * Reuses the vanilla ravager renderer and model unchanged, swapping only the body texture for a
 * sculk version.
 */
package net.cytetor.sculky_echoes.entity.client.renderer.sculk_ravager;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.RavagerRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Ravager;

import org.jetbrains.annotations.NotNull;

public class SculkRavagerRenderer extends RavagerRenderer {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath(
            "sculky_echoes", "textures/entity/sculk_ravager/sculk_ravager.png");

    public SculkRavagerRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    /**
     * Gives every ravager drawn by this renderer the same sculk texture, regardless of the
     * entity's state.
     */
    @Override
    public @NotNull ResourceLocation getTextureLocation(@NotNull Ravager entity) {
        return TEXTURE;
    }
}
