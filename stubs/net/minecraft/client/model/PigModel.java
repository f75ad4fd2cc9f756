// Stand-in for the host (net.minecraft.client.model), written from the mod's calls; not the host's code.
package net.minecraft.client.model;

import java.util.List;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.Entity;

public class PigModel<T extends Entity> extends EntityModel<T> {
    private static final List<String> PARTS =
            List.of("head", "body", "right_hind_leg", "left_hind_leg", "right_front_leg", "left_front_leg");

    public PigModel(ModelPart root) {
        super(root);
        PARTS.forEach(root::getChild);
    }

    /**
     * The deformation argument is ignored here and the parts have no cubes, while the game grows
     * the cubes by the deformation.
     */
    public static LayerDefinition createBodyLayer(CubeDeformation deformation) {
        return new LayerDefinition(PARTS);
    }
}
