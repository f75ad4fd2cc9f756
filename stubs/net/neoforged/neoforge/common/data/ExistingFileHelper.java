// Stand-in for the host (net.neoforged.neoforge.common.data), written from the mod's calls; not the host's code.
package net.neoforged.neoforge.common.data;

public class ExistingFileHelper {
}
