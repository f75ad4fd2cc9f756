// Stand-in for the host (net.minecraft.client.renderer), written from the mod's calls; not the host's code.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;

// Drawing is recorded: what was drawn (a texture, a block state, an item) and the pose it had.
public class MultiBufferSource {
    public record Draw(Object what, float[] pose) {
    }

    public final List<Draw> drawn = new ArrayList<>();

    public void draw(Object what, PoseStack pose) {
        drawn.add(new Draw(what, pose.last()));
    }
}
