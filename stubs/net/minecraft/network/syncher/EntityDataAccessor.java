// Stand-in for the host (net.minecraft.network.syncher), written from the mod's calls; not the host's code.
package net.minecraft.network.syncher;

public record EntityDataAccessor<T>(int id, EntityDataSerializer<T> serializer) {
}
