// Stand-in for the host (net.minecraft.network.chat), written from the mod's calls; not the host's code.
package net.minecraft.network.chat;

public interface Component {
    String getString();

    static Component translatable(String key) { return new Translatable(key); }

    record Translatable(String key) implements Component {
        public String getString() { return key; }
    }
}
