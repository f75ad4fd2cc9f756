// Stand-in for the host (net.minecraft.stats), written from the mod's calls; not the host's code.
package net.minecraft.stats;

public record Stat<T>(StatType<T> type, T value) {
}
