/*
 * Exercises sculk farm animals and sculk milk through the Creatures world. Each test spawns cows,
 * mooshrooms, sheep or cats and has the player use an item on them. It then checks health, the
 * held item, effects, saved tags, drops, recorded sounds and particles. The cooldown test saves a
 * cow to a tag, loads it into a new cow and keeps ticking, so the countdown must be both written
 * and resumed. The last test walks through every spawn egg the mod registers.
 */
package net.cytetor.sculky_echoes.entity.creature;

import static org.junit.jupiter.api.Assertions.*;

import net.cytetor.sculky_echoes.block.ModBlocks;
import net.cytetor.sculky_echoes.entity.ModEntities;
import net.cytetor.sculky_echoes.entity.custom.sculk_cat.SculkCatEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_cow.SculkCowEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_mooshroom.SculkMooshroomEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_sheep.SculkSheepEntity;
import net.cytetor.sculky_echoes.item.ModItems;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.core.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.*;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.Test;

class FarmAnimalTest {
    private final Creatures w = new Creatures();

    @Test
    void cowPulseHealsItselfAndShieldsPlayersAndTamedAnimalsNearby() {
        SculkCowEntity cow = w.spawn(ModEntities.SCULK_COW, 2, 0, 0);
        // Starting at 5 health lets the heal show, since one uranium brings the cow to 9.
        cow.setHealth(5.0F);
        // The tamed cat is about 6.8 blocks from the cow and the wild one about 3.6, so taming,
        // not nearness, decides which cat is shielded.
        SculkCatEntity tamed = w.spawn(ModEntities.SCULK_CAT, 0, 0, 6.5);
        tamed.tame(w.player);
        SculkCatEntity wild = w.spawn(ModEntities.SCULK_CAT, 0, 0, 3);
        // Two uranium are given so the one used shows as a single item left.
        w.use(cow, ModItems.SCULK_URANIUM.get(), 2);
        assertEquals(9.0F, cow.getHealth());
        assertEquals(1, w.hand().getCount());
        assertEquals(600, w.player.getEffect(MobEffects.ABSORPTION).getDuration());
        assertEquals(600, tamed.getEffect(MobEffects.ABSORPTION).getDuration());
        assertNull(wild.getEffect(MobEffects.ABSORPTION));
        // The cow heals but gets no absorption itself.
        assertNull(cow.getEffect(MobEffects.ABSORPTION));
        assertEquals(1, w.sounds(SoundEvents.SCULK_CLICKING));
    }

    @Test
    void cowMilksIntoSculkMilkAndBreedsSculkCowsFromWheat() {
        SculkCowEntity cow = w.spawn(ModEntities.SCULK_COW, 1, 0, 0);
        SculkCowEntity mate = w.spawn(ModEntities.SCULK_COW, 3, 0, 0);
        w.use(cow, Items.BUCKET, 1);
        assertTrue(w.hand().is(ModItems.SCULK_MILK_BUCKET.get()));
        // A single wheat fed to the adult cow is used up.
        w.use(cow, Items.WHEAT, 1);
        assertTrue(w.hand().isEmpty());
        w.use(mate, Items.WHEAT, 1);
        // One tick after both cows are fed gives exactly one calf.
        w.tick(1);
        assertEquals(1, w.all(SculkCowEntity.class).stream().filter(SculkCowEntity::isBaby).count());
    }

    @Test
    void cowOnCooldownOnlyMoosAndCooldownSurvivesSaveAndLoad() {
        SculkCowEntity cow = w.spawn(ModEntities.SCULK_COW, 1, 0, 0);
        w.use(cow, ModItems.SCULK_URANIUM.get(), 1);
        // 300 ticks after the pulse, the cow is still on cooldown.
        w.tick(300);
        // While on cooldown the use is consumed but the uranium stays, and the cow only moos at
        // pitch 0.55.
        assertEquals(InteractionResult.CONSUME, w.use(cow, ModItems.SCULK_URANIUM.get(), 1));
        assertEquals(1, w.hand().getCount());
        assertTrue(w.level.sounds.stream().anyMatch(s -> s.sound() == SoundEvents.COW_AMBIENT && s.pitch() == 0.55F));
        CompoundTag tag = cow.saveWithoutId(new CompoundTag());
        // After those 300 ticks the saved tag holds 100 ticks of cooldown under
        // ResonantPulseCooldown.
        assertEquals(100, tag.getInt("ResonantPulseCooldown"));
        SculkCowEntity loaded = ModEntities.SCULK_COW.get().create(w.level);
        // Loading before adding puts the saved cooldown in place before the new cow's first tick.
        loaded.load(tag);
        w.level.addFreshEntity(loaded);
        // After 99 ticks one tick of cooldown is left and the uranium stays; the hundredth tick
        // frees the pulse.
        w.tick(99);
        w.use(loaded, ModItems.SCULK_URANIUM.get(), 1);
        assertEquals(1, w.hand().getCount());
        w.tick(1);
        w.use(loaded, ModItems.SCULK_URANIUM.get(), 1);
        assertTrue(w.hand().isEmpty());
    }

    @Test
    void babyCowAndMooshroomTakeTheVanillaPath() {
        SculkCowEntity calf = w.spawn(ModEntities.SCULK_COW, 1, 0, 0);
        // An age of -24000 makes the mob a baby.
        calf.setAge(-24000);
        SculkMooshroomEntity baby = w.spawn(ModEntities.SCULK_MOOSHROOM, -1, 0, 0);
        baby.setAge(-24000);
        // Babies return PASS and leave the bucket or bowl in hand unchanged.
        assertEquals(InteractionResult.PASS, w.use(calf, Items.BUCKET, 1));
        assertTrue(w.hand().is(Items.BUCKET));
        assertEquals(InteractionResult.PASS, w.use(baby, Items.BOWL, 1));
        assertTrue(w.hand().is(Items.BOWL));
    }

