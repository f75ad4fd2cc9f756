/*
 * Contributes an overworld region to TerraBlender that copies every vanilla overworld climate
 * point and swaps only the swamp's biome key. The weight sets how often this region is chosen
 * against other overworld regions.
 */
package net.cytetor.sculky_echoes.worldgen.biome;

import java.util.function.Consumer;

import com.mojang.datafixers.util.Pair;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.biome.Climate;
import terrablender.api.Region;
import terrablender.api.RegionType;

/**
 * An overworld region that keeps the vanilla layout but puts the sculk swamp wherever the vanilla
 * swamp would be.
 */
public class SculkyEchoesOverworldRegion extends Region {

    public SculkyEchoesOverworldRegion(ResourceLocation name, int weight) {
        super(name, RegionType.OVERWORLD, weight);
    }

    @Override
    public void addBiomes(Registry<Biome> registry, Consumer<Pair<Climate.ParameterPoint, ResourceKey<Biome>>> mapper) {
        // Each climate point that maps to the vanilla swamp is passed on with the sculk swamp key,
        // and every other point passes through unchanged.
        this.addModifiedVanillaOverworldBiomes(mapper, builder ->
                builder.replaceBiome(Biomes.SWAMP, ModBiomes.SCULK_SWAMP));
    }
}
