// Stand-in for the host (net.minecraft.client.renderer.texture), written from the mod's calls; not the host's code.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    public static final int NO_OVERLAY = 0;
}
