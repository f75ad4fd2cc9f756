// Stand-in for the host (net.minecraft.client.renderer), written from the mod's calls; not the host's code.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.world.item.ItemStack;

public class ItemInHandRenderer {
    public void renderItem(ItemStack stack, PoseStack poseStack, MultiBufferSource buffer) {
        buffer.draw(stack, poseStack);
    }
}
