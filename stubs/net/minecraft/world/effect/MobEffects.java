// Stand-in for the host (net.minecraft.world.effect), written from the mod's calls; not the host's code.
package net.minecraft.world.effect;

/**
 * Each effect here holds only a name, with no category, colour or per-tick action as the game's
 * effects have. Applying one changes nothing by itself.
 */
public class MobEffects {
    public static final MobEffect MOVEMENT_SPEED = new MobEffect("speed");
    public static final MobEffect MOVEMENT_SLOWDOWN = new MobEffect("slowness");
    public static final MobEffect WEAKNESS = new MobEffect("weakness");
    public static final MobEffect POISON = new MobEffect("poison");
    public static final MobEffect NIGHT_VISION = new MobEffect("night_vision");
    public static final MobEffect ABSORPTION = new MobEffect("absorption");
    public static final MobEffect GLOWING = new MobEffect("glowing");
    public static final MobEffect LEVITATION = new MobEffect("levitation");
    public static final MobEffect DARKNESS = new MobEffect("darkness");
}
