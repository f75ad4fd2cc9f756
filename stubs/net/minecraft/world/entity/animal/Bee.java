// Stand-in for the host (net.minecraft.world.entity.animal), written from the mod's calls; not the host's code.
package net.minecraft.world.entity.animal;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Bee extends Animal {
    /**
     * Only readAdditionalSaveData sets this here; vanilla also sets it when the bee pollinates a
     * flower.
     */
    private boolean hasNectar;
    private int angerTime;

    public Bee(EntityType<? extends Bee> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Vanilla also gives bees a flying speed and a follow range of 48.
        return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 10.0D).add(Attributes.MOVEMENT_SPEED, 0.3D)
                .add(Attributes.ATTACK_DAMAGE, 2.0D);
    }

    @Override
    public boolean isFood(ItemStack stack) {
        return stack.is(ItemTags.FLOWERS);
    }

    public boolean hasNectar() {
        return hasNectar;
    }

    public boolean isAngry() {
        return angerTime > 0;
    }

    @Override
    public void tick() {
        super.tick();
        if (angerTime > 0) angerTime--;
    }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        tag.putBoolean("HasNectar", hasNectar);
        tag.putInt("AngerTime", angerTime);
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        hasNectar = tag.getBoolean("HasNectar");
        angerTime = tag.getInt("AngerTime");
    }
}
