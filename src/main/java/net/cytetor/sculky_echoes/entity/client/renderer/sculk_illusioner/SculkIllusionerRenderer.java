/*
 * Reuses the vanilla illusioner renderer with its model, layers and animation unchanged, and
 * replaces only the body texture with a sculk variant.
 */
package net.cytetor.sculky_echoes.entity.client.renderer.sculk_illusioner;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.IllusionerRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.monster.Illusioner;

import org.jetbrains.annotations.NotNull;

public class SculkIllusionerRenderer extends IllusionerRenderer {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath(
            "sculky_echoes", "textures/entity/sculk_illusioner/sculk_illusioner.png");

    public SculkIllusionerRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    /**
     * Returns the same texture for every illusioner this renderer draws, whatever the entity's
     * state, so there are no per-state textures.
     */
    @Override
    public @NotNull ResourceLocation getTextureLocation(@NotNull Illusioner entity) {
        return TEXTURE;
    }
}
