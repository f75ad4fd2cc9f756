package net.cytetor.sculky_echoes.entity.client.renderer.sculk_bee;

import net.minecraft.client.renderer.entity.BeeRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.animal.Bee;

import org.jetbrains.annotations.NotNull;

public class SculkBeeRenderer extends BeeRenderer {
    private static final ResourceLocation TEXTURE =
            ResourceLocation.fromNamespaceAndPath("sculky_echoes", "textures/entity/sculk_bee/sculk_bee.png");

    public SculkBeeRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    @NotNull
    public ResourceLocation getTextureLocation(@NotNull Bee entity) {
        // Any Bee this renderer draws gets this single texture, angry or not, with nectar or not.
        return TEXTURE;
    }
}
