// Stand-in for the host (net.minecraft.client.renderer.entity), written from the mod's calls; not the host's code.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    public abstract ResourceLocation getTextureLocation(T entity);

    public abstract void render(T entity, float entityYaw, float partialTick, PoseStack poseStack,
                                MultiBufferSource buffer, int packedLight);
}
