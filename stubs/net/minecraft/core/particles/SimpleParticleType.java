// Stand-in for the host (net.minecraft.core.particles), written from the mod's calls; not the host's code.
package net.minecraft.core.particles;

public record SimpleParticleType(String name) {
}
