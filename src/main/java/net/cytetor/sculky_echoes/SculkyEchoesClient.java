/*
 * Client-only setup that connects the mod's registered blocks and entities to how they are drawn.
 * The constructor attaches a config screen to the mod container, and three static mod-bus handlers
 * do the rest: one maps each ModEntities type to a renderer factory, one registers the sculk pig's
 * model layer, and one sets cutout render layers on several ModBlocks entries. Every lookup calls
 * get() on a registry holder, so the handlers rely on the entries that SculkyEchoes registers on
 * the same mod bus.
 */
package net.cytetor.sculky_echoes;

import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.ThrownItemRenderer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.cytetor.sculky_echoes.block.ModBlocks;
import net.cytetor.sculky_echoes.entity.ModEntities;
import net.cytetor.sculky_echoes.entity.client.ModModelLayers;
import net.cytetor.sculky_echoes.entity.client.model.sculk_pig.SculkPigModel;
import net.cytetor.sculky_echoes.entity.client.renderer.sculk_bee.SculkBeeRenderer;
import net.cytetor.sculky_echoes.entity.client.renderer.sculk_blaze.SculkBlazeRenderer;
import net.cytetor.sculky_echoes.entity.client.renderer.sculk_bogged.SculkBoggedRenderer;
import net.cytetor.sculky_echoes.entity.client.renderer.sculk_cat.SculkCatRenderer;
import net.cytetor.sculky_echoes.entity.client.renderer.sculk_chicken.SculkChickenRenderer;
import net.cytetor.sculky_echoes.entity.client.renderer.sculk_cow.SculkCowRenderer;
import net.cytetor.sculky_echoes.entity.client.renderer.sculk_ghast.SculkGhastRenderer;
import net.cytetor.sculky_echoes.entity.client.renderer.sculk_illusioner.SculkIllusionerRenderer;
import net.cytetor.sculky_echoes.entity.client.renderer.sculk_mooshroom.SculkMooshroomRenderer;
import net.cytetor.sculky_echoes.entity.client.renderer.sculk_pig.SculkPigRenderer;
import net.cytetor.sculky_echoes.entity.client.renderer.sculk_pillager.SculkPillagerRenderer;
import net.cytetor.sculky_echoes.entity.client.renderer.sculk_ravager.SculkRavagerRenderer;
import net.cytetor.sculky_echoes.entity.client.renderer.sculk_sheep.SculkSheepRenderer;
import net.cytetor.sculky_echoes.entity.client.renderer.sculk_shulker.SculkShulkerRenderer;
import net.cytetor.sculky_echoes.entity.client.renderer.sculk_stray.SculkStrayRenderer;
import net.cytetor.sculky_echoes.entity.client.renderer.sculk_villager.SculkVillagerRenderer;
import net.cytetor.sculky_echoes.entity.client.renderer.sculk_witch.SculkWitchRenderer;
import net.cytetor.sculky_echoes.entity.client.renderer.sculk_wither_skeleton.SculkWitherSkeletonRenderer;

