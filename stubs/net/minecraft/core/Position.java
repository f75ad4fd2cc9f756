// Stand-in for the host (net.minecraft.core), written from the mod's calls; not the host's code.
package net.minecraft.core;

public interface Position {
    double x();
    double y();
    double z();
}
