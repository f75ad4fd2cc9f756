// Stand-in for the host (net.minecraft.world.entity.projectile), written from the mod's calls; not the host's code.
package net.minecraft.world.entity.projectile;

import java.util.UUID;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

// Each tick it moves by its velocity in quarter-block steps; the first living entity box (the owner only
// once the projectile has left it) or block that blocks motion met is hit. Gravity then pulls on the velocity.
public abstract class Projectile extends Entity {
    private UUID ownerUUID;
    private Entity owner;
    private boolean leftOwner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }

    public void setOwner(Entity owner) {
        this.owner = owner;
        ownerUUID = owner == null ? null : owner.getUUID();
    }

    public Entity getOwner() {
        if (owner == null && ownerUUID != null) owner = level().getEntity(ownerUUID);
        return owner;
    }

    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        Vec3 d = new Vec3(x, y, z).normalize();
        double s = 0.0075 * inaccuracy;
        setDeltaMovement(d.add(random.nextGaussian() * s, random.nextGaussian() * s, random.nextGaussian() * s).scale(velocity));
    }

    /**
     * Ignores the shooter; the game class also adds the shooter's motion to the velocity, the
     * vertical part only when the shooter is off the ground.
     */
    public void shootFromRotation(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {
        double p = Math.toRadians(xRot), w = Math.toRadians(yRot);
        shoot(-Math.sin(w) * Math.cos(p), -Math.sin(Math.toRadians(xRot + zRot)), Math.cos(w) * Math.cos(p), velocity, inaccuracy);
    }

    @Override
    public void tick() {
        super.tick();
        Entity o = getOwner();
        if (!leftOwner) leftOwner = o == null || !o.getBoundingBox().intersects(getBoundingBox());
        Vec3 from = position(), step = getDeltaMovement();
        int n = Math.max(1, (int) Math.ceil(step.length() * 4));
        for (int i = 1; i <= n && !isRemoved(); i++) {
            Vec3 prev = position(), p = from.add(step.scale((double) i / n));
            setPos(p.x, p.y, p.z);
            for (LivingEntity e : level().getEntitiesOfClass(LivingEntity.class, getBoundingBox(), e -> e.isAlive() && (leftOwner || e != o))) {
                if (!isRemoved()) onHit(new EntityHitResult(e));
            }
            BlockPos b = blockPosition();
            if (!isRemoved() && level().getBlockState(b).blocksMotion()) onHit(new BlockHitResult(p, face(prev, b), b, false));
        }
        if (!isNoGravity()) setDeltaMovement(getDeltaMovement().add(0, -getDefaultGravity(), 0));
    }

    // The face of the block that the previous point lay beyond.
    private static Direction face(Vec3 prev, BlockPos b) {
        if (prev.y >= b.getY() + 1) return Direction.UP;
        if (prev.y < b.getY()) return Direction.DOWN;
        if (prev.x >= b.getX() + 1) return Direction.EAST;
        if (prev.x < b.getX()) return Direction.WEST;
        return prev.z >= b.getZ() + 1 ? Direction.SOUTH : Direction.NORTH;
    }

    protected void onHit(HitResult result) {
        if (result instanceof EntityHitResult e) onHitEntity(e);
        else if (result instanceof BlockHitResult b) onHitBlock(b);
    }

    protected void onHitEntity(EntityHitResult result) {}
    protected void onHitBlock(BlockHitResult result) {}

    /**
     * Saves only the owner; the game class also saves whether the projectile has left its owner,
     * so here a reloaded projectile checks that afresh.
     */
    @Override
    public void addAdditionalSaveData(CompoundTag tag) { if (ownerUUID != null) tag.putUUID("Owner", ownerUUID); }
    @Override
    public void readAdditionalSaveData(CompoundTag tag) { if (tag.hasUUID("Owner")) ownerUUID = tag.getUUID("Owner"); }
}
