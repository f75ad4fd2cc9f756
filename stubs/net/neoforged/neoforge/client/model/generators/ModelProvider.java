// Stand-in for the host (net.neoforged.neoforge.client.model.generators), written from the mod's calls; not the host's code.
package net.neoforged.neoforge.client.model.generators;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;

public abstract class ModelProvider<T extends ModelBuilder<T>> implements DataProvider {
    protected final PackOutput output;
    protected final String modid;
    private final String folder;
    private final Function<ResourceLocation, T> factory;
    private final Map<ResourceLocation, T> generatedModels = new LinkedHashMap<>();

    protected ModelProvider(PackOutput output, String modid, String folder, Function<ResourceLocation, T> factory) {
        this.output = output; this.modid = modid; this.folder = folder; this.factory = factory;
    }

    protected abstract void registerModels();

    // A bare name goes under this provider's namespace and folder: "x" -> <modid>:block/x.
    public T getBuilder(String path) {
        ResourceLocation loc = path.contains(":") ? ResourceLocation.parse(path) : ResourceLocation.fromNamespaceAndPath(modid, path);
        if (!loc.getPath().contains("/")) loc = ResourceLocation.fromNamespaceAndPath(loc.getNamespace(), folder + "/" + loc.getPath());
        return generatedModels.computeIfAbsent(loc, factory);
    }

    public T withExistingParent(String name, ResourceLocation parent) {
        return getBuilder(name).parent(new ModelFile.UncheckedModelFile(parent));
    }

    public T singleTexture(String name, ResourceLocation parent, String textureKey, ResourceLocation texture) {
        return withExistingParent(name, parent).texture(textureKey, texture);
    }

    public ResourceLocation modLoc(String path) {
        return ResourceLocation.fromNamespaceAndPath(modid, path);
    }

    public ResourceLocation mcLoc(String path) {
        return ResourceLocation.fromNamespaceAndPath("minecraft", path);
    }

    @Override
    public void run() throws IOException {
        // Models from an earlier run are not cleared first in this stub, so a second run adds to
        // them; NeoForge clears them before calling registerModels.
        registerModels();
        for (Map.Entry<ResourceLocation, T> e : generatedModels.entrySet())
            DataProvider.save(output.json("assets", "models", e.getKey()), e.getValue().json);
    }
}
