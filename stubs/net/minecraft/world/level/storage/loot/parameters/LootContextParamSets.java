// Stand-in for the host (net.minecraft.world.level.storage.loot.parameters), written from the mod's calls; not the host's code.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSets {
    public static final String BLOCK = "minecraft:block";
}
