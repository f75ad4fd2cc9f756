// Stand-in for the host (net.minecraft.world.level.gameevent), written from the mod's calls; not the host's code.
package net.minecraft.world.level.gameevent;

public record GameEvent(String name) {
    public static final GameEvent CONTAINER_CLOSE = new GameEvent("container_close");
    public static final GameEvent CONTAINER_OPEN = new GameEvent("container_open");
    public static final GameEvent ENTITY_DAMAGE = new GameEvent("entity_damage");
    public static final GameEvent ENTITY_INTERACT = new GameEvent("entity_interact");
    public static final GameEvent SHEAR = new GameEvent("shear");
}
