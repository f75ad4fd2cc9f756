/*
 * Checks the client renderers that Launch builds for the mod's entity types. It draws entities
 * into a recording MultiBufferSource and compares each draw's target (a texture or a block state)
 * and its pose. render looks up the renderer for the entity, renders into a new buffer and returns
 * the recorded draws in order; drawn keeps only their targets. Tests toggle flags such as
 * invisible, sheared, charging or a baby age between renders to see which layers appear.
 * ClientTexturesTest reuses render to collect the textures the renderers name.
 */
package net.cytetor.sculky_echoes.client;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import net.cytetor.sculky_echoes.block.ModBlocks;
import net.cytetor.sculky_echoes.entity.ModEntities;
import net.cytetor.sculky_echoes.entity.client.model.sculk_pig.SculkPigModel;
import net.cytetor.sculky_echoes.entity.client.renderer.sculk_pig.SculkPigRenderer;
import net.cytetor.sculky_echoes.entity.custom.sculk_ghast.SculkGhastEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_mooshroom.SculkMooshroomEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_sheep.SculkSheepEntity;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.neoforged.fml.Launch;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ClientRenderersTest {
    /**
     * This is a per-test level, used only as the world that created entities belong to.
     */
    final ServerLevel level = new ServerLevel();

    @BeforeAll
    static void load() {
        Launch.load();
    }

    /**
     * Builds a mod texture under textures/entity; for example, "sculk_sheep/sculk_sheep" becomes
     * sculky_echoes:textures/entity/sculk_sheep/sculk_sheep.png.
     */
    static ResourceLocation texture(String path) {
        return ResourceLocation.fromNamespaceAndPath("sculky_echoes", "textures/entity/" + path + ".png");
    }

    // Draws the entity through the renderer the start built for its type; returns what was drawn.
    static List<MultiBufferSource.Draw> render(Entity entity) {
        // A new buffer per call keeps draws from one render out of the next.
        MultiBufferSource buffer = new MultiBufferSource();
        Launch.entityRenderers.getRenderer(entity).render(entity, 0, 0, new PoseStack(), buffer, 0);
        return buffer.drawn;
    }

    /**
     * Keeps only what each draw names, in draw order, which is what most assertions compare.
     */
    static List<Object> drawn(Entity entity) {
        return render(entity).stream().map(MultiBufferSource.Draw::what).toList();
    }

    <T extends Entity> T create(Supplier<EntityType<T>> type) {
        // The generic bound lets typed holders such as SCULK_SHEEP return their entity class
        // without a cast.
        return type.get().create(level);
    }

    @Test
    void everyTypeHasARendererAndEachMobItsOwnTexture() {
        var types = ModEntities.ENTITY_TYPES.getEntries();
        // The set of types with renderers must equal the set of registered types exactly, with
        // none missing and none extra.
        assertEquals(22, types.size());
        assertEquals(types.stream().map(Supplier::get).collect(Collectors.toSet()), Launch.entityRenderers.renderers.keySet());
        int mobs = 0;
        for (var type : types) {
            Entity entity = type.get().create(level);
            // Only mobs are held to the one-texture-per-type rule; the count at the end expects 18
            // of the 22 types to be mobs.
            if (!(entity instanceof Mob)) continue;
            String id = BuiltInRegistries.ENTITY_TYPE.getKey(type.get()).getPath();
            // The expected texture comes from the registry path; for example, id "sculk_cow"
            // expects textures/entity/sculk_cow/sculk_cow.png. The id is the failure message.
            assertEquals(texture(id + "/" + id), Launch.entityRenderers.getRenderer(entity).getTextureLocation(entity), id);
            mobs++;
        }
        assertEquals(18, mobs);
    }

    @Test
    void ghastScalesByFourAndAHalfAndShowsTheShootingTextureWhileCharging() {
        SculkGhastEntity ghast = create(ModEntities.SCULK_GHAST);
        // The first draw is the body. The test reads pose elements 3 to 5 as its scale, 4.5 on
        // each axis.
        MultiBufferSource.Draw body = render(ghast).get(0);
        assertEquals(texture("sculk_ghast/sculk_ghast"), body.what());
        assertArrayEquals(new float[]{4.5F, 4.5F, 4.5F}, new float[]{body.pose()[3], body.pose()[4], body.pose()[5]});
        // While charging, the shooting texture is the only thing drawn, in place of the normal
        // body texture.
        ghast.setCharging(true);
        assertEquals(List.of(texture("sculk_ghast/sculk_ghast_shooting")), drawn(ghast));
    }

    @Test
    void overlaysSkipInvisibleEntities() {
        // Each type maps to the overlay it must draw when visible; the villager's overlay is its
        // plains texture.
        Map<Supplier<? extends EntityType<?>>, String> overlays = Map.of(
                ModEntities.SCULK_BOGGED, "sculk_bogged/sculk_bogged_overlay",
                ModEntities.SCULK_STRAY, "sculk_stray/sculk_stray_overlay",
                ModEntities.SCULK_VILLAGER, "sculk_villager/sculk_villager_plains");
        overlays.forEach((type, overlay) -> {
            Entity entity = type.get().create(level);
            assertTrue(drawn(entity).contains(texture(overlay)), overlay);
            entity.setInvisible(true);
            // An invisible entity draws nothing at all, neither its overlay nor its body.
            assertEquals(List.of(), drawn(entity), overlay);
        });
    }

    @Test
    void sheepFurSkipsShearedOrInvisibleSheep() {
        SculkSheepEntity sheep = create(ModEntities.SCULK_SHEEP);
        ResourceLocation body = texture("sculk_sheep/sculk_sheep"), fur = texture("sculk_sheep/sculk_sheep_fur");
        // The body comes first and then the fur; a sheared sheep draws only the body, and an
        // invisible one draws nothing.
        assertEquals(List.of(body, fur), drawn(sheep));
        sheep.setSheared(true);
        assertEquals(List.of(body), drawn(sheep));
        sheep.setSheared(false);
        sheep.setInvisible(true);
        assertEquals(List.of(), drawn(sheep));
    }

    @Test
    void mooshroomCarriesThreeSculkMushroomsUnlessBabyOrInvisible() {
        SculkMooshroomEntity mooshroom = create(ModEntities.SCULK_MOOSHROOM);
        // The mushrooms are drawn as the block's default state, so that state is what their draws
        // name.
        Object mushroom = ModBlocks.SCULK_MUSHROOM.get().defaultBlockState();
        List<MultiBufferSource.Draw> draws = render(mooshroom);
        assertEquals(List.of(texture("sculk_mooshroom/sculk_mooshroom"), mushroom, mushroom, mushroom),
                draws.stream().map(MultiBufferSource.Draw::what).toList());
        // Skipping the body draw, the three mushroom draws must have three different translations,
        // read from pose elements 0 to 2.
        assertEquals(3, draws.stream().skip(1).map(d -> List.of(d.pose()[0], d.pose()[1], d.pose()[2])).distinct().count());
        // A negative age makes the mooshroom a baby, and a baby draws only its body.
        mooshroom.setAge(-24000);
        assertEquals(List.of(texture("sculk_mooshroom/sculk_mooshroom")), drawn(mooshroom));
        mooshroom.setAge(0);
        mooshroom.setInvisible(true);
        assertEquals(List.of(), drawn(mooshroom));
    }

    @Test
    void pigModelNeedsTheSculkPigLayer() {
        // The renderer built at startup holds the mod's pig model.
        assertInstanceOf(SculkPigModel.class, ((SculkPigRenderer) Launch.entityRenderers.renderers.get(ModEntities.SCULK_PIG.get())).getModel());
        // A context whose model set is empty makes the renderer's constructor throw
        // IllegalArgumentException, so the renderer needs its model layer registered.
        EntityRendererProvider.Context withoutModLayers = new EntityRendererProvider.Context(new EntityModelSet(Map.of()));
        assertThrows(IllegalArgumentException.class, () -> new SculkPigRenderer(withoutModLayers));
    }
}
