package net.cytetor.sculky_echoes.entity.client.model.sculk_pig;

import net.minecraft.client.model.PigModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.Entity;

/**
 * Pig-shaped model for the sculk pig. It keeps the vanilla pig's parts, so only the texture sets
 * it apart.
 */
public class SculkPigModel<T extends Entity> extends PigModel<T> {

    public SculkPigModel(ModelPart root) {
        super(root);
    }

    /**
     * Registered for ModModelLayers.SCULK_PIG in SculkyEchoesClient. The geometry is the vanilla
     * pig's.
     */
    public static LayerDefinition createBodyLayer() {
        return PigModel.createBodyLayer(CubeDeformation.NONE);
    }
}
