// Stand-in for the host (net.minecraft.client.renderer.entity), written from the mod's calls; not the host's code.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.world.entity.monster.Shulker;

public abstract class ShulkerRenderer extends MobRenderer<Shulker, EntityModel<Shulker>> {
    public ShulkerRenderer(EntityRendererProvider.Context context) {
        super(context, new EntityModel<>(context.bakeLayer(ModelLayers.SHULKER)), 0.5F);
    }
}
