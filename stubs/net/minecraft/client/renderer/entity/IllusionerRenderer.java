// Stand-in for the host (net.minecraft.client.renderer.entity), written from the mod's calls; not the host's code.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.IllagerModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.world.entity.monster.Illusioner;

public abstract class IllusionerRenderer extends IllagerRenderer<Illusioner> {
    public IllusionerRenderer(EntityRendererProvider.Context context) {
        super(context, new IllagerModel<>(context.bakeLayer(ModelLayers.ILLUSIONER)), 0.5F);
    }
}
