// Stand-in for the host (net.neoforged.neoforge.common), written from the mod's calls; not the host's code.
package net.neoforged.neoforge.common;

public class ModConfigSpec {
    public static class Builder {
        public ModConfigSpec build() { return new ModConfigSpec(); }
    }
}
