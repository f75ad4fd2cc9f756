/*
 * Tests the mod's blocks in a fresh level with a fresh player: the common setup's tables, axe
 * stripping, flower-pot filling, dispensing the sculk fire charge, and the soul fire's burning and
 * support rule. The tables covered are the biome region, the surface rules, the fire odds, the
 * dispenser behaviour and the cutout render layers. The helpers hitTop, useOnBlock and strip all
 * act on the single position POS. So each test first places the block it needs there with
 * setBlock, then acts on it through the player's main hand. Launch.load runs once before any test
 * so that registered blocks and items resolve.
 */
package net.cytetor.sculky_echoes.block;

import static org.junit.jupiter.api.Assertions.*;

import net.cytetor.sculky_echoes.entity.ModEntities;
import net.cytetor.sculky_echoes.entity.custom.sculk_blaze.SculkSmallFireballEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_cow.SculkCowEntity;
import net.cytetor.sculky_echoes.item.ModItems;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.FireBlock;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.entity.DispenserBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.Launch;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import terrablender.api.Region;
import terrablender.api.Regions;
import terrablender.api.SurfaceRuleManager;

class ModBlocksTest {
    /**
     * Every test acts at (0, 64, 0); the soul fire test also uses the block below it at y 63.
     */
    static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * These are instance fields, and JUnit by default builds a new test instance per method, so
     * each test starts from an empty level and a new player. The creative flag set in one test
     * therefore does not reach the others.
     */
    final ServerLevel level = new ServerLevel();
    final Player player = new Player(level);

    @BeforeAll
    static void load() { Launch.load(); }

