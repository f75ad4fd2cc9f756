/*
 * Checks the sensing and support behaviour of the sculk pig, cat and bee. Each test sets up ores,
 * threats or nectar and ticks until a cue sound appears. It then reads effects, look targets,
 * collar colour and feeding. tickUntil measures the gap between cues, so the wait after each
 * reaction can be checked to the tick. Helpers build a tamed cat, or a bee with nectar through its
 * saved tag.
 */
package net.cytetor.sculky_echoes.entity.creature;

import static org.junit.jupiter.api.Assertions.*;

import net.cytetor.sculky_echoes.block.ModBlocks;
import net.cytetor.sculky_echoes.entity.ModEntities;
import net.cytetor.sculky_echoes.entity.custom.sculk_bee.SculkBeeEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_cat.SculkCatEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_cow.SculkCowEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_pig.SculkPigEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_pillager.SculkPillagerEntity;
import net.cytetor.sculky_echoes.item.ModItems;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import org.junit.jupiter.api.Test;

class WatchfulAnimalTest {
    private final Creatures w = new Creatures();

    private boolean eats(Animal animal, ItemLike food) {
        w.use(animal, food, 1);
        // True only if the animal entered love mode and the one item given was used up.
        return animal.isInLove() && w.hand().isEmpty();
    }

    /** Ticks until the sound is heard, or -1 past max. */
    private int tickUntil(net.minecraft.sounds.SoundEvent sound, int max) {
        // Sounds already recorded form the baseline, so only a new play ends the wait.
        long before = w.sounds(sound);
        for (int t = 1; t <= max; t++) {
            w.tick(1);
            // Returns the tick, counting from 1, on which the sound was first heard.
            if (w.sounds(sound) > before) return t;
        }
        return -1;
    }

    @Test
    void pigSensesTheNearestSculkUraniumOreThenCoolsDown() {
        SculkPigEntity pig = w.spawn(ModEntities.SCULK_PIG, 0, 0, 0);
        w.level.setBlockAndUpdate(new BlockPos(6, 0, 0), ModBlocks.SCULK_URANIUM_ORE.get().defaultBlockState());
        // The deepslate ore at (0, -2, 3) is about 3.6 blocks from the pig, nearer than the ore 6
        // blocks away at x 6.
        w.level.setBlockAndUpdate(new BlockPos(0, -2, 3), ModBlocks.DEEPSLATE_SCULK_URANIUM_ORE.get().defaultBlockState());

        assertTrue(tickUntil(SoundEvents.SCULK_CLICKING, 100) > 0);
        assertEquals(80, pig.getEffect(MobEffects.MOVEMENT_SPEED).getDuration());
        assertEquals(1, w.sounds(SoundEvents.PIG_AMBIENT));
        // The pig looks at the centre of the nearer ore, (0.5, -1.5, 3.5).
        assertEquals(3.5, pig.getLookControl().wantedZ);
        assertEquals(-1.5, pig.getLookControl().wantedY);

        // The next scan meets the cooldown; the one after reacts.
        assertEquals(200, tickUntil(SoundEvents.SCULK_CLICKING, 200));
        for (Item food : new Item[] {Items.CARROT, Items.POTATO, Items.BEETROOT, ModItems.SCULK_URANIUM.get()})
            assertTrue(eats(w.spawn(ModEntities.SCULK_PIG, 0, 0, 0), food));
    }

    private SculkCatEntity tamedCat() {
        SculkCatEntity cat = w.spawn(ModEntities.SCULK_CAT, 0, 0, 0);
        // Each cod is a fresh one-item stack, and feeding stops once the cat is tame or after 50
        // tries.
        for (int i = 0; i < 50 && !cat.isTame(); i++) w.use(cat, Items.COD, 1);
        return cat;
    }

    @Test
    void tamedCatMakesTheNearestThreatGlowEveryWarningAfterCooldown() {
        SculkPillagerEntity far = w.spawn(ModEntities.SCULK_PILLAGER, 12, 0, 0);
        far.setNoAi(true);
        // The cow 6 blocks away is given the player as its target, while the pillager at 12 is
        // farther and is given no target; only the cow may glow.
        SculkCowEntity stalker = w.spawn(ModEntities.SCULK_COW, -6, 0, 0);
        stalker.setNoAi(true);
        stalker.setTarget(w.player);
        tamedCat();

        // The first warning must come within 60 ticks.
        assertTrue(tickUntil(SoundEvents.CAT_HISS, 60) > 0);
        assertEquals(80, stalker.getEffect(MobEffects.GLOWING).getDuration());
        assertNull(far.getEffect(MobEffects.GLOWING));
        assertEquals(1, w.sounds(SoundEvents.SCULK_CLICKING));
        // The next scan meets the cooldown; the one after warns.
        assertEquals(120, tickUntil(SoundEvents.CAT_HISS, 120));
    }

