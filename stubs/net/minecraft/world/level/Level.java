// Stand-in for the host (net.minecraft.world.level), written from the mod's calls; not the host's code.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Difficulty;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;

// Blocks live in a map (air where nothing is set); what the host would play or show is recorded in lists.
public abstract class Level implements LevelAccessor {
    public final boolean isClientSide;
    public Difficulty difficulty = Difficulty.NORMAL;
    public boolean daylight;
    /**
     * A fixed seed repeats the same draws every run; the host's Level seeds its source
     * unpredictably.
     */
    private final RandomSource random = RandomSource.create(42L);
    private final DamageSources damageSources = new DamageSources();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<LevelEvent> levelEvents = new ArrayList<>();
    public final List<Explosion> explosions = new ArrayList<>();
    public final List<Object> gameEvents = new ArrayList<>();

    protected Level(boolean isClientSide) { this.isClientSide = isClientSide; }

    @Override public RandomSource getRandom() { return random; }
    public Difficulty getDifficulty() { return difficulty; }
    /**
     * Uses the difficulty alone; the host's also weighs day time, time inhabited and moon
     * brightness.
     */
    public DifficultyInstance getCurrentDifficultyAt(BlockPos pos) { return new DifficultyInstance(difficulty); }
    public DamageSources damageSources() { return damageSources; }

    @Override
    public BlockState getBlockState(BlockPos pos) { return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState()); }

    @Override
    public BlockEntity getBlockEntity(BlockPos pos) { return blockEntities.get(pos); }

    /**
     * Flags are ignored and nothing is notified, and it returns true even for an unchanged state,
     * where the host returns false.
     */
    @Override
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        Block was = getBlockState(pos).getBlock();
        if (state.isAir()) blocks.remove(pos); else blocks.put(pos, state);
        if (was != state.getBlock()) {
            blockEntities.remove(pos);
            if (state.getBlock() instanceof EntityBlock eb) {
                blockEntities.put(pos, eb.newBlockEntity(pos, state));
            }
        }
        return true;
    }

    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) { return setBlock(pos, state, 3); }

    /**
     * Ignores the entity and chunk loading, unlike the host.
     */
    public boolean loadedAndEntityCanStandOnFace(BlockPos pos, Entity entity, Direction face) {
        return getBlockState(pos).isFaceSturdy(this, pos, face);
    }

    // True when no cube of a block that blocks motion meets the box.
    public boolean noCollision(Entity entity, AABB box) {
        for (BlockPos p : BlockPos.betweenClosed(BlockPos.containing(box.minX, box.minY, box.minZ), BlockPos.containing(box.maxX, box.maxY, box.maxZ))) {
            if (getBlockState(p).blocksMotion() && box.intersects(new AABB(p))) return false;
        }
        return true;
    }

    public boolean addFreshEntity(Entity e) { return entities.add(e); }
    public List<Entity> getEntities() { return entities; }

    public Entity getEntity(UUID id) {
        for (Entity e : entities) if (e.getUUID().equals(id) && !e.isRemoved()) return e;
        return null;
    }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity e : entities) {
            if (!e.isRemoved() && type.isInstance(e) && e.getBoundingBox().intersects(box) && filter.test(type.cast(e))) found.add(type.cast(e));
        }
        return found;
    }

    // Ticks every entity present at the start of the tick, then drops removed ones.
    public void tick() {
        for (Entity e : List.copyOf(entities)) if (!e.isRemoved()) e.tick();
        entities.removeIf(Entity::isRemoved);
    }

    public void playSound(Player except, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new Sound(x, y, z, sound, source, volume, pitch));
    }

    public void playSound(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playSound(except, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, source, volume, pitch);
    }

    public void playSound(Player except, Entity at, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playSound(except, at.getX(), at.getY(), at.getZ(), sound, source, volume, pitch);
    }

    /**
     * Records on either side and drops the velocity; the host's Level adds nothing, only its
     * client level draws particles.
     */
    public void addParticle(SimpleParticleType type, double x, double y, double z, double dx, double dy, double dz) {
        particles.add(new Particle(type, x, y, z, 1));
    }

    public void levelEvent(int type, BlockPos pos, int data) { levelEvents.add(new LevelEvent(type, pos, data)); }

    /**
     * Only records the call; the host also breaks blocks and hurts entities.
     */
    public void explode(Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) {
        explosions.add(new Explosion(source, x, y, z, power, interaction));
    }

    public enum ExplosionInteraction { MOB }

    public record Sound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {}
    public record Particle(SimpleParticleType type, double x, double y, double z, int count) {}
    public record LevelEvent(int type, BlockPos pos, int data) {}
    public record Explosion(Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) {}
}
