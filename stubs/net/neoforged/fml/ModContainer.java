// Stand-in for the host (net.neoforged.fml), written from the mod's calls; not the host's code.
package net.neoforged.fml;

import java.util.*;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {
    private final String modId;
    private final List<ModConfig> configs = new ArrayList<>();
    private final Map<Class<?>, Object> extensions = new HashMap<>();

    public ModContainer(String modId) { this.modId = modId; }

    public String getModId() { return modId; }

    /**
     * Only records the pair; no file is named, tracked or loaded, as FML does.
     */
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) { configs.add(new ModConfig(type, spec)); }

    public List<ModConfig> getConfigs() { return configs; }

    public <T> void registerExtensionPoint(Class<T> point, T extension) { extensions.put(point, extension); }

    public <T> Optional<T> getCustomExtension(Class<T> point) { return Optional.ofNullable(point.cast(extensions.get(point))); }
}
