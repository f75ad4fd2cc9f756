// Stand-in for the host (net.minecraft.data), written from the mod's calls; not the host's code.
package net.minecraft.data;

import java.nio.file.Path;
import net.minecraft.resources.ResourceLocation;

public class PackOutput {
    private final Path outputFolder;

    public PackOutput(Path outputFolder) {
        this.outputFolder = outputFolder;
    }

    // <root>/<assets|data>/<namespace>/<folder>/<path>.json
    public Path json(String root, String folder, ResourceLocation id) {
        return outputFolder.resolve(root).resolve(id.getNamespace()).resolve(folder).resolve(id.getPath() + ".json");
    }
}
