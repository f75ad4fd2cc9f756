// Stand-in for the host (net.neoforged.fml): the start, loading the mod as NeoForge would; not the host's code.
package net.neoforged.fml;

import java.util.*;
import net.cytetor.sculky_echoes.SculkyEchoes;
import net.cytetor.sculky_echoes.SculkyEchoesClient;
import net.cytetor.sculky_echoes.datagen.DataGenerators;
import net.cytetor.sculky_echoes.event.ModEntityEvents;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.village.poi.PoiTypes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider;
import net.neoforged.neoforge.common.world.poi.ExtendPoiTypesEvent;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.BlockEntityTypeAddBlocksEvent;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.neoforged.neoforge.registries.RegisterEvent;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class Launch {
    static {
        // The bus logs through log4j-api; its plain logger spares the "no implementation" error line.
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
    }
    private static final Logger LOG = LoggerFactory.getLogger("Launch");
    /** Attributes given by EntityAttributeCreationEvent; living entities look theirs up here. */
    public static final Map<EntityType<? extends LivingEntity>, AttributeSupplier> ATTRIBUTES = new LinkedHashMap<>();
    /** The client's renderers, one per entity type, built by the start. */
    public static EntityRenderDispatcher entityRenderers;
    private static ModContainer container;
    private static SculkyEchoes mod;
    private static RuntimeException failure;
    private static IEventBus modBus;
    private static HolderLookup.Provider registries;
    private static Dist dist = Dist.CLIENT;

    public static void main(String[] args) throws java.io.IOException {
        if (args.length == 1 && args[0].equals("server")) {
            startServer();
            return;
        }
        load();
        if (args.length == 2 && args[0].equals("data")) gatherData(java.nio.file.Path.of(args[1])).run();
    }

    // Data mode: GatherDataEvent on the mod bus; the generator holds the providers the subscribers added.
    public static DataGenerator gatherData(java.nio.file.Path outDir) {
        load();
        DataGenerator generator = new DataGenerator(new PackOutput(outDir));
        modBus.post(new GatherDataEvent(generator, java.util.concurrent.CompletableFuture.completedFuture(lookup(Map.of()))));
        LOG.info("GatherDataEvent: {} providers, writing into {}", generator.providers.size(), outDir);
        return generator;
    }

    // A world's registries: the built-in ones plus the entries the data providers build, as a datapack would load them.
    public static synchronized HolderLookup.Provider registries() {
        if (registries == null) {
            Map<ResourceKey<?>, Object> entries = new HashMap<>();
            for (Object p : gatherData(null).providers) if (p instanceof DatapackBuiltinEntriesProvider d) entries.putAll(d.entries());
            registries = lookup(entries);
        }
        return registries;
    }

    private static HolderLookup.Provider lookup(Map<ResourceKey<?>, Object> entries) {
        return new HolderLookup.Provider() {
            @SuppressWarnings("unchecked")
            public <T> Optional<T> get(ResourceKey<T> key) {
                Registry<?> builtIn = BuiltInRegistries.REGISTRY.get(key.registry());
                return Optional.ofNullable((T) (entries.containsKey(key) ? entries.get(key) : builtIn == null ? null : builtIn.get(key.location())));
            }
        };
    }

    // A dedicated server has no client classes: the mod and this stand-in are loaded anew by a loader that hides them.
    private static void startServer() {
        String root = Launch.class.getProtectionDomain().getCodeSource().getLocation().toString();
        ClassLoader host = Launch.class.getClassLoader();
        ClassLoader server = new ClassLoader(host) {
            @Override
            protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
                if (name.startsWith("net.minecraft.client.") || name.startsWith("com.mojang.blaze3d.")) throw new ClassNotFoundException(name + " is client-only");
                synchronized (getClassLoadingLock(name)) {
                    Class<?> c = findLoadedClass(name);
                    java.net.URL url = host.getResource(name.replace('.', '/') + ".class");
                    if (c != null || url == null || !url.toString().startsWith(root)) return c != null ? c : super.loadClass(name, resolve);
                    try (var in = url.openStream()) {
                        byte[] b = in.readAllBytes();
                        return defineClass(name, b, 0, b.length);
                    } catch (java.io.IOException e) {
                        throw new ClassNotFoundException(name, e);
                    }
                }
            }
        };
        try {
            java.lang.reflect.Method start = server.loadClass(Launch.class.getName()).getDeclaredMethod("loadServer");
            start.setAccessible(true);
            start.invoke(null);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException r ? r : new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void loadServer() {
        dist = Dist.DEDICATED_SERVER;
        load();
        LOG.info("Dedicated server started");
    }

    public static synchronized void load() {
        if (failure != null) throw failure;
        if (mod != null) return;
        try {
            run();
        } catch (RuntimeException e) {
            throw failure = e;
        }
    }

    public static ModContainer container() { load(); return container; }

    public static SculkyEchoes mod() { load(); return mod; }

    private static void run() {
        modBus = BusBuilder.builder().build();
        container = new ModContainer(SculkyEchoes.MOD_ID);
        mod = new SculkyEchoes(modBus, container);
        // Constructs the client class only when its dist list names the current side, so an empty
        // list constructs nothing; FML treats an empty @Mod dist as loading on every side.
        if (List.of(SculkyEchoesClient.class.getAnnotation(Mod.class).dist()).contains(dist)) new SculkyEchoesClient(container);
        LOG.info("Constructed {}; configs {}", container.getModId(), container.getConfigs());
        // The mod's @EventBusSubscriber classes.
        for (Class<?> c : List.of(ModEntityEvents.class, SculkyEchoesClient.class, DataGenerators.class)) {
            EventBusSubscriber s = c.getAnnotation(EventBusSubscriber.class);
            if (s.modid().equals(SculkyEchoes.MOD_ID) && List.of(s.value()).contains(dist)) {
                (s.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(c);
                LOG.info("Subscriber {} registered on the {} bus", c.getSimpleName(), s.bus());
            }
        }
        // RegisterEvent is posted for these five registries only, while NeoForge posts it once per
        // registry, so a listener that registers into any other registry never runs here.
        for (Registry<?> r : List.of(BuiltInRegistries.BLOCK, BuiltInRegistries.ITEM, BuiltInRegistries.ENTITY_TYPE,
                BuiltInRegistries.TREE_DECORATOR_TYPE, BuiltInRegistries.CREATIVE_MODE_TAB)) {
            modBus.post(new RegisterEvent(r));
            List<ResourceLocation> ids = modIds(r);
            LOG.info("Registered {} {}: {}", ids.size(), r.key().location(), ids);
        }
        modBus.post(new BlockEntityTypeAddBlocksEvent());
        LOG.info("Beehive block entity accepts {}", BlockEntityType.BEEHIVE.getValidBlocks().stream().map(BuiltInRegistries.BLOCK::getKey).toList());
        modBus.post(new ExtendPoiTypesEvent());
        LOG.info("Bee nest POI holds {} states", BuiltInRegistries.POINT_OF_INTEREST_TYPE.get(PoiTypes.BEE_NEST.location()).matchingStates().size());
        modBus.post(new EntityAttributeCreationEvent(ATTRIBUTES));
        LOG.info("Attributes for {} entity types: {}", ATTRIBUTES.size(), ATTRIBUTES.keySet().stream().map(BuiltInRegistries.ENTITY_TYPE::getKey).toList());
        LOG.info("Common setup: ran {} enqueued work", modBus.post(new FMLCommonSetupEvent()).runEnqueuedWork());
        if (dist == Dist.CLIENT) client();
        // BuildCreativeModeTabContentsEvent is posted once per mod tab, after that tab's contents
        // are already built; NeoForge fires it while each tab builds its contents, vanilla tabs
        // included.
        for (ResourceLocation id : modIds(BuiltInRegistries.CREATIVE_MODE_TAB)) {
            CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(id);
            tab.buildContents(new CreativeModeTab.ItemDisplayParameters());
            modBus.post(new BuildCreativeModeTabContentsEvent());
            LOG.info("Tab {} ({}, after {}): {} entries {}", id, tab.getDisplayName().getString(), tab.getTabsBefore(), tab.getDisplayItems().size(),
                    tab.getDisplayItems().stream().map(s -> BuiltInRegistries.ITEM.getKey(s.getItem())).toList());
        }
        // Posted during load, on the client too and with no server running, while NeoForge posts
        // it when an integrated or dedicated server starts.
        NeoForge.EVENT_BUS.post(new ServerStartingEvent());
        LOG.info("ServerStartingEvent posted on NeoForge.EVENT_BUS; the mod's listeners there: {}", listeners(NeoForge.EVENT_BUS, mod));
    }

    // Client: the mod's layer definitions join the vanilla ones, then each type's renderer is built through its provider.
    private static void client() {
        EntityRenderersEvent.RegisterLayerDefinitions layers = modBus.post(new EntityRenderersEvent.RegisterLayerDefinitions());
        LOG.info("Layer definitions: {}", layers.definitions.keySet());
        EntityRenderersEvent.RegisterRenderers renderers = modBus.post(new EntityRenderersEvent.RegisterRenderers());
        entityRenderers = new EntityRenderDispatcher(renderers.providers, new EntityRendererProvider.Context(new EntityModelSet(layers.definitions)));
        LOG.info("Renderers for {} entity types", entityRenderers.renderers.size());
        modBus.post(new FMLClientSetupEvent());
        LOG.info("Client setup done");
    }

    /** What the real bus holds for an object registered on it (read from its field, as it has no getter). */
    public static List<?> listeners(IEventBus bus, Object target) {
        try {
            java.lang.reflect.Field f = bus.getClass().getDeclaredField("listeners");
            f.setAccessible(true);
            return ((Map<?, List<?>>) f.get(bus)).getOrDefault(target, List.of());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<ResourceLocation> modIds(Registry<?> r) {
        return r.keySet().stream().filter(id -> id.getNamespace().equals(SculkyEchoes.MOD_ID)).toList();
    }
}
