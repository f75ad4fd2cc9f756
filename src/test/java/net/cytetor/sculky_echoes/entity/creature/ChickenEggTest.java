/*
 * Checks the sculk chicken and its thrown egg through the Creatures world. Each test places mobs
 * or a dirt wall, works the player's main hand and ticks the level. It then reads drops, entities,
 * effects, recorded sounds and particles back from that same level. JUnit builds a new test
 * instance for each test method, so each test gets its own Creatures world and nothing carries
 * over between tests.
 */
package net.cytetor.sculky_echoes.entity.creature;

import static org.junit.jupiter.api.Assertions.*;

import net.cytetor.sculky_echoes.entity.ModEntities;
import net.cytetor.sculky_echoes.entity.custom.sculk_chicken.SculkChickenEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_chicken.ThrownSculkEggEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_pig.SculkPigEntity;
import net.cytetor.sculky_echoes.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class ChickenEggTest {
    private final Creatures w = new Creatures();

    private void wall() {
        // Fills x -1 to 1 and y 0 to 2 at z 1 with dirt. That makes a 3 by 3 face one block from
        // the player at the origin, so an egg thrown from there hits it during the first tick.
        for (int x = -1; x <= 1; x++) for (int y = 0; y <= 2; y++) w.level.setBlockAndUpdate(new BlockPos(x, y, 1), Blocks.DIRT.defaultBlockState());
    }

    @Test
    void chickenLaysSculkEggsKeepsOtherDropsAndBreedsSculkChickens() {
        SculkChickenEntity hen = w.spawn(ModEntities.SCULK_CHICKEN, 1, 0, 0);
        SculkChickenEntity mate = w.spawn(ModEntities.SCULK_CHICKEN, 2, 0, 0);
        // A lay timer of 1 lets the single tick below lay one egg, and that egg must be a sculk
        // egg with no plain egg beside it.
        hen.eggTime = 1;
        w.tick(1);
        assertEquals(1, w.drops(ModItems.SCULK_EGG.get()));
        assertEquals(0, w.drops(Items.EGG));
        // A drop made through spawnAtLocation still shows up as its own item, so only the egg is
        // swapped.
        hen.spawnAtLocation(Items.WHEAT);
        assertEquals(1, w.drops(Items.WHEAT));

        // Feeding both adults once and then ticking once is enough for a baby to appear.
        w.use(hen, Items.WHEAT_SEEDS, 1);
        w.use(mate, Items.WHEAT_SEEDS, 1);
        w.tick(1);
        assertTrue(w.all(SculkChickenEntity.class).stream().anyMatch(SculkChickenEntity::isBaby));
    }

    /** Thrown at a wall in front: the pig beside the impact is cursed, the thrower is not. */
    @Test
    void eggHittingCursesWhatIsNearButTheThrowerThenIsGone() {
        wall();
        // The pig at x 1.5 sits beside the wall face, while the player at the origin is the
        // thrower and must stay unaffected.
        SculkPigEntity pig = w.spawn(ModEntities.SCULK_PIG, 1.5, 0, 0);
        w.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.SCULK_EGG.get()));
        w.hand().use(w.level, w.player, InteractionHand.MAIN_HAND);
        w.tick(1);

        // No thrown egg left means the impact removed it within that same tick.
        assertTrue(w.all(ThrownSculkEggEntity.class).isEmpty());
        assertEquals(60, pig.getEffect(MobEffects.DARKNESS).getDuration());
        assertEquals(100, pig.getEffect(MobEffects.WEAKNESS).getDuration());
        assertNull(w.player.getEffect(MobEffects.DARKNESS));
        assertEquals(1, w.sounds(SoundEvents.SCULK_CLICKING));
        // Particles are matched by type and by count, here 12 sculk souls.
        assertTrue(w.level.particles.stream().anyMatch(p -> p.type() == ParticleTypes.SCULK_SOUL && p.count() == 12));
    }

    /** Of 2048 impacts 31 in 256 should give one baby chicken, 1 in 256 four. */
    @Test
    void eggsHatchOneBabyChickenOneTimeInEightAndRarelyFour() {
        wall();
        // Indexes 0 to 4 cover the baby counts this test allows, so a hatch of five or more would
        // overflow the array and fail.
        int[] byCount = new int[5];
        for (int i = 0; i < 2048; i++) {
            w.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.SCULK_EGG.get()));
            w.hand().use(w.level, w.player, InteractionHand.MAIN_HAND);
            w.tick(1);
            var chicks = w.all(SculkChickenEntity.class);
            byCount[(int) chicks.stream().filter(SculkChickenEntity::isBaby).count()]++;
            // Each chicken is discarded after each throw, so the next count starts from zero.
            chicks.forEach(SculkChickenEntity::discard);
        }
        // 31 + 1 hatches in 256 throws is 32 in 256, which is one in eight; two or three babies
        // must never happen.
        assertEquals(0, byCount[2] + byCount[3]);
        // Expected single hatches are 2048 × 31 / 256 = 248, and the window 190 to 310 leaves room
        // for chance.
        assertTrue(byCount[1] > 190 && byCount[1] < 310, "one: " + byCount[1]);
        // Expected fours are 2048 / 256 = 8, so at least one and fewer than 24 must occur.
        assertTrue(byCount[4] >= 1 && byCount[4] < 24, "four: " + byCount[4]);
    }

    @Test
    void thrownEggIsOwnedByThePlayerAndUsedUnlessCreative() {
        w.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.SCULK_EGG.get(), 16));
        w.hand().use(w.level, w.player, InteractionHand.MAIN_HAND);
        // A stack of 16 drops to 15 with one throw outside creative.
        assertEquals(15, w.hand().getCount());
        assertSame(w.player, w.all(ThrownSculkEggEntity.class).getFirst().getOwner());
        assertEquals(1, w.sounds(SoundEvents.EGG_THROW));

        // Instabuild is creative mode: the throw still spawns an egg but leaves the count at 15.
        w.player.getAbilities().instabuild = true;
        w.hand().use(w.level, w.player, InteractionHand.MAIN_HAND);
        assertEquals(15, w.hand().getCount());
        // No tick runs between the two throws, so both eggs are still in the level.
        assertEquals(2, w.all(ThrownSculkEggEntity.class).size());
    }
}
