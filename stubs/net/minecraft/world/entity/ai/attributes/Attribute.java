// Stand-in for the host (net.minecraft.world.entity.ai.attributes), written from the mod's calls; not the host's code.
package net.minecraft.world.entity.ai.attributes;

public record Attribute(String name, double defaultValue) {}
