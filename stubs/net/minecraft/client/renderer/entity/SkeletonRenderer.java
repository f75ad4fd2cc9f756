// Stand-in for the host (net.minecraft.client.renderer.entity), written from the mod's calls; not the host's code.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.SkeletonModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.world.entity.monster.AbstractSkeleton;

public abstract class SkeletonRenderer<T extends AbstractSkeleton> extends MobRenderer<T, SkeletonModel<T>> {
    public SkeletonRenderer(EntityRendererProvider.Context context, ModelLayerLocation body,
                            ModelLayerLocation innerArmor, ModelLayerLocation outerArmor) {
        super(context, new SkeletonModel<>(context.bakeLayer(body)), 0.5F);
    }
}
