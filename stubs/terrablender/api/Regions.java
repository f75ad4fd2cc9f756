// Stand-in for the host (terrablender.api), written from the mod's calls; not the host's code.
package terrablender.api;

import java.util.ArrayList;
import java.util.List;

public class Regions {
    private static final List<Region> REGIONS = new ArrayList<>();

    public static void register(Region region) { REGIONS.add(region); }

    public static List<Region> get() { return REGIONS; }
}
