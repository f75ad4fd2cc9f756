// Stand-in for the host (net.minecraft.sounds), written from the mod's calls; not the host's code.
package net.minecraft.sounds;

public enum SoundSource {
    BLOCKS, HOSTILE, NEUTRAL, PLAYERS
}
