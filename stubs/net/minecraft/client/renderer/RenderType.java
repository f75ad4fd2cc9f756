// Stand-in for the host (net.minecraft.client.renderer), written from the mod's calls; not the host's code.
package net.minecraft.client.renderer;

public record RenderType(String name) {
    private static final RenderType CUTOUT = new RenderType("cutout");

    public static RenderType cutout() {
        return CUTOUT;
    }
}
