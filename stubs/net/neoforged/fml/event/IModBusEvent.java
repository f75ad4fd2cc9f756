// Stand-in for the host (net.neoforged.fml.event), written from the mod's calls; not the host's code.
package net.neoforged.fml.event;

/** Marks the events that are posted on a mod's own bus. */
public interface IModBusEvent {
}
