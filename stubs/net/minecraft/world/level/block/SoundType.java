// Stand-in for the host (net.minecraft.world.level.block), written from the mod's calls; not the host's code.
package net.minecraft.world.level.block;

public record SoundType(String name) {
    public static final SoundType BONE_BLOCK = new SoundType("bone_block");
    public static final SoundType DEEPSLATE = new SoundType("deepslate");
    public static final SoundType SCULK = new SoundType("sculk");
    public static final SoundType STONE = new SoundType("stone");
}
