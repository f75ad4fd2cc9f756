/*
 * Reuses the vanilla villager renderer with a sculk base texture and stacks the plains layer on
 * top. The layer draws after the parent's own layers, all on the same villager pose.
 */
package net.cytetor.sculky_echoes.entity.client.renderer.sculk_villager;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.VillagerRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.npc.Villager;

import org.jetbrains.annotations.NotNull;

public class SculkVillagerRenderer extends VillagerRenderer {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath(
            "sculky_echoes", "textures/entity/sculk_villager/sculk_villager.png");

    public SculkVillagerRenderer(EntityRendererProvider.Context context) {
        super(context);
        // The layer is given this renderer so it can read the parent villager model's pose each
        // frame.
        this.addLayer(new SculkVillagerPlainsLayer(this, context.getModelSet()));
    }

    /**
     * Returns one fixed base texture for every villager, whatever its type or profession.
     */
    @Override
    public @NotNull ResourceLocation getTextureLocation(@NotNull Villager entity) {
        return TEXTURE;
    }
}
