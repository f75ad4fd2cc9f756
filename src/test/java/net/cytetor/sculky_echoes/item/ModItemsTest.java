/*
 * Checks the mod's items through their registered instances: the sculk fire charge used on a
 * block, weapon attribute amounts and food values. Each test gets a fresh level and player,
 * because JUnit makes a new instance for each test method, while Launch.load runs once before all
 * of them. useOnTop puts a stack in the main hand and clicks the top face of POS, and amount pulls
 * one attribute modifier from an item.
 */
package net.cytetor.sculky_echoes.item;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.Launch;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ModItemsTest {
    static final BlockPos POS = new BlockPos(3, 64, 3);
    final ServerLevel level = new ServerLevel();
    final Player player = new Player(level);

    @BeforeAll
    static void load() { Launch.load(); }

    InteractionResult useOnTop(ItemStack stack) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        return stack.useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, new BlockHitResult(Vec3.atCenterOf(POS), Direction.UP, POS, false)));
    }

    double amount(Item item, Object attribute) {
        // Takes the first modifier whose attribute matches by identity; an item with none makes
        // orElseThrow fail the test.
        ItemAttributeModifiers modifiers = item.attributes;
        return modifiers.modifiers().stream().filter(e -> e.attribute() == attribute).findFirst().orElseThrow().modifier().amount();
    }

    @Test
    void fireChargeLightsFireOnClickedFace() {
        // Flag 3 updates neighbours and sends the change to clients.
        level.setBlock(POS, Blocks.DIRT.defaultBlockState(), 3);
        ItemStack charges = new ItemStack(ModItems.SCULK_FIRE_CHARGE.get(), 2);
        // One of two charges is used: fire appears on the clicked face, one charge is left, and
        // the first recorded sound is the fire charge use.
        assertEquals(InteractionResult.CONSUME, useOnTop(charges));
        assertTrue(level.getBlockState(POS.above()).is(Blocks.FIRE));
        assertEquals(1, charges.getCount());
        assertEquals(SoundEvents.FIRECHARGE_USE, level.sounds.get(0).sound());
    }

    @Test
    void fireChargeFailsWhereFaceIsTaken() {
        level.setBlock(POS, Blocks.DIRT.defaultBlockState(), 3);
        level.setBlock(POS.above(), Blocks.DIRT.defaultBlockState(), 3);
        ItemStack charge = new ItemStack(ModItems.SCULK_FIRE_CHARGE.get());
        // With the block above taken, the use fails and no charge is spent.
        assertEquals(InteractionResult.FAIL, useOnTop(charge));
        assertEquals(1, charge.getCount());
    }

    @Test
    void weaponsCarryTheirAttackFigures() {
        assertEquals(11.0, amount(ModItems.SCULK_WAR_AXE.get(), Attributes.ATTACK_DAMAGE), 1e-6);
        // Amounts add to the player's base of 1 damage and 4 speed, so the axe hits for 12 at 0.7
        // attacks per second and the dagger for 6 at 2.3.
        assertEquals(-3.3, amount(ModItems.SCULK_WAR_AXE.get(), Attributes.ATTACK_SPEED), 1e-6);
        assertEquals(5.0, amount(ModItems.SCULK_FLAME_DAGGER.get(), Attributes.ATTACK_DAMAGE), 1e-6);
        assertEquals(-1.7, amount(ModItems.SCULK_FLAME_DAGGER.get(), Attributes.ATTACK_SPEED), 1e-6);
    }

    @Test
    void foodsHaveTheirNutrition() {
        FoodProperties beef = ModItems.SCULK_BEEF.get().food, stew = ModItems.SCULK_MUSHROOM_STEW.get().food,
                chicken = ModItems.SCULK_CHICKEN.get().food;
        assertEquals(3, beef.nutrition());
        // Saturation is nutrition times the modifier times 2: 3 × 0.3 × 2 = 1.8 for beef, 7.2 for
        // stew and 1.2 for chicken.
        assertEquals(3 * 0.3F * 2, beef.saturation(), 1e-5);
        assertEquals(6, stew.nutrition());
        assertEquals(6 * 0.6F * 2, stew.saturation(), 1e-5);
        assertEquals(1, ModItems.SCULK_MUSHROOM_STEW.get().maxStackSize);
        assertEquals(2, chicken.nutrition());
        assertEquals(2 * 0.3F * 2, chicken.saturation(), 1e-5);
    }
}
