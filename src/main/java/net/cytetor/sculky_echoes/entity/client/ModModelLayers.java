/*
 * Names the model layer "main" at the sculky_echoes:sculk_pig location, the key the client uses to
 * bake and look up the sculk pig's model geometry.
 */
package net.cytetor.sculky_echoes.entity.client;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;

public class ModModelLayers {
    public static final ModelLayerLocation SCULK_PIG = new ModelLayerLocation(
            ResourceLocation.fromNamespaceAndPath("sculky_echoes", "sculk_pig"),
            "main"
    );
}
