// Stand-in for the host (net.minecraft.world.entity.npc), written from the mod's calls; not the host's code.
package net.minecraft.world.entity.npc;

public record VillagerData(VillagerType type, VillagerProfession profession, int level) {
    public VillagerProfession getProfession() {
        return profession;
    }

    public int getLevel() {
        return level;
    }

    public VillagerData setType(VillagerType type) {
        return new VillagerData(type, profession, level);
    }

    public VillagerData setProfession(VillagerProfession profession) {
        return new VillagerData(type, profession, level);
    }

    public VillagerData setLevel(int level) {
        return new VillagerData(type, profession, level);
    }
}
