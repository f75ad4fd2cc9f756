// Stand-in for the host (net.neoforged.fml.event.lifecycle), written from the mod's calls; not the host's code.
package net.neoforged.fml.event.lifecycle;

import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class FMLClientSetupEvent extends Event implements IModBusEvent {
}
