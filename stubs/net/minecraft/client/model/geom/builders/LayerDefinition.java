// Stand-in for the host (net.minecraft.client.model.geom.builders), written from the mod's calls; not the host's code.
package net.minecraft.client.model.geom.builders;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import net.minecraft.client.model.geom.ModelPart;

public record LayerDefinition(List<String> parts) {
    public ModelPart bakeRoot() {
        return new ModelPart(parts.stream().collect(Collectors.toMap(p -> p, p -> new ModelPart(Map.of()))));
    }
}
