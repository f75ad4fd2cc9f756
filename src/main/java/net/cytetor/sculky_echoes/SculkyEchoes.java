package net.cytetor.sculky_echoes;

import com.mojang.logging.LogUtils;

import net.minecraft.core.Direction;
import net.minecraft.core.Position;
import net.minecraft.core.dispenser.BlockSource;
import net.minecraft.core.dispenser.DefaultDispenseItemBehavior;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.DispenserBlock;
import net.minecraft.world.level.block.FireBlock;
import net.minecraft.world.level.block.FlowerPotBlock;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.server.ServerStartingEvent;
import net.cytetor.sculky_echoes.block.ModBlocks;
import net.cytetor.sculky_echoes.block.entity.ModBlockEntities;
import net.cytetor.sculky_echoes.entity.ModEntities;
import net.cytetor.sculky_echoes.entity.custom.sculk_blaze.SculkSmallFireballEntity;
import net.cytetor.sculky_echoes.item.ModCreativeModeTabs;
import net.cytetor.sculky_echoes.item.ModItems;
import net.cytetor.sculky_echoes.worldgen.biome.SculkyEchoesOverworldRegion;
import net.cytetor.sculky_echoes.worldgen.surface.SculkSwampSurfaceRules;
import net.cytetor.sculky_echoes.worldgen.tree.ModTreeDecoratorTypes;

import org.slf4j.Logger;

import terrablender.api.Regions;
import terrablender.api.SurfaceRuleManager;

