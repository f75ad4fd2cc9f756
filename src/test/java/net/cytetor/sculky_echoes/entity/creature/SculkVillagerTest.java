/*
 * Checks the sculk villager's trading, how it fixes its villager data, its refusals and its
 * fighting. A helper spawns villagers at one spot with chosen villager data. Tests then click them
 * with either hand or tick the level. They read the open screen, the trading player, offers, the
 * unhappy counter, the player's talked-to stat, effects and targets.
 */
package net.cytetor.sculky_echoes.entity.creature;

import static org.junit.jupiter.api.Assertions.*;

import net.cytetor.sculky_echoes.entity.ModEntities;
import net.cytetor.sculky_echoes.entity.custom.sculk_pig.SculkPigEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_pillager.SculkPillagerEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_villager.SculkVillagerEntity;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.world.*;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.npc.*;
import org.junit.jupiter.api.Test;

class SculkVillagerTest {
    private final Creatures w = new Creatures();
    /**
     * A swamp type and a farmer profession are built here as values other than the defaults, so
     * the tests can see whether villager data keeps them.
     */
    private static final VillagerType SWAMP = new VillagerType("swamp");
    private static final VillagerProfession FARMER = new VillagerProfession("farmer");

    private SculkVillagerEntity villager(VillagerProfession profession, int level) {
        SculkVillagerEntity v = w.spawn(ModEntities.SCULK_VILLAGER, 1, 0, 0);
        v.setVillagerData(new VillagerData(SWAMP, profession, level));
        return v;
    }

    @Test
    void adultVillagerOpensItsSculkTradingScreen() {
        SculkVillagerEntity v = w.spawn(ModEntities.SCULK_VILLAGER, 1, 0, 0);

        // The off hand still opens trading but leaves the talked-to stat unset.
        w.player.interactOn(v, InteractionHand.OFF_HAND);

        assertEquals(Component.translatable("container.sculky_echoes.sculk_villager"), w.player.openScreen);
        assertSame(w.player, v.getTradingPlayer());
        assertEquals(4, v.getOffers().size());
        assertNull(w.player.stats.get(Stats.TALKED_TO_VILLAGER));
        // A main-hand click on a second villager raises the stat to 1.
        w.player.interactOn(w.spawn(ModEntities.SCULK_VILLAGER, 2, 0, 0), InteractionHand.MAIN_HAND);
        assertEquals(1, w.player.stats.get(Stats.TALKED_TO_VILLAGER));
    }

    @Test
    void noProfessionBecomesPlainsNitwitOfLevelOneOrMoreOtherProfessionsStay() {
        SculkVillagerEntity none0 = villager(VillagerProfession.NONE, 0);
        SculkVillagerEntity none3 = villager(VillagerProfession.NONE, 3);
        SculkVillagerEntity farmer = villager(FARMER, 2);
        // The data is fixed during a tick, so one tick runs before it is read.
        w.tick(1);

        // Profession none at level 0 becomes a plains nitwit at level 1.
        assertEquals(new VillagerData(VillagerType.PLAINS, VillagerProfession.NITWIT, 1), none0.getVillagerData());
        // With profession none and level 3, only the level is checked, and it stays 3.
        assertEquals(3, none3.getVillagerData().getLevel());
        assertEquals(new VillagerData(SWAMP, FARMER, 2), farmer.getVillagerData());
    }

    @Test
    void tradesGrowFourThenThreeALevelUpToSixteen() {
        // Four trades at level 1, then three more per level: 4 + 3 × (5 − 1) = 16 at level 5.
        int[] expected = {4, 7, 10, 13, 16};
        for (int level = 1; level <= 5; level++) {
            assertEquals(expected[level - 1], villager(VillagerProfession.NITWIT, level).getOffers().size(), "level " + level);
        }
    }

    @Test
    void babyAndVillagerWithoutOffersRefuseWithoutAScreen() {
        SculkVillagerEntity baby = w.spawn(ModEntities.SCULK_VILLAGER, 1, 0, 0);
        baby.setAge(-24000);
        w.player.interactOn(baby, InteractionHand.MAIN_HAND);
        // A refusal sets the unhappy counter to 40 and plays the no sound.
        assertEquals(40, baby.getUnhappyCounter());
        assertEquals(1, w.sounds(SoundEvents.VILLAGER_NO));
        assertNull(w.player.stats.get(Stats.TALKED_TO_VILLAGER));

        // A farmer at level 0 is an adult with no offers.
        SculkVillagerEntity empty = villager(FARMER, 0);
        assertEquals(InteractionResult.CONSUME, w.player.interactOn(empty, InteractionHand.MAIN_HAND));
        assertEquals(40, empty.getUnhappyCounter());
        assertEquals(2, w.sounds(SoundEvents.VILLAGER_NO));
        // Unlike the baby's refusal, the adult's refusal still counts as talking to it.
        assertEquals(1, w.player.stats.get(Stats.TALKED_TO_VILLAGER));
        assertNull(w.player.openScreen);
        assertFalse(baby.isTrading() || empty.isTrading());
    }

    @Test
    void villagerHitsCurseAndItTargetsAttackersAndNearMonsters() {
        SculkVillagerEntity v = w.spawn(ModEntities.SCULK_VILLAGER, 0, 0, 0);
        SculkPillagerEntity near = w.spawn(ModEntities.SCULK_PILLAGER, 6, 0, 0);
        near.setNoAi(true);
        // A second pillager at x -10 is farther away than the one at 6.
        w.spawn(ModEntities.SCULK_PILLAGER, -10, 0, 0).setNoAi(true);

        // A hit adds weakness 80 and darkness 40, with one sculk click.
        assertTrue(v.doHurtTarget(near));
        assertEquals(80, near.getEffect(MobEffects.WEAKNESS).getDuration());
        assertEquals(40, near.getEffect(MobEffects.DARKNESS).getDuration());
        assertEquals(1, w.sounds(SoundEvents.SCULK_CLICKING));

        // Ticks up to 100 times until a target is chosen, which must be the pillager at 6 rather
        // than the one at -10.
        for (int i = 0; i < 100 && v.getTarget() == null; i++) w.tick(1);
        assertSame(near, v.getTarget());

        SculkPigEntity pig = w.spawn(ModEntities.SCULK_PIG, 2, 0, 0);
        // Damage from the pig, followed by two ticks, switches the target from the pillager to the
        // pig.
        v.hurt(w.level.damageSources().mobAttack(pig), 1.0F);
        w.tick(2);
        assertSame(pig, v.getTarget());
    }
}
