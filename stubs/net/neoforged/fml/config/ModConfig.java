// Stand-in for the host (net.neoforged.fml.config), written from the mod's calls; not the host's code.
package net.neoforged.fml.config;

import net.neoforged.neoforge.common.ModConfigSpec;

public record ModConfig(Type type, ModConfigSpec spec) {
    public enum Type { COMMON }
}
