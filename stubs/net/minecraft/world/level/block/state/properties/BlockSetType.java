// Stand-in for the host (net.minecraft.world.level.block.state.properties), written from the mod's calls; not the host's code.
package net.minecraft.world.level.block.state.properties;

public record BlockSetType(String name) {
    public static final BlockSetType MANGROVE = new BlockSetType("mangrove");
}
