// Stand-in for the host (net.minecraft.world.level.block), written from the mod's calls; not the host's code.
package net.minecraft.world.level.block;


public class GrassBlock extends Block {
    public GrassBlock(Properties properties) {
        super(properties);
    }
}
