/*
 * Keeps the vanilla cat renderer's model and layers and overrides only texture selection, so every
 * cat it draws uses one mod texture.
 */
package net.cytetor.sculky_echoes.entity.client.renderer.sculk_cat;

import net.minecraft.client.renderer.entity.CatRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Cat;

import org.jetbrains.annotations.NotNull;

public class SculkCatRenderer extends CatRenderer {
    private static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath("sculky_echoes", "textures/entity/sculk_cat/sculk_cat.png");

    public SculkCatRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    /**
     * The parameter is the vanilla Cat type, and the method ignores the cat's variant. The same
     * texture is returned for every instance.
     */
    @Override
    @NotNull
    public ResourceLocation getTextureLocation(@NotNull Cat entity) {
        return TEXTURE;
    }
}
