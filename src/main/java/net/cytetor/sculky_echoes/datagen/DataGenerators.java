/*
 * Registers the mod's generators with the data run, split by side: block states, item models and
 * language files run only when client data is included, and tags, recipes, loot tables and
 * worldgen registry entries run only when server data is included. Every provider that needs
 * registries gets the same lookupProvider future from the event, so they all read one set of
 * registries.
 */
package net.cytetor.sculky_echoes.datagen;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.cytetor.sculky_echoes.datagen.loot.ModBlockLootTableProvider;
import net.cytetor.sculky_echoes.worldgen.ModConfiguredFeatures;
import net.cytetor.sculky_echoes.worldgen.ModPlacedFeatures;

/**
 * Adds the mod's data providers when the data run gathers them. The item tag provider reads the
 * block tag provider's contents, so the block tags are added first.
 */
@EventBusSubscriber(modid = "sculky_echoes", bus = EventBusSubscriber.Bus.MOD)
public class DataGenerators {

    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput output = generator.getPackOutput();
        ExistingFileHelper existingFileHelper = event.getExistingFileHelper();
        CompletableFuture<HolderLookup.Provider> lookupProvider = event.getLookupProvider();

        // The boolean decides whether the provider runs at all, so a run without client data skips
        // it.
        generator.addProvider(event.includeClient(), new ModBlockStateProvider(output, existingFileHelper));
        generator.addProvider(event.includeClient(), new ModItemModelProvider(output, existingFileHelper));

        // addProvider returns the provider it was given, which keeps a typed handle that the item
        // tags below can read from.
        BlockTagsProvider blockTags = generator.addProvider(event.includeServer(),
                new ModBlockTagProvider(output, lookupProvider, existingFileHelper));
        generator.addProvider(event.includeServer(),
                new ModItemTagProvider(output, lookupProvider, blockTags.contentsGetter(), existingFileHelper));

        generator.addProvider(event.includeServer(), new ModRecipeProvider(output, lookupProvider));
        // The empty set names no loot table as required, and the single sub-provider writes block
        // loot under the BLOCK context parameters.
        generator.addProvider(event.includeServer(), new LootTableProvider(output, Set.of(),
                List.of(new LootTableProvider.SubProviderEntry(ModBlockLootTableProvider::new, LootContextParamSets.BLOCK)),
                lookupProvider));
        // Configured features are added before placed features, since ModPlacedFeatures' bootstrap
        // looks the configured ones up by key. Only entries in the sculky_echoes namespace are
        // written out.
        generator.addProvider(event.includeServer(), new DatapackBuiltinEntriesProvider(output, lookupProvider,
                new RegistrySetBuilder().add(Registries.CONFIGURED_FEATURE, ModConfiguredFeatures::bootstrap)
                        .add(Registries.PLACED_FEATURE, ModPlacedFeatures::bootstrap),
                Set.of("sculky_echoes")));

        generator.addProvider(event.includeClient(), new ModLanguageProvider(output));
    }
}
