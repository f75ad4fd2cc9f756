// Stand-in for the host (net.minecraft.world.level.block), written from the mod's calls; not the host's code.
package net.minecraft.world.level.block;


public class FenceBlock extends Block {
    public FenceBlock(Properties properties) {
        super(properties);
    }
}
