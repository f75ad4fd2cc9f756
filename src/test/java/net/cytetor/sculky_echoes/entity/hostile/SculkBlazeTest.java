/*
 * Checks the sculk blaze and its small fireball in a fresh world from HostileWorld. One test waits
 * for the blaze to shoot at a player. The others launch a fireball directly and tick until it is
 * removed, then check what it hit and changed. ticks fails the test if its condition is not met
 * within 400 ticks.
 */
package net.cytetor.sculky_echoes.entity.hostile;

import static org.junit.jupiter.api.Assertions.*;

import net.cytetor.sculky_echoes.entity.ModEntities;
import net.cytetor.sculky_echoes.entity.custom.sculk_blaze.SculkBlazeEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_blaze.SculkSmallFireballEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class SculkBlazeTest extends HostileWorld {
    @Test
    void blazeShootsSculkSmallFireballAtPlayer() {
        SculkBlazeEntity blaze = at(ModEntities.SCULK_BLAZE.get().create(level), 0, 0, 0);
        at(new Player(level), 10, 0, 0);
        // Waits until any small fireball exists, then takes the first one found.
        ticks(() -> level.getEntities().stream().anyMatch(SculkSmallFireballEntity.class::isInstance));
        SculkSmallFireballEntity fireball = (SculkSmallFireballEntity) level.getEntities().stream().filter(SculkSmallFireballEntity.class::isInstance).findFirst().orElseThrow();
        assertSame(blaze, fireball.getOwner());
        Vec3 v = fireball.getDeltaMovement();
        // The speed is 1.5, and an x part above 1.4 means the fireball flies almost straight along
        // +x toward the player 10 blocks away.
        assertEquals(1.5, v.length(), 1e-6);
        assertTrue(v.x > 1.4, "aimed at the player: " + v);
    }

    @Test
    void smallFireballHurtsAndCursesLivingEntityThenEnds() {
        Player player = at(new Player(level), 5, 0, 0);
        // The fireball starts at (0, 1, 0) with velocity (3, 0, 0), aimed at the player 5 blocks
        // along x.
        SculkSmallFireballEntity fireball = at(new SculkSmallFireballEntity(level, 0, 1, 0, new Vec3(3, 0, 0)), 0, 1, 0);
        ticks(fireball::isRemoved);
        // The hit leaves the player at 15 health, with fireball damage and three effects.
        assertEquals(15, player.getHealth());
        assertEquals("fireball", player.getLastDamageSource().type());
        assertEquals(100, player.getEffect(MobEffects.DARKNESS).getDuration());
        assertEquals(120, player.getEffect(MobEffects.WEAKNESS).getDuration());
        assertEquals(80, player.getEffect(MobEffects.MOVEMENT_SLOWDOWN).getDuration());
    }

    @Test
    void smallFireballEndsOnBlockAndChangesNone() {
        BlockPos wall = new BlockPos(3, 1, 0);
        level.setBlockAndUpdate(wall, Blocks.DIRT.defaultBlockState());
        // Flying along +x at speed 1, the fireball meets the dirt at x 3.
        SculkSmallFireballEntity fireball = at(new SculkSmallFireballEntity(level, 0.5, 1.5, 0.5, new Vec3(1, 0, 0)), 0.5, 1.5, 0.5);
        ticks(fireball::isRemoved);
        assertTrue(level.getBlockState(wall).is(Blocks.DIRT));
        // Every other block in the box from (0, 0, -2) to (6, 3, 2) must still be air, so no fire
        // was lit anywhere.
        for (BlockPos p : BlockPos.betweenClosed(new BlockPos(0, 0, -2), new BlockPos(6, 3, 2))) {
            if (!p.equals(wall)) assertTrue(level.getBlockState(p).isAir(), "changed " + p);
        }
        assertTrue(level.sounds.stream().anyMatch(s -> s.sound() == SoundEvents.FIRECHARGE_USE));
    }
}
