// Stand-in for the host (net.minecraft.world.level.biome), written from the mod's calls; not the host's code.
package net.minecraft.world.level.biome;

public class Climate {
    public record ParameterPoint(float temperature, float humidity) {}
}
