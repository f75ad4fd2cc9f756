// Stand-in for the host (net.minecraft.client.model), written from the mod's calls; not the host's code.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class EntityModel<T extends Entity> {
    // The parts would pose the drawing, which is only recorded here.
    public EntityModel(ModelPart root) {
    }
}
