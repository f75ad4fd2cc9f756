// Stand-in for the host (net.minecraft.world.entity.monster), written from the mod's calls; not the host's code.
package net.minecraft.world.entity.monster;

import net.minecraft.core.Direction;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

// Sits on its attach face (the floor here); the synced peek value says how far the shell is open.
public class Shulker extends PathfinderMob implements Enemy {
    protected static final EntityDataAccessor<Byte> DATA_PEEK_ID = SynchedEntityData.defineId(Shulker.class, EntityDataSerializers.BYTE);

    public Shulker(EntityType<? extends Shulker> type, Level level) { super(type, level); }

    public static AttributeSupplier.Builder createAttributes() { return createMobAttributes(); }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) { builder.define(DATA_PEEK_ID, (byte) 0); }

    public int getRawPeekAmount() { return entityData.get(DATA_PEEK_ID); }
    public Direction getAttachFace() { return Direction.DOWN; }

    // The shell's block-sized box, grown toward the given side by half its size times the progress.
    public AABB getProgressAabb(float scale, Direction dir, float progress) {
        double e = progress * 0.5 * scale, x = dir.getStepX() * e, y = dir.getStepY() * e, z = dir.getStepZ() * e;
        return new AABB(Math.min(0, x), Math.min(0, y), Math.min(0, z), scale + Math.max(0, x), scale + Math.max(0, y), scale + Math.max(0, z));
    }
}