// The value here should match an entry in the META-INF/neoforge.mods.toml file
@Mod(SculkyEchoes.MOD_ID)
public class SculkyEchoes
{
    // Define mod id in a common place for everything to reference
    public static final String MOD_ID = "sculky_echoes";
    // Directly reference a slf4j logger
    public static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Runs once at mod construction, before any registry events fire. The DeferredRegister holders
     * must be attached to the mod bus here, or their .get() calls fail later.
     */
    public SculkyEchoes(IEventBus modEventBus, ModContainer modContainer) {
        // Register the commonSetup method for modloading
        modEventBus.addListener(this::commonSetup);

        // Register ourselves for server and other game events we are interested in.
        // Note that this is necessary if and only if we want *this* class to respond directly to events.
        // Do not add this line if there are no @SubscribeEvent-annotated functions in this class, like onServerStarting() below.
        NeoForge.EVENT_BUS.register(this);

        // Register the mod's items
        ModItems.register(modEventBus);

        // === BLOCKS ===
        ModBlocks.register(modEventBus);

        // === ENTITIES ===
        ModEntities.register(modEventBus);

        // === CREATIVE MODE TABS ===
        ModCreativeModeTabs.register(modEventBus);

        // The block entity listeners read ModBlocks only when their events fire, so call order
        // across registers does not matter.
        ModBlockEntities.register(modEventBus);

        ModTreeDecoratorTypes.register(modEventBus);


        // === EVENTS ===
         modEventBus.addListener(this::addCreative);

        // === CONFIG ===
        modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    /**
     * Common setup may run in parallel with other mods. Only the enqueued block runs on the main
     * thread.
     */
    private void commonSetup(FMLCommonSetupEvent event) {
        // Region, surface-rule, fire and dispenser tables are shared and not synchronized, so they
        // are changed only inside this queued work.
        event.enqueueWork(() -> {
            // The 4 is this region's weight relative to other TerraBlender overworld regions; a
            // higher value makes it appear more often.
            Regions.register(new SculkyEchoesOverworldRegion(
                    ResourceLocation.fromNamespaceAndPath(MOD_ID, "overworld"), 4));

            // The rules are keyed by MOD_ID, so they apply only to biomes this mod's region
            // places.
            SurfaceRuleManager.addSurfaceRules(
                    SurfaceRuleManager.RuleCategory.OVERWORLD,
                    MOD_ID,
                    SculkSwampSurfaceRules.makeRules()
            );

            setupFlammables();
            setupDispenserBehaviors();

            // POTTED_ECHO_BELL uses the supplier constructor, so the empty pot accepts the echo bell
            // only once it is added here.
            ((FlowerPotBlock) Blocks.FLOWER_POT).addPlant(ModBlocks.ECHO_BELL.getId(), ModBlocks.POTTED_ECHO_BELL);
        });
    }

    private static void setupFlammables() {
        // Arguments are (block, encouragement, flammability). 5/5 is vanilla's log pairing, 5/20
        // its planks and 30/60 its leaves, so these burn like their vanilla counterparts.
        FireBlock fire = (FireBlock) Blocks.FIRE;

        // Logs / wood
        fire.setFlammable(ModBlocks.ECHO_WILLOW_LOG.get(), 5, 5);
        fire.setFlammable(ModBlocks.STRIPPED_ECHO_WILLOW_LOG.get(), 5, 5);
        fire.setFlammable(ModBlocks.ECHO_WILLOW_WOOD.get(), 5, 5);
        fire.setFlammable(ModBlocks.STRIPPED_ECHO_WILLOW_WOOD.get(), 5, 5);

        // Planks & wood stuff
        fire.setFlammable(ModBlocks.ECHO_WILLOW_PLANKS.get(), 5, 20);
        fire.setFlammable(ModBlocks.ECHO_WILLOW_STAIRS.get(), 5, 20);
        fire.setFlammable(ModBlocks.ECHO_WILLOW_SLAB.get(), 5, 20);
        fire.setFlammable(ModBlocks.ECHO_WILLOW_FENCE.get(), 5, 20);
        fire.setFlammable(ModBlocks.ECHO_WILLOW_FENCE_GATE.get(), 5, 20);

        // Leaves
        fire.setFlammable(ModBlocks.ECHO_WILLOW_LEAVES.get(), 30, 60);
    }

    /**
     * Same pattern as the vanilla fire charge dispense behavior, but it spawns the sculk fireball
     * instead.
     */
    private static void setupDispenserBehaviors() {
        DispenserBlock.registerBehavior(ModItems.SCULK_FIRE_CHARGE.get(), new DefaultDispenseItemBehavior() {
            protected ItemStack execute(BlockSource source, ItemStack stack) {
                Level level = source.level();
                Direction direction = source.state().getValue(DispenserBlock.FACING);
                // With a multiplier of 1.0 the spawn point sits just in front of the dispenser's
                // facing side.
                Position position = DispenserBlock.getDispensePosition(source, 1.0, Vec3.ZERO);
                RandomSource random = level.getRandom();
                // A triangle distribution around the facing step, spread 0.11485. Facing east, x
                // falls within 1 ± 0.115 and y and z within 0 ± 0.115, giving a small random cone.
                double xPower = random.triangle(direction.getStepX(), 0.11485000000000001);
                double yPower = random.triangle(direction.getStepY(), 0.11485000000000001);
                double zPower = random.triangle(direction.getStepZ(), 0.11485000000000001);
                SculkSmallFireballEntity fireball = new SculkSmallFireballEntity(level, position.x(), position.y(), position.z(), new Vec3(xPower, yPower, zPower));
                // A one-item copy lets the projectile carry its own stack rather than sharing the
                // dispenser's.
                ItemStack fireballStack = stack.copy();
                fireballStack.setCount(1);
                fireball.setItem(fireballStack);
                level.addFreshEntity(fireball);
                // One charge is used even if addFreshEntity refuses the entity. The returned stack
                // is what remains in the slot, and it is empty after the last charge.
                stack.shrink(1);
                return stack;
            }

            // Replaces the default dispense click with level event 1018 at the dispenser's
            // position.
            protected void playSound(BlockSource source) {
                source.level().levelEvent(1018, source.pos(), 0);
            }
        });
    }

    // CREATIVE TABS
    private void addCreative(BuildCreativeModeTabContentsEvent event) {

    }

        /**
         * Reached only because the constructor registers this instance on NeoForge.EVENT_BUS;
         * removing that call silences this handler.
         */
        @SubscribeEvent
    public void onServerStarting(ServerStartingEvent event)
    {
    }
}
