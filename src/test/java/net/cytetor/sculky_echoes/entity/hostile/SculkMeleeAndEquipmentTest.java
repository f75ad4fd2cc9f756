/*
 * Checks the sculk hostile mobs' spawn weapons, their daylight behaviour, the wither skeleton's
 * melee effect and how the sculk ravager is wired, all on the test level from HostileWorld.
 * EntityType.spawn runs a mob's spawn setup. create does not, so one test calls finalizeSpawn
 * itself.
 */
package net.cytetor.sculky_echoes.entity.hostile;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;
import net.cytetor.sculky_echoes.entity.ModEntities;
import net.cytetor.sculky_echoes.entity.custom.sculk_illusioner.SculkIllusionerEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_ravager.SculkRavagerEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_wither_skeleton.SculkWitherSkeletonEntity;
import net.minecraft.core.BlockPos;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.Ravager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.neoforged.fml.Launch;
import org.junit.jupiter.api.Test;

class SculkMeleeAndEquipmentTest extends HostileWorld {
    static final BlockPos ORIGIN = new BlockPos(0, 0, 0);
    /**
     * Checks both the held item and that the main-hand drop chance is 0.085, vanilla's default for
     * mob equipment; the mob type string labels a failed item check.
     */
    void assertHolds(Mob mob, Item item) {
        assertSame(item, mob.getMainHandItem().getItem(), mob.getType().toString());
        assertEquals(0.085F, mob.getDropChance(EquipmentSlot.MAINHAND));
    }

    @Test
    void spawnedWithVanillaFallbackWeaponsAndNeverBurningInDaylight() {
        // Daylight is on before anything spawns, so the burn check at the end runs under the sun.
        level.daylight = true;
        // Spawning with NATURAL runs the setup that hands out weapons; the order stray, bogged,
        // wither skeleton fixes the indexes checked below.
        List<? extends Mob> skeletons = List.of(ModEntities.SCULK_STRAY.get(), ModEntities.SCULK_BOGGED.get(), ModEntities.SCULK_WITHER_SKELETON.get())
                .stream().map(t -> (Mob) t.spawn(level, ORIGIN, MobSpawnType.NATURAL)).toList();
        assertHolds(skeletons.get(0), Items.BOW);
        assertHolds(skeletons.get(1), Items.BOW);
        assertHolds(skeletons.get(2), Items.STONE_SWORD);
        // The illusioner is checked for its bow only and is left out of the burn check.
        assertHolds(ModEntities.SCULK_ILLUSIONER.get().spawn(level, ORIGIN, MobSpawnType.NATURAL), Items.BOW);
        for (int t = 0; t < 5; t++) level.tick();
        for (Mob m : skeletons) assertFalse(m.isOnFire(), m.getType().toString());
    }

    @Test
    void illusionerKeepsAHeldItemThatIsNoBow() {
        SculkIllusionerEntity illusioner = ModEntities.SCULK_ILLUSIONER.get().create(level);
        // The sword goes in hand before finalizeSpawn is called by hand, and it must still be held
        // afterwards, so the bow is not forced over another item.
        illusioner.setItemSlot(EquipmentSlot.MAINHAND, new ItemStack(Items.STONE_SWORD));
        illusioner.finalizeSpawn(level, level.getCurrentDifficultyAt(ORIGIN), MobSpawnType.NATURAL, null);
        assertSame(Items.STONE_SWORD, illusioner.getMainHandItem().getItem());
    }

    @Test
    void witherSkeletonLandedHitAddsDarkness() {
        SculkWitherSkeletonEntity skeleton = ModEntities.SCULK_WITHER_SKELETON.get().create(level);
        Player hit = new Player(level), dead = new Player(level);
        // A player at 0 health is dead, so the hit on it must report failure and add no darkness.
        dead.setHealth(0);
        assertTrue(skeleton.doHurtTarget(hit));
        assertEquals(80, hit.getEffect(MobEffects.DARKNESS).getDuration());
        assertFalse(skeleton.doHurtTarget(dead));
        assertFalse(dead.hasEffect(MobEffects.DARKNESS));
    }

    @Test
    void sculkRavagerIsARavagerOfItsOwnTypeWithRavagerAttributes() {
        EntityType<SculkRavagerEntity> type = ModEntities.SCULK_RAVAGER.get();
        SculkRavagerEntity ravager = type.create(level);
        assertInstanceOf(Ravager.class, ravager);
        assertSame(type, ravager.getType());
        // The attribute map registered for the type must equal a freshly built vanilla ravager
        // map.
        assertEquals(Ravager.createAttributes().build(), Launch.ATTRIBUTES.get(type));
    }
}
