// Stand-in for the host (net.minecraft.world.entity.npc), written from the mod's calls; not the host's code.
package net.minecraft.world.entity.npc;

public record VillagerProfession(String name) {
    public static final VillagerProfession NONE = new VillagerProfession("none");
    public static final VillagerProfession NITWIT = new VillagerProfession("nitwit");
}
