// Stand-in for the host (terrablender.api), written from the mod's calls; not the host's code.
package terrablender.api;

public enum RegionType {
    OVERWORLD
}
