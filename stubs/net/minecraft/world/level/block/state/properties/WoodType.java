// Stand-in for the host (net.minecraft.world.level.block.state.properties), written from the mod's calls; not the host's code.
package net.minecraft.world.level.block.state.properties;

public record WoodType(String name) {
    public static final WoodType MANGROVE = new WoodType("mangrove");
}
