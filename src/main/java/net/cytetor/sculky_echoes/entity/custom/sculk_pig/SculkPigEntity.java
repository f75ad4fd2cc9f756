/*
 * A sculk pig that periodically scans its surroundings for sculk uranium ore. Every
 * FORAGE_SCAN_INTERVAL server ticks it searches a cube around itself, unless a cooldown from its
 * last reaction is still running. When ore is found, it looks at the nearest block, gets a short
 * speed boost, plays sounds and sends a trail of particles toward the ore. Sculk uranium also
 * counts as breeding food.
 */
package net.cytetor.sculky_echoes.entity.custom.sculk_pig;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.animal.Pig;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.cytetor.sculky_echoes.block.ModBlocks;
import net.cytetor.sculky_echoes.entity.ModEntities;
import net.cytetor.sculky_echoes.item.ModItems;

import org.jetbrains.annotations.Nullable;

public class SculkPigEntity extends Pig {
    /**
     * Ticks between ore scans.
     */
    private static final int FORAGE_SCAN_INTERVAL = 100;
    /**
     * Ticks after a reaction during which scans are skipped. The cooldown counts down every tick,
     * but it is only checked at scan time. After a reaction, the scan 100 ticks later sees 40
     * remaining and is skipped, and the one at 200 ticks runs, so reactions are at least 200 ticks
     * apart.
     */
    private static final int FORAGE_COOLDOWN = 140;
    /**
     * Half-width of the scanned cube. A range of 8 gives 17 blocks per axis, so 4913 block states
     * are read per scan.
     */
    private static final int ORE_SEARCH_RANGE = 8;

    /**
     * The random start between 0 and 99 staggers scans so pigs spawned together don't all scan on
     * the same tick.
     */
    private int forageScanTimer = this.random.nextInt(FORAGE_SCAN_INTERVAL);
    private int forageCooldown;

    public SculkPigEntity(EntityType<? extends SculkPigEntity> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Pig.createAttributes();
    }

    @Override
    public boolean isFood(ItemStack stack) {
        // Vanilla pig foods plus sculk uranium.
        return stack.is(Items.CARROT)
                || stack.is(Items.POTATO)
                || stack.is(Items.BEETROOT)
                || stack.is(ModItems.SCULK_URANIUM.get());
    }

    @Nullable
    @Override
    public SculkPigEntity getBreedOffspring(ServerLevel level, AgeableMob otherParent) {
        return ModEntities.SCULK_PIG.get().create(level);
    }


    @Override
    public void tick() {
        super.tick();

        // The scan and the cooldown both run only on the server, so the client never advances
        // these counters.
        if (this.level().isClientSide) {
            return;
        }

        if (this.forageCooldown > 0) {
            this.forageCooldown--;
        }

        this.forageScanTimer++;
        if (this.forageScanTimer < FORAGE_SCAN_INTERVAL) {
            return;
        }

        this.forageScanTimer = 0;

        // The timer has already been reset, so a scan skipped for cooldown waits a full interval
        // before the next try.
        if (this.forageCooldown > 0) {
            return;
        }

        BlockPos orePos = this.findNearbySculkUraniumOre();
        if (orePos != null) {
            this.reactToOre(orePos);
        }
    }

    @Nullable
    private BlockPos findNearbySculkUraniumOre() {
        BlockPos origin = this.blockPosition();
        BlockPos nearest = null;
        // Compared as squared distances, which avoids a square root. On ties, the first block
        // found in iteration order wins because the comparison is strict.
        double nearestDistanceSqr = Double.MAX_VALUE;

        BlockPos min = origin.offset(-ORE_SEARCH_RANGE, -ORE_SEARCH_RANGE, -ORE_SEARCH_RANGE);
        BlockPos max = origin.offset(ORE_SEARCH_RANGE, ORE_SEARCH_RANGE, ORE_SEARCH_RANGE);

        for (BlockPos pos : BlockPos.betweenClosed(min, max)) {
            BlockState state = this.level().getBlockState(pos);
            if (!isSculkUraniumOre(state)) {
                continue;
            }

            double distanceSqr = pos.distSqr(origin);
            if (distanceSqr < nearestDistanceSqr) {
                nearestDistanceSqr = distanceSqr;
                // betweenClosed reuses one mutable position while it iterates, so the match must
                // be copied to keep it.
                nearest = pos.immutable();
            }
        }

        return nearest;
    }

    private boolean isSculkUraniumOre(BlockState state) {
        return state.is(ModBlocks.SCULK_URANIUM_ORE.get())
                || state.is(ModBlocks.DEEPSLATE_SCULK_URANIUM_ORE.get());
    }

    private void reactToOre(BlockPos orePos) {
        this.forageCooldown = FORAGE_COOLDOWN;
        // Aims at the block centre with a turn speed of 30 degrees on each axis.
        this.getLookControl().setLookAt(orePos.getX() + 0.5D, orePos.getY() + 0.5D, orePos.getZ() + 0.5D, 30.0F, 30.0F);
        this.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 80, 0, false, true, true));
        this.level().playSound(null, this.blockPosition(), SoundEvents.PIG_AMBIENT, SoundSource.NEUTRAL, 0.9F, 0.65F);
        this.level().playSound(null, this.blockPosition(), SoundEvents.SCULK_CLICKING, SoundSource.NEUTRAL, 0.65F, 1.2F);
        this.spawnForageParticles(orePos);
    }

    private void spawnForageParticles(BlockPos orePos) {
        if (this.level() instanceof ServerLevel level) {
            Vec3 pigPos = this.position().add(0.0D, 0.55D, 0.0D);
            Vec3 oreCenter = Vec3.atCenterOf(orePos);
            Vec3 direction = oreCenter.subtract(pigPos);
            // This guards the normalize step. If the ore centre coincides with the emit point, the
            // direction becomes zero and all three bursts appear at the pig.
            if (direction.lengthSqr() > 0.0001D) {
                direction = direction.normalize();
            } else {
                direction = Vec3.ZERO;
            }

            // The first burst appears at the pig. The next two are offset 0.55 and 1.1 blocks
            // horizontally toward the ore, with a smaller vertical offset, forming a short trail.
            level.sendParticles(ParticleTypes.SCULK_SOUL, pigPos.x, pigPos.y, pigPos.z,
                    8, 0.25D, 0.18D, 0.25D, 0.025D);
            level.sendParticles(ParticleTypes.SCULK_CHARGE_POP, pigPos.x + direction.x * 0.55D, pigPos.y + direction.y * 0.25D,
                    pigPos.z + direction.z * 0.55D, 5, 0.18D, 0.12D, 0.18D, 0.01D);
            level.sendParticles(ParticleTypes.SCULK_SOUL, pigPos.x + direction.x * 1.1D, pigPos.y + direction.y * 0.35D,
                    pigPos.z + direction.z * 1.1D, 4, 0.12D, 0.08D, 0.12D, 0.01D);
        }
    }


}
