// Stand-in for the host (net.minecraft.world.entity.npc), written from the mod's calls; not the host's code.
package net.minecraft.world.entity.npc;

public record VillagerType(String name) {
    public static final VillagerType PLAINS = new VillagerType("plains");
}
