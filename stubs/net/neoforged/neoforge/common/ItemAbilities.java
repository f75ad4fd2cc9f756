// Stand-in for the host (net.neoforged.neoforge.common), written from the mod's calls; not the host's code.
package net.neoforged.neoforge.common;

public class ItemAbilities {
    public static final ItemAbility AXE_STRIP = new ItemAbility("axe_strip");
}