    @Test
    void creativePlayersKeepTheirItem() {
        // Instabuild is creative mode: the pulse still fires but the uranium is not used.
        w.player.getAbilities().instabuild = true;
        SculkCowEntity cow = w.spawn(ModEntities.SCULK_COW, 1, 0, 0);
        w.use(cow, ModItems.SCULK_URANIUM.get(), 1);
        assertEquals(1, w.hand().getCount());
        assertNotNull(w.player.getEffect(MobEffects.ABSORPTION));
    }

    @Test
    void mooshroomGivesSculkStewAndMilkAndShearsIntoSculkCow() {
        SculkMooshroomEntity shroom = w.spawn(ModEntities.SCULK_MOOSHROOM, 1, 0, 0);
        w.use(shroom, Items.BOWL, 1);
        assertTrue(w.hand().is(ModItems.SCULK_MUSHROOM_STEW.get()));
        w.use(shroom, Items.BUCKET, 1);
        assertTrue(w.hand().is(ModItems.SCULK_MILK_BUCKET.get()));
        // Health, name, persistence and no-AI are set before shearing so the cow that replaces the
        // mooshroom can be checked for each one.
        shroom.setHealth(7.0F);
        shroom.setCustomName(Component.translatable("Moss"));
        shroom.setPersistenceRequired();
        shroom.setNoAi(true);
        w.use(shroom, Items.SHEARS, 1);
        assertTrue(shroom.isRemoved());
        SculkCowEntity cow = w.all(SculkCowEntity.class).getFirst();
        assertEquals(7.0F, cow.getHealth());
        assertEquals(shroom.getCustomName(), cow.getCustomName());
        assertTrue(cow.isPersistenceRequired() && cow.isNoAi());
        // Shearing also drops five sculk mushrooms.
        assertEquals(5, w.drops(ModBlocks.SCULK_MUSHROOM.get().asItem()));
    }

    @Test
    void sheepShearsIntoSculkWoolAndBreedsSculkSheep() {
        SculkSheepEntity sheep = w.spawn(ModEntities.SCULK_SHEEP, 1, 0, 0);
        SculkSheepEntity mate = w.spawn(ModEntities.SCULK_SHEEP, 2, 0, 0);
        w.use(sheep, Items.SHEARS, 1);
        assertTrue(sheep.isSheared());
        long wool = w.drops(ModBlocks.SCULK_WOOL.get().asItem());
        assertTrue(wool >= 1 && wool <= 3);
        // The item entity count equals the summed wool count, so each drop is a single wool item
        // and nothing else dropped.
        assertEquals(wool, w.all(ItemEntity.class).size());
        w.use(sheep, Items.WHEAT, 1);
        w.use(mate, Items.WHEAT, 1);
        w.tick(1);
        // The two adults plus one lamb make three sheep.
        assertEquals(3, w.all(SculkSheepEntity.class).size());
    }

    @Test
    void sculkMilkClearsEffectsThenDarkensAndShields() {
        w.player.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 200, 0, false, true, true));
        // finishUsingItem runs the result of drinking directly and returns what is left in hand.
        ItemStack left = new ItemStack(ModItems.SCULK_MILK_BUCKET.get()).finishUsingItem(w.level, w.player);
        assertTrue(left.is(Items.BUCKET));
        // Weakness given before drinking is cleared, and darkness 100 and absorption 400 are added
        // after.
        assertNull(w.player.getEffect(MobEffects.WEAKNESS));
        assertEquals(100, w.player.getEffect(MobEffects.DARKNESS).getDuration());
        assertEquals(400, w.player.getEffect(MobEffects.ABSORPTION).getDuration());
        assertEquals(1, w.sounds(SoundEvents.SCULK_CLICKING));
        assertTrue(w.level.particles.stream().anyMatch(p -> p.type() == ParticleTypes.SCULK_SOUL && p.count() == 14));
    }

    @Test
    void eachSpawnEggSpawnsItsMob() {
        BlockPos ground = new BlockPos(0, 0, 0);
        w.level.setBlockAndUpdate(ground, Blocks.DIRT.defaultBlockState());
        // Keeps every registered item that is a spawn egg, which must be eighteen.
        var eggs = ModItems.ITEMS.getEntries().stream().map(h -> h.get()).filter(i -> i instanceof SpawnEggItem).toList();
        assertEquals(18, eggs.size());
        for (var egg : eggs) {
            w.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(egg, 2));
            // The click hits the top face of the dirt at the origin, so the mob must appear in the
            // block above it.
            w.hand().useOn(new UseOnContext(w.player, InteractionHand.MAIN_HAND,
                    new BlockHitResult(new Vec3(0.5, 1, 0.5), Direction.UP, ground, false)));
            // The newest entity in the level is taken as the one just spawned.
            Entity spawned = w.level.getEntities().getLast();
            // The egg's item path minus _spawn_egg must equal the path of the spawned entity's
            // type.
            String mob = BuiltInRegistries.ITEM.getKey(egg).getPath().replace("_spawn_egg", "");
            assertEquals(mob, BuiltInRegistries.ENTITY_TYPE.getKey(spawned.getType()).getPath());
            assertEquals(new BlockPos(0, 1, 0), spawned.blockPosition());
            // A stack of two leaves one, so each egg is used up outside creative.
            assertEquals(1, w.hand().getCount());
        }
    }
}
