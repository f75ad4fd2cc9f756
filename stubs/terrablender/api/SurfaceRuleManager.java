// Stand-in for the host (terrablender.api), written from the mod's calls; not the host's code.
package terrablender.api;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.level.levelgen.SurfaceRules;

public class SurfaceRuleManager {
    private static final Map<RuleCategory, Map<String, SurfaceRules.RuleSource>> RULES = new EnumMap<>(RuleCategory.class);

    /**
     * Only OVERWORLD exists in this stub, while TerraBlender's RuleCategory also has NETHER.
     */
    public enum RuleCategory { OVERWORLD }

    public static void addSurfaceRules(RuleCategory category, String namespace, SurfaceRules.RuleSource rules) {
        RULES.computeIfAbsent(category, c -> new LinkedHashMap<>()).put(namespace, rules);
    }

    public static Map<String, SurfaceRules.RuleSource> getRules(RuleCategory category) { return RULES.getOrDefault(category, Map.of()); }
}
