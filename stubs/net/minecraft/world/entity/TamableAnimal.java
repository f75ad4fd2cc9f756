// Stand-in for the host (net.minecraft.world.entity), written from the mod's calls; not the host's code.
package net.minecraft.world.entity;

import java.util.UUID;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal {
    private UUID ownerUUID;
    private boolean tame;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }

    public boolean isTame() { return tame; }
    /**
     * The side-effects flag is ignored here, unlike the game, which applies taming side effects
     * when it is true.
     */
    public void setTame(boolean tame, boolean applyTamingSideEffects) { this.tame = tame; }
    public void tame(Player player) { tame = true; ownerUUID = player.getUUID(); }
    public UUID getOwnerUUID() { return ownerUUID; }
    public void setOwnerUUID(UUID ownerUUID) { this.ownerUUID = ownerUUID; }
    public LivingEntity getOwner() { return ownerUUID != null && level().getEntity(ownerUUID) instanceof LivingEntity o ? o : null; }

    @Override
    public boolean isAlliedTo(Entity other) {
        LivingEntity owner = getOwner();
        return owner != null && (other == owner || other instanceof TamableAnimal t && t.getOwner() == owner);
    }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) { super.addAdditionalSaveData(tag); if (ownerUUID != null) tag.putUUID("Owner", ownerUUID); }
    @Override
    public void readAdditionalSaveData(CompoundTag tag) { super.readAdditionalSaveData(tag); if (tag.hasUUID("Owner")) { ownerUUID = tag.getUUID("Owner"); tame = true; } }
}