    /**
     * Builds a hit on the upper face aimed at the block's centre; for POS that point is (0.5,
     * 64.5, 0.5) with Direction.UP, and the last argument marks the hit as not inside the block.
     */
    BlockHitResult hitTop(BlockPos pos) { return new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false); }

    /**
     * Puts the stack in the main hand and passes that same stack to useItemOn, so the count checks
     * in the pot tests read the object the interaction worked on.
     */
    ItemInteractionResult useOnBlock(ItemStack stack) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        // The outcome is decided by whatever block state the test placed at POS beforehand.
        return level.getBlockState(POS).useItemOn(stack, level, player, InteractionHand.MAIN_HAND, hitTop(POS));
    }

    /**
     * Places the block with its axis forced to X, so the tests can tell whether stripping carried
     * that axis over to the result.
     */
    InteractionResult strip(Block block, Item axe) {
        level.setBlock(POS, block.defaultBlockState().setValue(RotatedPillarBlock.AXIS, Direction.Axis.X), 3);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(axe));
        return new ItemStack(axe).useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, hitTop(POS)));
    }

    @Test
    void commonSetupFillsItsTables() {
        // The first registered region is the mod's overworld region, with weight 4.
        Region region = Regions.get().get(0);
        assertEquals("sculky_echoes:overworld", region.getName().toString());
        assertEquals(4, region.getWeight());
        // The surface rules must be registered under the mod id as key.
        assertNotNull(SurfaceRuleManager.getRules(SurfaceRuleManager.RuleCategory.OVERWORLD).get("sculky_echoes"));
        FireBlock fire = (FireBlock) Blocks.FIRE;
        // Each row is {ignite odds, burn odds} for the block at the same index in blocks; for
        // example, the leaves row gives ignite 30 and burn 60. A block added to one array needs a
        // row at the same index in the other.
        int[][] expected = {{5, 5}, {5, 5}, {5, 20}, {5, 20}, {30, 60}};
        Block[] blocks = {ModBlocks.ECHO_WILLOW_LOG.get(), ModBlocks.STRIPPED_ECHO_WILLOW_WOOD.get(),
                ModBlocks.ECHO_WILLOW_PLANKS.get(), ModBlocks.ECHO_WILLOW_FENCE_GATE.get(), ModBlocks.ECHO_WILLOW_LEAVES.get()};
        for (int i = 0; i < blocks.length; i++) {
            // The block's name is the failure message, so a mismatch names the block rather than
            // just the index.
            assertEquals(expected[i][0], fire.getIgniteOdds(blocks[i].defaultBlockState()), blocks[i].toString());
            assertEquals(expected[i][1], fire.getBurnOdds(blocks[i].defaultBlockState()), blocks[i].toString());
        }
        // The behaviour registered here is the one exercised in dispenserShootsSculkFireball.
        assertTrue(DispenserBlock.DISPENSER_REGISTRY.containsKey(ModItems.SCULK_FIRE_CHARGE.get()));
        // These six blocks, and only these six, are checked for the cutout layer.
        for (Block b : new Block[]{ModBlocks.SCULK_MUSHROOM.get(), ModBlocks.SCULK_SOUL_FIRE.get(), ModBlocks.ECHO_WILLOW_LEAVES.get(),
                ModBlocks.ECHO_WILLOW_SAPLING.get(), ModBlocks.ECHO_WILLOW_DOOR.get(), ModBlocks.ECHO_WILLOW_TRAPDOOR.get()})
            assertEquals(RenderType.cutout(), ItemBlockRenderTypes.RENDER_LAYERS.get(b));
    }

    @Test
    void axesStripLogAndWoodKeepingAxis() {
        // The mod's axe strips the log and reports CONSUME; the checks after it require the
        // stripped log to keep the X axis set by strip.
        assertEquals(InteractionResult.CONSUME, strip(ModBlocks.ECHO_WILLOW_LOG.get(), ModItems.SCULK_WAR_AXE.get()));
        BlockState state = level.getBlockState(POS);
        assertTrue(state.is(ModBlocks.STRIPPED_ECHO_WILLOW_LOG.get()));
        assertEquals(Direction.Axis.X, state.getValue(RotatedPillarBlock.AXIS));

        // A plain diamond AxeItem also strips the mod's wood. The comparison checks the whole
        // state, so any property other than the axis must also match the default.
        strip(ModBlocks.ECHO_WILLOW_WOOD.get(), new AxeItem(Tiers.DIAMOND, new Item.Properties()));
        assertEquals(ModBlocks.STRIPPED_ECHO_WILLOW_WOOD.get().defaultBlockState().setValue(RotatedPillarBlock.AXIS, Direction.Axis.X), level.getBlockState(POS));
    }

    @Test
    void strippedLogStaysUnderAnAxe() {
        // A log that is already stripped gives PASS and stays as it was.
        assertEquals(InteractionResult.PASS, strip(ModBlocks.STRIPPED_ECHO_WILLOW_LOG.get(), ModItems.SCULK_WAR_AXE.get()));
        assertTrue(level.getBlockState(POS).is(ModBlocks.STRIPPED_ECHO_WILLOW_LOG.get()));
    }

    @Test
    void echoBellGoesIntoEmptyPot() {
        // The stack holds two bells so that one is left for the second attempt on the full pot.
        level.setBlock(POS, Blocks.FLOWER_POT.defaultBlockState(), 3);
        ItemStack bells = new ItemStack(ModBlocks.ECHO_BELL.get(), 2);
        // The first use consumes one bell: the count goes from 2 to 1.
        assertEquals(ItemInteractionResult.CONSUME, useOnBlock(bells));
        assertTrue(level.getBlockState(POS).is(ModBlocks.POTTED_ECHO_BELL.get()));
        assertEquals(1, bells.getCount());
        // A full pot takes nothing more.
        assertEquals(ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION, useOnBlock(bells));
        // The refused second use must not take a bell, so the count stays at 1.
        assertEquals(1, bells.getCount());
    }

    @Test
    void potRefusesUnknownPlantAndCreativeKeepsBell() {
        level.setBlock(POS, Blocks.FLOWER_POT.defaultBlockState(), 3);
        // Wool is not pottable, so the pot keeps its plain state.
        assertEquals(ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION, useOnBlock(new ItemStack(ModBlocks.SCULK_WOOL.get())));
        assertTrue(level.getBlockState(POS).is(Blocks.FLOWER_POT));
        // With instabuild set, potting still happens, but the single bell is not consumed and its
        // count stays at 1.
        player.getAbilities().instabuild = true;
        ItemStack bell = new ItemStack(ModBlocks.ECHO_BELL.get());
        useOnBlock(bell);
        assertTrue(level.getBlockState(POS).is(ModBlocks.POTTED_ECHO_BELL.get()));
        assertEquals(1, bell.getCount());
    }

    @Test
    void dispenserShootsSculkFireball() {
        // The dispenser faces east, so the fireball checks below expect movement toward +x.
        level.setBlock(POS, Blocks.DISPENSER.defaultBlockState().setValue(DispenserBlock.FACING, Direction.EAST), 3);
        DispenserBlockEntity dispenser = (DispenserBlockEntity) level.getBlockEntity(POS);
        // Two charges sit in the only filled slot, so each tick takes from that slot.
        dispenser.setItem(4, new ItemStack(ModItems.SCULK_FIRE_CHARGE.get(), 2));
        // One tick fires the dispenser once.
        level.getBlockState(POS).tick(level, POS, level.getRandom());

        // The fireball is the first and only entity in the level after one shot.
        SculkSmallFireballEntity ball = (SculkSmallFireballEntity) level.getEntities().get(0);
        // The ball starts at x 1.5, y 64.5, which is one block east of the dispenser's centre at
        // (0.5, 64.5, 0.5).
        assertEquals(1.5, ball.getX(), 0.001);
        assertEquals(64.5, ball.getY(), 0.001);
        // The velocity has length 1. Its x part must exceed 0.9, so some spread off the east axis
        // is allowed.
        assertEquals(1.0, ball.getDeltaMovement().length(), 1e-6);
        assertTrue(ball.getDeltaMovement().x > 0.9);
        // The ball carries one charge, and the dispenser's stack drops from 2 to 1.
        assertEquals(1, ball.getItem().getCount());
        assertEquals(1, dispenser.getItem(4).getCount());
        assertEquals(1018, level.levelEvents.get(0).type());

        // The second tick uses the last charge, which empties the slot and leaves two entities in
        // the level.
        level.getBlockState(POS).tick(level, POS, level.getRandom());
        assertTrue(dispenser.getItem(4).isEmpty());
        assertEquals(2, level.getEntities().size());
    }

    @Test
    void soulFireBurnsAndNeedsSturdyTop() {
        BlockPos below = POS.below();
        // Dirt gives the fire a sturdy top face to stand on.
        level.setBlock(below, Blocks.DIRT.defaultBlockState(), 3);
        BlockState fire = ModBlocks.SCULK_SOUL_FIRE.get().defaultBlockState();
        level.setBlock(POS, fire, 3);
        SculkCowEntity cow = ModEntities.SCULK_COW.get().create(level);
        // The cow is moved to the centre of the fire's block so that it counts as inside.
        cow.moveTo(0.5, 64, 0.5, 0, 0);
        float health = cow.getHealth();
        // Contact sets the cow on fire and deals exactly 2 damage; for a health of h, the result
        // is h - 2.
        fire.entityInside(level, POS, cow);
        assertTrue(cow.isOnFire());
        assertEquals(health - 2.0F, cow.getHealth(), 1e-4);

        // With dirt below, the fire survives, and a neighbour update from below returns the same
        // state.
        assertTrue(fire.canSurvive(level, POS));
        assertEquals(fire, fire.updateShape(Direction.DOWN, level.getBlockState(below), level, POS, below));
        // Removing the support makes the fire unable to survive, and the same update then turns it
        // into air.
        level.setBlock(below, Blocks.AIR.defaultBlockState(), 3);
        assertFalse(fire.canSurvive(level, POS));
        assertTrue(fire.updateShape(Direction.DOWN, Blocks.AIR.defaultBlockState(), level, POS, below).isAir());
        // The fire has no item form, so asItem gives AIR.
        assertEquals(Items.AIR, ModBlocks.SCULK_SOUL_FIRE.get().asItem());
    }
}
