// Stand-in for the host (net.neoforged.neoforge.client.gui), written from the mod's calls; not the host's code.
package net.neoforged.neoforge.client.gui;

import net.neoforged.fml.ModContainer;

public record ConfigurationScreen(ModContainer mod, Object parent) {
}
