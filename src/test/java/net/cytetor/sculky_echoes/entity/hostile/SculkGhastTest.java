/*
 * Checks the sculk ghast's targeting and its charge and fire timing, along with its fireball's hit
 * effects, soul fire and explosion. Ghasts float at height 10. Tests place players and blocks and
 * tick through HostileWorld. Shots are counted by recorded ghast shoot sounds, and fireballs are
 * found among the level's entities.
 */
package net.cytetor.sculky_echoes.entity.hostile;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.cytetor.sculky_echoes.block.ModBlocks;
import net.cytetor.sculky_echoes.entity.ModEntities;
import net.cytetor.sculky_echoes.entity.custom.sculk_ghast.SculkGhastEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_ghast.SculkGhastFireballEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.animal.IronGolem;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;

class SculkGhastTest extends HostileWorld {
    /**
     * Each recorded shoot sound counts as one shot.
     */
    long shots() { return level.sounds.stream().filter(s -> s.sound() == SoundEvents.GHAST_SHOOT).count(); }

    List<SculkGhastFireballEntity> fireballs() {
        return level.getEntities().stream().filter(SculkGhastFireballEntity.class::isInstance).map(SculkGhastFireballEntity.class::cast).toList();
    }

    SculkGhastEntity ghast() { return at(ModEntities.SCULK_GHAST.get().create(level), 0, 10, 0); }

    @Test
    void chargesAtStepTenFiresFromFourAheadAtTwentyThenWaitsSixty() {
        SculkGhastEntity ghast = ghast();
        Player player = at(new Player(level), 20, 10, 0);
        ticks(ghast::isCharging);
        assertSame(player, ghast.getTarget());
        // Counting from the tick charging begins, the first shot comes 10 ticks later.
        assertEquals(10, ticks(() -> shots() == 1));
        assertFalse(ghast.isCharging());
        SculkGhastFireballEntity fireball = fireballs().getFirst();
        assertSame(ghast, fireball.getOwner());
        // The fireball starts at (4, 12, 0), four blocks ahead of the ghast toward the player and
        // two above its height of 10.
        assertEquals(0, new Vec3(4, 12, 0).distanceTo(fireball.position()), 1e-6);
        assertEquals(1.15, fireball.getDeltaMovement().length(), 1e-6);
        // The second shot follows 60 ticks after the first.
        assertEquals(60, ticks(() -> shots() == 2));
        // The float destination is measured from the spawn at (0, 10, 0), hence the y offset of
        // 10, and must lie within 16 sideways and 8 up or down.
        double dx = ghast.getMoveControl().getWantedX(), dy = ghast.getMoveControl().getWantedY() - 10, dz = ghast.getMoveControl().getWantedZ();
        assertTrue(Math.abs(dx) <= 16 && Math.abs(dy) <= 8 && Math.abs(dz) <= 16, "float destination " + dx + " " + dy + " " + dz);
    }

    @Test
    void targetsPlayersBeforeIronGolems() {
        SculkGhastEntity ghast = ghast();
        // Iron golems get an entity type built here so one can be placed.
        EntityType<IronGolem> golems = EntityType.Builder.of(IronGolem::new, MobCategory.MISC).sized(1.4F, 2.7F).build("iron_golem");
        IronGolem golem = at(golems.create(level), 8, 10, 0);
        // With no player present the golem 8 blocks away is chosen; a player added 30 blocks away
        // then takes over although it is farther.
        ticks(() -> ghast.getTarget() == golem);
        Player player = at(new Player(level), 30, 10, 0);
        ticks(() -> ghast.getTarget() == player);
    }

    @Test
    void holdsFireOutOfRangeOrOutOfSight() {
        SculkGhastEntity far = ghast();
        // This ghast's target is 70 blocks away.
        far.setTarget(at(new Player(level), 70, 10, 0));
        // The second pair sits at z 100, far from the first pair.
        SculkGhastEntity walled = at(ModEntities.SCULK_GHAST.get().create(level), 0, 10, 100);
        walled.setTarget(at(new Player(level), 20, 10, 100));
        // A dirt column at x 10, from y 5 to 19, stands between the walled ghast and its player 20
        // blocks away.
        for (int y = 5; y < 20; y++) level.setBlockAndUpdate(new BlockPos(10, y, 100), Blocks.DIRT.defaultBlockState());
        for (int t = 0; t < 100; t++) level.tick();
        assertEquals(0, shots());
        assertFalse(far.isCharging() || walled.isCharging());
    }

    @Test
    void fireballHurtsAndCursesLivingTargetThenExplodes() {
        Player player = at(new Player(level), 10, 0, 0);
        // The ghast is never added to the level and only serves as owner and as the damage source.
        SculkGhastEntity ghast = ModEntities.SCULK_GHAST.get().create(level);
        // Direction (1, 0, 0) from x 5 points at the player at x 10.
        SculkGhastFireballEntity fireball = at(new SculkGhastFireballEntity(level, ghast, 1, 0, 0), 5, 0.5, 0);
        ticks(fireball::isRemoved);
        // The hit leaves the player at 12 health.
        assertEquals(12, player.getHealth());
        assertEquals("fireball", player.getLastDamageSource().type());
        assertSame(ghast, player.getLastDamageSource().getEntity());
        assertEquals(140, player.getEffect(MobEffects.DARKNESS).getDuration());
        assertEquals(160, player.getEffect(MobEffects.WEAKNESS).getDuration());
        assertEquals(100, player.getEffect(MobEffects.MOVEMENT_SLOWDOWN).getDuration());
        Level.Explosion boom = level.explosions.getFirst();
        // The explosion has power 1.6, mob interaction and the fireball as its source.
        assertEquals(1.6F, boom.power());
        assertEquals(Level.ExplosionInteraction.MOB, boom.interaction());
        assertSame(fireball, boom.source());
    }

    @Test
    void fireballOnBlockLightsSoulFireOnlyOnSturdyTopsThenExplodes() {
        // Lays a 9 by 9 dirt floor at y 0, from -4 to 4 on both x and z.
        for (BlockPos p : BlockPos.betweenClosed(new BlockPos(-4, 0, -4), new BlockPos(4, 0, 4))) level.setBlockAndUpdate(p, Blocks.DIRT.defaultBlockState());
        SculkGhastFireballEntity fireball = at(ModEntities.SCULK_GHAST_FIREBALL.get().create(level), 0.5, 4, 0.5);
        // The fireball falls straight down at speed 1 onto the floor.
        fireball.setDeltaMovement(0, -1, 0);
        ticks(fireball::isRemoved);
        int fires = 0;
        // Every sculk soul fire found in the box must sit at y 1 on top of the dirt, and one to
        // seven fires are allowed.
        for (BlockPos p : BlockPos.betweenClosed(new BlockPos(-3, 1, -3), new BlockPos(3, 3, 3))) {
            if (level.getBlockState(p).is(ModBlocks.SCULK_SOUL_FIRE.get())) {
                fires++;
                assertEquals(1, p.getY(), "fire at " + p + " is not on the dirt");
            }
        }
        assertTrue(fires >= 1 && fires <= 7, fires + " fires");
        // Landing on blocks still sets off exactly one explosion.
        assertEquals(1, level.explosions.size());
    }
}
