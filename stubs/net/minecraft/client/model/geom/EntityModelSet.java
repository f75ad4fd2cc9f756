// Stand-in for the host (net.minecraft.client.model.geom), written from the mod's calls; not the host's code.
package net.minecraft.client.model.geom;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
    private final Map<ModelLayerLocation, LayerDefinition> roots = new HashMap<>();

    // The vanilla layers (no parts modelled) plus the given ones, which win on a clash.
    public EntityModelSet(Map<ModelLayerLocation, LayerDefinition> added) {
        ModelLayers.ALL.forEach(l -> roots.put(l, new LayerDefinition(List.of())));
        roots.putAll(added);
    }

    public ModelPart bakeLayer(ModelLayerLocation layer) {
        LayerDefinition definition = roots.get(layer);
        if (definition == null) throw new IllegalArgumentException("No model for layer " + layer);
        return definition.bakeRoot();
    }
}
