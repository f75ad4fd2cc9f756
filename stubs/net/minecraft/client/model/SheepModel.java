// Stand-in for the host (net.minecraft.client.model), written from the mod's calls; not the host's code.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public class SheepModel<T extends Entity> extends EntityModel<T> {
    public SheepModel(ModelPart root) {
        super(root);
    }
}
