// Stand-in for the host (net.minecraft.world.level.block.state.properties), written from the mod's calls; not the host's code.
package net.minecraft.world.level.block.state.properties;

import java.util.List;

public abstract class Property<T extends Comparable<T>> {
    private final String name;

    protected Property(String name) { this.name = name; }

    public String getName() { return name; }

    public abstract List<T> getPossibleValues();

    public String toString() { return name; }
}
