/*
 * Collects every texture the mod names and checks that each one exists as a resource on the test
 * classpath. Textures come from two sources. First it renders one entity of every registered type,
 * plus a charging ghast, through ClientRenderersTest.render. Then it runs the data mode into a
 * temporary folder and reads the textures of every generated model. named is a sorted set of
 * resource paths, so a texture named by several sources counts once.
 */
package net.cytetor.sculky_echoes.client;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.Stream;
import net.cytetor.sculky_echoes.entity.ModEntities;
import net.cytetor.sculky_echoes.entity.custom.sculk_ghast.SculkGhastEntity;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.neoforged.fml.Launch;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ClientTexturesTest {
    /**
     * It is sorted so that failure messages list the paths in a stable order.
     */
    final Set<String> named = new TreeSet<>();

    void name(ResourceLocation texture) {
        // Only the mod's namespace is kept. For example, sculky_echoes:textures/entity/x.png
        // becomes /assets/sculky_echoes/textures/entity/x.png.
        if (texture.getNamespace().equals("sculky_echoes")) named.add("/assets/sculky_echoes/" + texture.getPath());
    }

    void renderedBy(Entity entity) {
        // Draws that name a block state instead of a texture, such as the mooshroom's mushrooms,
        // are skipped.
        ClientRenderersTest.render(entity).stream().map(MultiBufferSource.Draw::what)
                .forEach(what -> { if (what instanceof ResourceLocation t) name(t); });
    }

    @Test
    void everyTextureNamedByRenderersLayersAndGeneratedModelsExists(@TempDir Path out) throws IOException {
        Launch.load();
        ServerLevel level = new ServerLevel();
        ModEntities.ENTITY_TYPES.getEntries().forEach(type -> renderedBy(type.get().create(level)));
        // The charging ghast adds its shooting texture, which an ordinary render of the ghast does
        // not draw.
        SculkGhastEntity ghast = ModEntities.SCULK_GHAST.get().create(level);
        ghast.setCharging(true);
        renderedBy(ghast);
        // Renderers alone must name exactly 23 distinct mod textures.
        assertEquals(23, named.size(), named::toString);

        Launch.main(new String[] {"data", out.toString()});
        try (Stream<Path> models = Files.walk(out.resolve("assets/sculky_echoes/models"))) {
            for (Path model : models.filter(p -> p.toString().endsWith(".json")).toList()) {
                JsonObject textures = JsonParser.parseString(Files.readString(model)).getAsJsonObject().getAsJsonObject("textures");
                // Values starting with "#" point at another texture variable and are skipped. The
                // rest map to textures/<path>.png; for example,
                // sculky_echoes:block/echo_willow_planks becomes
                // /assets/sculky_echoes/textures/block/echo_willow_planks.png.
                if (textures != null) textures.entrySet().stream().map(e -> e.getValue().getAsString())
                        .filter(t -> !t.startsWith("#")).map(ResourceLocation::parse)
                        .forEach(t -> name(ResourceLocation.fromNamespaceAndPath(t.getNamespace(), "textures/" + t.getPath() + ".png")));
            }
        }
        // The models must add at least one texture beyond those named by the renderers.
        assertTrue(named.size() > 23, named::toString);
        // The set of paths with no resource must be empty; on failure, the assertion shows which
        // paths are missing.
        assertEquals(Set.of(), Set.copyOf(named.stream().filter(path -> getClass().getResource(path) == null).toList()));
    }
}
