// Stand-in for the host (net.minecraft.sounds), written from the mod's calls; not the host's code.
package net.minecraft.sounds;

/**
 * Each sound here is a record holding a short bare name, with no namespaced id, registry entry or
 * range, so these constants play nothing. The game's sound events are registered and carry full
 * resource locations.
 */
public class SoundEvents {
    public static final SoundEvent AXE_STRIP = new SoundEvent("axe_strip");
    public static final SoundEvent BEE_POLLINATE = new SoundEvent("bee_pollinate");
    public static final SoundEvent CAT_HISS = new SoundEvent("cat_hiss");
    public static final SoundEvent CHICKEN_EGG = new SoundEvent("chicken_egg");
    public static final SoundEvent COW_AMBIENT = new SoundEvent("cow_ambient");
    public static final SoundEvent COW_MILK = new SoundEvent("cow_milk");
    public static final SoundEvent EGG_THROW = new SoundEvent("egg_throw");
    public static final SoundEvent FIRECHARGE_USE = new SoundEvent("firecharge_use");
    public static final SoundEvent GHAST_SHOOT = new SoundEvent("ghast_shoot");
    public static final SoundEvent GHAST_WARN = new SoundEvent("ghast_warn");
    public static final SoundEvent MOOSHROOM_MILK = new SoundEvent("mooshroom_milk");
    public static final SoundEvent MOOSHROOM_SHEAR = new SoundEvent("mooshroom_shear");
    public static final SoundEvent PIG_AMBIENT = new SoundEvent("pig_ambient");
    public static final SoundEvent SCULK_CLICKING = new SoundEvent("sculk_clicking");
    public static final SoundEvent SHEEP_SHEAR = new SoundEvent("sheep_shear");
    public static final SoundEvent SHULKER_CLOSE = new SoundEvent("shulker_close");
    public static final SoundEvent SHULKER_OPEN = new SoundEvent("shulker_open");
    public static final SoundEvent SHULKER_SHOOT = new SoundEvent("shulker_shoot");
    public static final SoundEvent VILLAGER_AMBIENT = new SoundEvent("villager_ambient");
    public static final SoundEvent VILLAGER_DEATH = new SoundEvent("villager_death");
    public static final SoundEvent VILLAGER_HURT = new SoundEvent("villager_hurt");
    public static final SoundEvent VILLAGER_NO = new SoundEvent("villager_no");
    public static final SoundEvent VILLAGER_TRADE = new SoundEvent("villager_trade");
    public static final SoundEvent WITCH_THROW = new SoundEvent("witch_throw");
}
