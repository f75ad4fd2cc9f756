// Stand-in for the host (net.minecraft.client.model.geom.builders), written from the mod's calls; not the host's code.
package net.minecraft.client.model.geom.builders;

public record CubeDeformation(float grow) {
    public static final CubeDeformation NONE = new CubeDeformation(0.0F);
}