    /** Not a sculk cat, tamed by the same owner, hostile: an ally. */
    static class Pet extends TamableAnimal implements Enemy {
        /**
         * A small creature type built only for this test.
         */
        static final EntityType<Pet> TYPE = EntityType.Builder.<Pet>of(Pet::new, MobCategory.CREATURE).sized(0.5F, 0.5F).build("pet");

        Pet(EntityType<Pet> type, Level level) { super(type, level); }
        /**
         * Nothing counts as food, so it cannot be fed or bred.
         */
        @Override public boolean isFood(ItemStack stack) { return false; }
        @Override public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob other) { return null; }
    }

    @Test
    void catIgnoresPlayersOtherSculkCatsAndAllies() {
        tamedCat();
        // Another player is added through the player entity type.
        w.spawn(() -> EntityType.PLAYER, 3, 0, 0);
        w.spawn(ModEntities.SCULK_CAT, -3, 0, 0).setTarget(w.player);
        Pet pet = w.spawn(() -> Pet.TYPE, 0, 0, 3);
        pet.tame(w.player);
        pet.setTarget(w.player);
        // 130 ticks is longer than both the 60-tick wait for a first warning and the 120-tick gap
        // between warnings, yet no hiss comes.
        assertEquals(-1, tickUntil(SoundEvents.CAT_HISS, 130));
    }

    @Test
    void catCollarIsCyanDyedByItsOwnerSavedAsCollarColorAndFoodIsUraniumCodSalmon() {
        SculkCatEntity cat = w.spawn(ModEntities.SCULK_CAT, 0, 0, 0);
        CompoundTag tag = cat.saveWithoutId(new CompoundTag());
        // An untouched cat saves its cyan collar as a numeric id.
        assertEquals(DyeColor.CYAN.getId(), tag.getInt("CollarColor"));
        // The colour is written as a byte and must read back as red.
        tag.putByte("CollarColor", (byte) DyeColor.RED.getId());
        cat.load(tag);
        assertEquals(DyeColor.RED, cat.getCollarColor());
        SculkCatEntity tamed = tamedCat();
        // Lime dye from the owner recolours the collar, and it is saved the same way.
        w.use(tamed, Items.LIME_DYE, 1);
        assertEquals(DyeColor.LIME, tamed.getCollarColor(), "the owner's dye");
        assertEquals(DyeColor.LIME.getId(), tamed.saveWithoutId(new CompoundTag()).getInt("CollarColor"));
        for (Item food : new Item[] {Items.COD, Items.SALMON, ModItems.SCULK_URANIUM.get()})
            assertTrue(eats(tamedCat(), food));
    }

    private SculkBeeEntity beeWithNectar(boolean angry) {
        SculkBeeEntity bee = w.spawn(ModEntities.SCULK_BEE, 0, 0, 0);
        // State is set by editing the bee's saved tag and loading it back into the same bee.
        CompoundTag tag = bee.saveWithoutId(new CompoundTag());
        tag.putBoolean("HasNectar", true);
        // AngerTime 400 makes the bee angry; 0 keeps it calm.
        tag.putInt("AngerTime", angry ? 400 : 0);
        bee.load(tag);
        return bee;
    }

    @Test
    void beeWithNectarSpeedsPlayersAndTamedAnimalsAndItsStingCurses() {
        SculkBeeEntity bee = beeWithNectar(false);
        SculkCatEntity cat = tamedCat();
        // The tamed cat is moved 3 blocks off so the boost can be seen reaching it, while the wild
        // pig at -2 gets none.
        cat.moveTo(3, 0, 0, 0, 0);
        SculkPigEntity pig = w.spawn(ModEntities.SCULK_PIG, -2, 0, 0);

        assertTrue(tickUntil(SoundEvents.BEE_POLLINATE, 100) > 0);
        assertTrue(w.player.getEffect(MobEffects.MOVEMENT_SPEED).getDuration() >= 119);
        assertTrue(cat.hasEffect(MobEffects.MOVEMENT_SPEED));
        assertFalse(pig.hasEffect(MobEffects.MOVEMENT_SPEED));

        // The sting adds darkness 80 and weakness 120.
        assertTrue(bee.doHurtTarget(pig));
        assertEquals(80, pig.getEffect(MobEffects.DARKNESS).getDuration());
        assertEquals(120, pig.getEffect(MobEffects.WEAKNESS).getDuration());
        // A fresh bee takes the sculk mushroom as food.
        assertTrue(eats(w.spawn(ModEntities.SCULK_BEE, 0, 0, 0), ModBlocks.SCULK_MUSHROOM.get()));
    }

    @Test
    void angryBeeGivesNoPollen() {
        beeWithNectar(true);
        assertEquals(-1, tickUntil(SoundEvents.BEE_POLLINATE, 100));
    }
}
