// Stand-in for the host (net.neoforged.neoforge.event.server), written from the mod's calls; not the host's code.
package net.neoforged.neoforge.event.server;

import net.neoforged.bus.api.Event;

public class ServerStartingEvent extends Event {
}