// This class will not load on dedicated servers. Accessing client side code from here is safe.
@Mod(value = SculkyEchoes.MOD_ID, dist = Dist.CLIENT)
// You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
@EventBusSubscriber(modid = SculkyEchoes.MOD_ID, bus = EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SculkyEchoesClient {
    /**
     * ConfigurationScreen::new fits IConfigScreenFactory because it takes the container and the
     * parent screen, so the screen shows the COMMON config spec that the common mod class
     * registers on this container.
     */
    public SculkyEchoesClient(ModContainer container) {
        // Allows NeoForge to create a config screen for this mod's configs.
        // The config screen is accessed by going to the Mods screen > clicking on your mod > clicking on config.
        // Do not forget to add translations for your config options to the en_us.json file.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

        /**
         * Each call maps one entity type to a factory rather than a renderer instance, and the
         * game builds the renderer later from the context it supplies; an entity type left out of
         * this method has no renderer.
         */
        @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // The mobs come first, each with its own dedicated renderer class; the projectiles are
        // drawn as flat item sprites further down.
        event.registerEntityRenderer(ModEntities.SCULK_RAVAGER.get(), SculkRavagerRenderer::new);
        event.registerEntityRenderer(ModEntities.SCULK_CAT.get(), SculkCatRenderer::new);
        event.registerEntityRenderer(ModEntities.SCULK_PIG.get(), SculkPigRenderer::new);
        event.registerEntityRenderer(ModEntities.SCULK_COW.get(), SculkCowRenderer::new);
        event.registerEntityRenderer(ModEntities.SCULK_SHEEP.get(), SculkSheepRenderer::new);
        event.registerEntityRenderer(ModEntities.SCULK_CHICKEN.get(), SculkChickenRenderer::new);
        event.registerEntityRenderer(ModEntities.SCULK_BEE.get(), SculkBeeRenderer::new);
        event.registerEntityRenderer(ModEntities.SCULK_MOOSHROOM.get(), SculkMooshroomRenderer::new);
        event.registerEntityRenderer(ModEntities.SCULK_VILLAGER.get(), SculkVillagerRenderer::new);
        event.registerEntityRenderer(ModEntities.SCULK_PILLAGER.get(), SculkPillagerRenderer::new);
        event.registerEntityRenderer(ModEntities.SCULK_WITCH.get(), SculkWitchRenderer::new);
        event.registerEntityRenderer(ModEntities.SCULK_STRAY.get(), SculkStrayRenderer::new);
        event.registerEntityRenderer(ModEntities.SCULK_BOGGED.get(), SculkBoggedRenderer::new);
        event.registerEntityRenderer(ModEntities.SCULK_WITHER_SKELETON.get(), SculkWitherSkeletonRenderer::new);
        event.registerEntityRenderer(ModEntities.SCULK_BLAZE.get(), SculkBlazeRenderer::new);
        event.registerEntityRenderer(ModEntities.SCULK_GHAST.get(), SculkGhastRenderer::new);
        event.registerEntityRenderer(ModEntities.SCULK_SHULKER.get(), SculkShulkerRenderer::new);
        event.registerEntityRenderer(ModEntities.SCULK_ILLUSIONER.get(), SculkIllusionerRenderer::new);

        // The one-argument ThrownItemRenderer constructor uses a scale of 1.0 and no full-bright
        // lighting, so the egg is drawn like a vanilla thrown egg.
        event.registerEntityRenderer(ModEntities.SCULK_EGG.get(), ThrownItemRenderer::new);
        // ThrownItemRenderer draws the entity's item stack, so a dispensed sculk fireball shows
        // the single-item copy of the sculk fire charge that the dispenser behavior passes to
        // setItem. The true argument draws it at full brightness regardless of the light level
        // around it.
        event.registerEntityRenderer(ModEntities.SCULK_SMALL_FIREBALL.get(), context -> new ThrownItemRenderer<>(context, 1.0f, true));
        // At a scale of 1.35 the ghast fireball is drawn 35% larger than the small fireball above,
        // and it is also full bright.
        event.registerEntityRenderer(ModEntities.SCULK_GHAST_FIREBALL.get(), context -> new ThrownItemRenderer<>(context, 1.35f, true)); // bigger for ghast
        // At a scale of 0.35 the bullet is drawn at about a third of the fireball's size.
        event.registerEntityRenderer(ModEntities.SCULK_SHULKER_BULLET.get(), context -> new ThrownItemRenderer<>(context, 0.35f, true)); // small bullet
    }

    /**
     * This is only the definition of the layer's geometry. A renderer that bakes
     * ModModelLayers.SCULK_PIG fails to find a model if this registration is missing.
     */
    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // The pig layer is the only one registered here.
        event.registerLayerDefinition(ModModelLayers.SCULK_PIG, SculkPigModel::createBodyLayer);
    }

    /**
     * Found by EventBusSubscriber because it is static. It runs only on the client, where the
     * render layer classes exist.
     */
    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
        // Cutout discards fully transparent texels and does no blending, so the gaps in the
        // texture show the world behind the block instead of drawing as solid faces.
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.SCULK_MUSHROOM.get(), RenderType.cutout());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.SCULK_SOUL_FIRE.get(), RenderType.cutout());
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.ECHO_WILLOW_LEAVES.get(), RenderType.cutout());
        // Leaves and sapling use the same cutout treatment as the mushroom and fire above it.
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.ECHO_WILLOW_SAPLING.get(), RenderType.cutout());

        // DOOR STUFF
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.ECHO_WILLOW_DOOR.get(), RenderType.cutout());
        // Doors and trapdoors are set to cutout for the same reason as the blocks above: it
        // discards the transparent pixels in their textures.
        ItemBlockRenderTypes.setRenderLayer(ModBlocks.ECHO_WILLOW_TRAPDOOR.get(), RenderType.cutout());
    }

}
