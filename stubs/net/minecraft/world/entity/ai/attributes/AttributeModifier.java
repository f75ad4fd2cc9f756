// Stand-in for the host (net.minecraft.world.entity.ai.attributes), written from the mod's calls; not the host's code.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.resources.ResourceLocation;

public record AttributeModifier(ResourceLocation id, double amount, Operation operation) {
    public enum Operation { ADD_VALUE }
}
