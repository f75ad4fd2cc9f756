package net.cytetor.sculky_echoes;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * The COMMON config that SculkyEchoes registers. It holds no options yet, so the spec is built
 * from an empty builder and nothing reads a value from it.
 */
public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec SPEC = BUILDER.build();
}
