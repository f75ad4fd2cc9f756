/*
 * Checks the sculk shulker's shell, targeting and shooting, and its homing bullet, on the
 * HostileWorld level. shulker centres one on a block, with an optional floor under it, and bullet
 * launches a bullet by hand. Most checks tick until a peek amount, a target or a removal is
 * reached, then look at armor, recorded sounds or the target's health and effects.
 */
package net.cytetor.sculky_echoes.entity.hostile;

import static org.junit.jupiter.api.Assertions.*;

import net.cytetor.sculky_echoes.entity.ModEntities;
import net.cytetor.sculky_echoes.entity.custom.sculk_shulker.SculkShulkerBulletEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_shulker.SculkShulkerEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class SculkShulkerTest extends HostileWorld {
    SculkShulkerEntity shulker(double x, boolean onFloor) {
        if (onFloor) level.setBlockAndUpdate(BlockPos.containing(x, -1, 0), Blocks.DIRT.defaultBlockState());
        return at(ModEntities.SCULK_SHULKER.get().create(level), x + 0.5, 0, 0.5);
    }

    long count(Object sound) { return level.sounds.stream().filter(s -> s.sound() == sound).count(); }

    /**
     * Armor reads 20 while the shell is closed and 0 while it is open, as the checks below expect.
     */
    double armor(SculkShulkerEntity s) { return s.getAttributeValue(Attributes.ARMOR); }

    SculkShulkerBulletEntity bullet(SculkShulkerEntity owner, Player target) {
        SculkShulkerBulletEntity b = new SculkShulkerBulletEntity(level, owner, target);
        level.addFreshEntity(b);
        return b;
    }

    @Test
    void opensAtTargetFiresEverySixtyOneTicksAndClosesArmoredWhenItDies() {
        SculkShulkerEntity shulker = shulker(0, true);
        Player player = at(new Player(level), 10.5, 0, 0.5);
        // Peek amounts run from 0 when closed to 100 when fully open.
        ticks(() -> shulker.getRawPeekAmount() == 100);
        assertEquals(0, armor(shulker));
        long opens = count(SoundEvents.SHULKER_OPEN), closes = count(SoundEvents.SHULKER_CLOSE);
        // The first shot comes 21 ticks after the shell is fully open and the next one 61 ticks
        // after that.
        assertEquals(21, ticks(() -> count(SoundEvents.SHULKER_SHOOT) == 1));
        assertEquals(61, ticks(() -> count(SoundEvents.SHULKER_SHOOT) == 2));
        // The open-sound count taken before shooting must not grow, so the sound plays on the
        // change to open and not on every tick.
        assertTrue(opens >= 1 && count(SoundEvents.SHULKER_OPEN) == opens, "open sound only on the change");
        // Killing the target makes the shell close to 0, take back its 20 armor and play exactly
        // one close sound.
        player.setHealth(0);
        ticks(() -> shulker.getRawPeekAmount() == 0);
        assertEquals(20, armor(shulker));
        assertEquals(closes + 1, count(SoundEvents.SHULKER_CLOSE));
    }

    @Test
    void peeksOnlyWhereTheOpenShellFits() {
        SculkShulkerEntity fits = shulker(0, true), floating = shulker(50, false), capped = shulker(100, true);
        level.setBlockAndUpdate(new BlockPos(100, 1, 0), Blocks.DIRT.defaultBlockState());
        // With no target, the fitting shell peeks only to 30 and then closes again.
        ticks(() -> fits.getRawPeekAmount() == 30);
        assertEquals(0, armor(fits));
        ticks(() -> fits.getRawPeekAmount() == 0);
        assertEquals(20, armor(fits));
        // Peek amounts are never below 0, so a zero sum on every tick for 200 ticks means neither
        // shell ever opened.
        for (int t = 0; t < 200; t++, level.tick()) assertEquals(0, floating.getRawPeekAmount() + capped.getRawPeekAmount());
        assertEquals(20, armor(floating), "a shell that never opened is closed and armored");
    }

    @Test
    void keepsTargetUnfiredBetweenTwentyAndItsFollowRangeAndDropsItBeyond() {
        SculkShulkerEntity near = shulker(0, true), far = shulker(0, false);
        // far has no floor and sits 100 blocks away in z, so each player is near only one shulker;
        // the 40-block target is dropped within four ticks.
        far.moveTo(0.5, 0, 100.5, 0, 0);
        Player p28 = at(new Player(level), 28.5, 0, 0.5), p40 = at(new Player(level), 40.5, 0, 100.5);
        far.setTarget(p40);
        for (int t = 0; t < 4; t++) level.tick();
        assertNull(far.getTarget());
        ticks(() -> near.getTarget() == p28);
        long closes = count(SoundEvents.SHULKER_CLOSE);
        for (int t = 0; t < 100; t++) level.tick();
        // The player 28 blocks off stays the target for 100 ticks with the shell open, but is
        // never shot.
        assertSame(p28, near.getTarget());
        assertEquals(closes, count(SoundEvents.SHULKER_CLOSE), "the shell stays open");
        assertEquals(0, count(SoundEvents.SHULKER_SHOOT));
    }

    @Test
    void bulletHomesOnTargetAtMostPointFortyTwoAndCursesIt() {
        SculkShulkerEntity shulker = shulker(0, true);
        // With no AI the shulker fires nothing of its own, so only the hand-made bullet is in
        // play.
        shulker.setNoAi(true);
        Player player = at(new Player(level), 6, 0, 3);
        SculkShulkerBulletEntity bullet = bullet(shulker, player);
        for (int t = 0; !bullet.isRemoved(); t++) {
            assertTrue(t < 100);
            // Moving the player to the other side after three ticks makes the bullet turn, while
            // its speed stays at or under 0.42 on each tick.
            if (t == 3) player.setPos(6, 0, -3);
            level.tick();
            assertTrue(bullet.getDeltaMovement().length() <= 0.42 + 1e-9);
        }
        // From the usual 20 health, the hit leaves 16: 4 damage of type magic.
        assertEquals(16, player.getHealth());
        assertEquals("magic", player.getLastDamageSource().type());
        assertEquals(120, player.getEffect(MobEffects.LEVITATION).getDuration());
        assertEquals(80, player.getEffect(MobEffects.DARKNESS).getDuration());
        assertEquals(120, player.getEffect(MobEffects.WEAKNESS).getDuration());
    }

    @Test
    void bulletPassesItsOwner() {
        SculkShulkerEntity shulker = shulker(0, true);
        shulker.setNoAi(true);
        Player player = at(new Player(level), 5, 0, 0.5);
        SculkShulkerBulletEntity bullet = bullet(shulker, player);
        // Starting behind the shulker puts the owner in the bullet's path to the player; the owner
        // keeps full health and gets no effects.
        bullet.setPos(-2, 0.5, 0.5);
        ticks(bullet::isRemoved);
        assertEquals(shulker.getMaxHealth(), shulker.getHealth());
        assertTrue(shulker.getActiveEffects().isEmpty());
        assertTrue(player.hasEffect(MobEffects.LEVITATION));
    }

    @Test
    void bulletEndsAfterTwoHundredTwentyTicks() {
        // A target 150 blocks off is out of reach, so the bullet lasts 220 ticks and is gone on
        // the 221st.
        SculkShulkerBulletEntity bullet = bullet(shulker(0, true), at(new Player(level), 150, 0, 0));
        for (int t = 0; t < 220; t++) level.tick();
        assertFalse(bullet.isRemoved());
        level.tick();
        assertTrue(bullet.isRemoved());
    }

    @Test
    void bulletFindsItsTargetAgainAfterSaveAndLoad() {
        SculkShulkerEntity shulker = shulker(0, true);
        shulker.setNoAi(true);
        Player player = at(new Player(level), 8, 0, 0.5);
        SculkShulkerBulletEntity bullet = bullet(shulker, player);
        for (int t = 0; t < 3; t++) level.tick();
        // The saved tag is all the new bullet gets, yet it must still find the same player after
        // the player moves.
        CompoundTag tag = bullet.saveWithoutId(new CompoundTag());
        bullet.discard();
        SculkShulkerBulletEntity loaded = ModEntities.SCULK_SHULKER_BULLET.get().create(level);
        loaded.load(tag);
        level.addFreshEntity(loaded);
        player.setPos(8, 0, 5);
        ticks(loaded::isRemoved);
        assertTrue(player.hasEffect(MobEffects.LEVITATION));
    }
}
