// Stand-in for the host (net.neoforged.api.distmarker), written from the mod's calls; not the host's code.
package net.neoforged.api.distmarker;

public enum Dist { CLIENT, DEDICATED_SERVER }
