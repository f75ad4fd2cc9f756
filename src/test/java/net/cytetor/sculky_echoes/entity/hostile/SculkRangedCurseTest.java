/*
 * Checks that the sculk ranged mobs add curse effects to what they shoot at. Most checks go
 * through shoot, which sets a mob and a player six blocks apart on the shared level and fires
 * once. It reads the target's effects without a tick, so only effects added by the attack itself
 * are seen, and the bogged test ticks until its arrow lands instead. Arrows and sounds pile up on
 * the level across calls within one test.
 */
package net.cytetor.sculky_echoes.entity.hostile;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;
import java.util.function.Supplier;
import java.util.stream.Collectors;
import net.cytetor.sculky_echoes.entity.ModEntities;
import net.cytetor.sculky_echoes.entity.custom.sculk_bogged.SculkBoggedEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_witch.SculkWitchEntity;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.monster.RangedAttackMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import org.junit.jupiter.api.Test;

class SculkRangedCurseTest extends HostileWorld {
    // A shot from the mob at a player 6 blocks off; the durations it leaves on the player at once.
    Map<MobEffect, Integer> shoot(Supplier<? extends EntityType<? extends Mob>> type, boolean targetAlive) {
        Mob mob = at(type.get().create(level), 0, 0, 0);
        Player target = at(new Player(level), 6, 0, 0);
        // Zero health makes the target dead, which the dead-target test expects to leave with no
        // effects.
        if (!targetAlive) target.setHealth(0);
        ((RangedAttackMob) mob).performRangedAttack(target, 1.0F);
        return target.getActiveEffects().stream().collect(Collectors.toMap(MobEffectInstance::getEffect, MobEffectInstance::getDuration));
    }

    @Test
    void rangedShotsCurseLivingTargetsInSight() {
        // Pillager and stray share 80 ticks of darkness and 120 of weakness; the illusioner adds
        // 20 ticks to each, and the witch also adds 80 ticks of slowness.
        Map<MobEffect, Integer> darkWeak80 = Map.of(MobEffects.DARKNESS, 80, MobEffects.WEAKNESS, 120);
        assertEquals(darkWeak80, shoot(ModEntities.SCULK_PILLAGER, true));
        assertEquals(darkWeak80, shoot(ModEntities.SCULK_STRAY, true));
        assertEquals(Map.of(MobEffects.DARKNESS, 100, MobEffects.WEAKNESS, 140), shoot(ModEntities.SCULK_ILLUSIONER, true));
        // The three shots above, from pillager, stray and illusioner, each leave one arrow on the
        // reused level.
        assertEquals(3, level.getEntities().stream().filter(Arrow.class::isInstance).count(), "the normal shot comes first");
        assertEquals(Map.of(MobEffects.DARKNESS, 100, MobEffects.WEAKNESS, 140, MobEffects.MOVEMENT_SLOWDOWN, 80), shoot(ModEntities.SCULK_WITCH, true));
        // The witch throws rather than shoots, which shows as its throw sound.
        assertTrue(level.sounds.stream().anyMatch(s -> s.sound() == SoundEvents.WITCH_THROW));
    }

    @Test
    void cursesSkipDeadTargets() {
        for (var type : java.util.List.of(ModEntities.SCULK_PILLAGER, ModEntities.SCULK_STRAY, ModEntities.SCULK_ILLUSIONER, ModEntities.SCULK_WITCH)) {
            assertEquals(Map.of(), shoot(type, false), type.get().toString());
        }
    }

    @Test
    void boggedArrowsCarryPoisonDarknessAndSlowness() {
        Player target = at(new Player(level), 6, 0, 0);
        SculkBoggedEntity bogged = at(ModEntities.SCULK_BOGGED.get().create(level), 0, 0, 0);
        bogged.performRangedAttack(target, 1.0F);
        Arrow arrow = (Arrow) level.getEntities().stream().filter(Arrow.class::isInstance).findFirst().orElseThrow();
        // Ticks until the arrow is gone and fails if that takes more than 40 ticks; the effects
        // below count only after it lands.
        for (int t = 0; !arrow.isRemoved(); t++, level.tick()) assertTrue(t < 40);
        assertEquals(120, target.getEffect(MobEffects.POISON).getDuration());
        assertEquals(80, target.getEffect(MobEffects.DARKNESS).getDuration());
        assertEquals(100, target.getEffect(MobEffects.MOVEMENT_SLOWDOWN).getDuration());
    }

    @Test
    void witchShowsSculkParticlesEveryEightTicksWhileDrinking() {
        SculkWitchEntity drinking = at(ModEntities.SCULK_WITCH.get().create(level), 0, 0, 0);
        SculkWitchEntity idle = at(ModEntities.SCULK_WITCH.get().create(level), 20, 0, 0);
        // Fire is what sets this witch drinking; the second witch, 20 blocks off, stays idle as a
        // control.
        drinking.igniteForSeconds(5);
        for (int t = 0; t < 16; t++) level.tick();
        assertTrue(drinking.isDrinkingPotion());
        // 16 ticks with one burst every eight ticks gives 2 sculk soul particles, counted at the
        // drinker's x of 0.
        assertEquals(2, level.particles.stream().filter(p -> p.type() == ParticleTypes.SCULK_SOUL && p.x() == 0).count());
        assertEquals(0, level.particles.stream().filter(p -> p.x() == 20).count());
    }
}
