// Stand-in for the host (net.minecraft.world.effect), written from the mod's calls; not the host's code.
package net.minecraft.world.effect;

public record MobEffect(String name) {}
