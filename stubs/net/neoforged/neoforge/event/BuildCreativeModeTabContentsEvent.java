// Stand-in for the host (net.neoforged.neoforge.event), written from the mod's calls; not the host's code.
package net.neoforged.neoforge.event;

import net.neoforged.bus.api.Event;

public class BuildCreativeModeTabContentsEvent extends Event {
}
