// Stand-in for the host (net.minecraft.world.item), written from the mod's calls; not the host's code.
package net.minecraft.world.item;

public enum Tiers implements Tier {
    DIAMOND(3.0F), NETHERITE(4.0F);

    private final float damage;

    Tiers(float damage) { this.damage = damage; }

    public float getAttackDamageBonus() { return damage; }
}
