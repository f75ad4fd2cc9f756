/*
 * Generates the blockstate files, block models and block-item models for the sculky_echoes blocks
 * during data generation. The framework calls registerStatesAndModels, which registers each block
 * either through inherited BlockStateProvider helpers or through the private helpers below. Those
 * helpers derive model and texture names from each block's registry path, so every texture must
 * sit at the matching path under the mod's block folder. Item models built with UncheckedModelFile
 * refer to block models by name without checking that they exist, so those block models must be
 * written elsewhere in the same run.
 */
package net.cytetor.sculky_echoes.datagen;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.neoforged.neoforge.client.model.generators.BlockStateProvider;
import net.neoforged.neoforge.client.model.generators.ConfiguredModel;
import net.neoforged.neoforge.client.model.generators.ModelFile;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.cytetor.sculky_echoes.block.ModBlocks;
import net.cytetor.sculky_echoes.block.custom.SculkBeeNestBlock;

import org.jetbrains.annotations.NotNull;

public class ModBlockStateProvider extends BlockStateProvider {

    public ModBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        // The mod id passed here is the namespace modLoc resolves to; the blockItem helpers
        // hard-code the same string, so both must change together.
        super(output, "sculky_echoes", exFileHelper);
    }

    /**
     * Call order here mostly does not matter, because block-item models refer to block models by
     * name only, so an item can be registered before its block's state, as the wood-set items are.
     */
    @Override
    protected void registerStatesAndModels() {
        // ========================= Sculk Bone / Ores =========================
        cubeColumnBlockWithItem(ModBlocks.SCULK_BONE_BLOCK);

        // Each gets a cube_all model textured block/<id>, plus an item model inheriting it.
        blockWithItem(ModBlocks.SCULK_URANIUM_BLOCK);
        blockWithItem(ModBlocks.SCULK_URANIUM_ORE);
        blockWithItem(ModBlocks.DEEPSLATE_SCULK_URANIUM_ORE);
        // The block uses a cross model, but its item gets a flat generated sprite instead of the
        // block model.
        mushroomBlockWithItem(ModBlocks.SCULK_MUSHROOM);

        blockWithItem(ModBlocks.SCULK_WOOL);
        // The nest is rotated by its FACING property and shares one orientable model with its
        // item.
        beeNestBlockWithItem(ModBlocks.SCULK_BEE_NEST);
        // Draws an X of two textured planes; no item model is written here.
        sculkSoulFireBlock();

        // ========================= Echo Bell / Potted =========================
        var echoBellModel = models()
                .cross("echo_bell", modLoc("block/echo_bell"))
                .renderType("minecraft:cutout");
        // Cross model textured block/echo_bell; the cutout render type makes fully transparent
        // texels see-through instead of drawn solid.
        simpleBlock(ModBlocks.ECHO_BELL.get(), echoBellModel);

        var pottedEchoBellModel = models()
                .withExistingParent(
                        "potted_echo_bell",
                        mcLoc("block/flower_pot_cross")
                )
                .texture("plant", modLoc("block/echo_bell"))
                .renderType("minecraft:cutout");
        // The vanilla flower_pot_cross parent draws the pot and takes the plant texture under the
        // key "plant", so the pot reuses the loose flower's texture.
        simpleBlock(ModBlocks.POTTED_ECHO_BELL.get(), pottedEchoBellModel);

        // ========================= Sculk Swamp =========================
        simpleGrassLikeBlock(
                ModBlocks.SCULK_SWAMP_GRASS_BLOCK.get(),
                modLoc("block/sculk_swamp_grass_block_top"),     // up
                modLoc("block/sculk_swamp_grass_block_side"),    // side
                modLoc("block/sculk_swamp_dirt")                 // bottom
        );
        // Dirt and mud use plain cube_all models, while the grass block above has distinct top,
        // side and bottom textures, its bottom being the dirt texture.
        blockWithItem(ModBlocks.SCULK_SWAMP_DIRT);
        blockWithItem(ModBlocks.SCULK_SWAMP_MUD);

        // ========================= Echo Willow =========================
        logBlock(ModBlocks.ECHO_WILLOW_LOG.get());
        // Wood uses the log's side texture for both side and end, so all six faces show bark,
        // whereas logBlock above takes block/<id> for the sides and block/<id>_top for the ends.
        axisBlock(
                ModBlocks.ECHO_WILLOW_WOOD.get(),
                blockTexture(ModBlocks.ECHO_WILLOW_LOG.get()),
                blockTexture(ModBlocks.ECHO_WILLOW_LOG.get())
        );

        // The stripped log and stripped wood follow the same scheme, using the stripped log's
        // textures.
        logBlock(ModBlocks.STRIPPED_ECHO_WILLOW_LOG.get());
        axisBlock(
                ModBlocks.STRIPPED_ECHO_WILLOW_WOOD.get(),
                blockTexture(ModBlocks.STRIPPED_ECHO_WILLOW_LOG.get()),
                blockTexture(ModBlocks.STRIPPED_ECHO_WILLOW_LOG.get())
        );

        // Item models for pillars
        blockItem(ModBlocks.ECHO_WILLOW_LOG);
        // Each of these item models inherits the block model named after the block's own path,
        // which logBlock and axisBlock write under that same name.
        blockItem(ModBlocks.ECHO_WILLOW_WOOD);
        blockItem(ModBlocks.STRIPPED_ECHO_WILLOW_LOG);
        blockItem(ModBlocks.STRIPPED_ECHO_WILLOW_WOOD);

        // Planks + vanilla pieces
        blockWithItem(ModBlocks.ECHO_WILLOW_PLANKS);
        // Leaves get a cutout model parented to vanilla leaves, while the sapling gets a cutout
        // cross with no item model here.
        leavesBlock(ModBlocks.ECHO_WILLOW_LEAVES);
        saplingBlock(ModBlocks.ECHO_WILLOW_SAPLING);

        // These item models are registered before the matching block states below, which works
        // because the unchecked references are only names resolved when the game loads resources.
        blockItem(ModBlocks.ECHO_WILLOW_STAIRS);
        blockItem(ModBlocks.ECHO_WILLOW_SLAB);
        blockItem(ModBlocks.ECHO_WILLOW_PRESSURE_PLATE);
        blockItem(ModBlocks.ECHO_WILLOW_FENCE_GATE);
        // The trapdoor helper writes only suffixed models, none named exactly after the block, so
        // the item points at the closed bottom variant, echo_willow_trapdoor_bottom.
        blockItem(ModBlocks.ECHO_WILLOW_TRAPDOOR, "_bottom");
        // ========================= Willow wood set =========================
        stairsBlock(ModBlocks.ECHO_WILLOW_STAIRS.get(), blockTexture(ModBlocks.ECHO_WILLOW_PLANKS.get()));
        // The double-slab argument is a model location; the planks texture path is also the name
        // of the planks cube_all model written above, so a double slab reuses that full-block
        // model.
        slabBlock(ModBlocks.ECHO_WILLOW_SLAB.get(),
                blockTexture(ModBlocks.ECHO_WILLOW_PLANKS.get()),
                blockTexture(ModBlocks.ECHO_WILLOW_PLANKS.get()));
        pressurePlateBlock(ModBlocks.ECHO_WILLOW_PRESSURE_PLATE.get(), blockTexture(ModBlocks.ECHO_WILLOW_PLANKS.get()));
        // Buttons, fences and pressure plates take the planks texture through blockTexture, which
        // resolves to block/echo_willow_planks.
        buttonBlock(ModBlocks.ECHO_WILLOW_BUTTON.get(), blockTexture(ModBlocks.ECHO_WILLOW_PLANKS.get()));
        fenceBlock(ModBlocks.ECHO_WILLOW_FENCE.get(), blockTexture(ModBlocks.ECHO_WILLOW_PLANKS.get()));

        fenceGateBlock(ModBlocks.ECHO_WILLOW_FENCE_GATE.get(), blockTexture(ModBlocks.ECHO_WILLOW_PLANKS.get()));
        // Cutout, so fully transparent texels in the door textures render as holes.
        doorBlockWithRenderType(
                ModBlocks.ECHO_WILLOW_DOOR.get(),
                modLoc("block/echo_willow_door_bottom"),
                modLoc("block/echo_willow_door_top"),
                "cutout"
        );

        // The true flag makes the trapdoor model orientable, so its texture turns with the block's
        // facing.
        trapdoorBlockWithRenderType(
                ModBlocks.ECHO_WILLOW_TRAPDOOR.get(),
                modLoc("block/echo_willow_trapdoor"),
                true,
                "cutout"
        );
    }

    // ============= Helpers =============

    /** One-liner BlockItem for DeferredBlock with default model path "block/<id>" */
    private void blockItem(DeferredBlock<? extends Block> deferredBlock) {
        // Points at sculky_echoes:block/<path> without checking that the model exists, so
        // generation does not fail on a misspelled or missing model.
        simpleBlockItem(
                deferredBlock.get(),
                new ModelFile.UncheckedModelFile(ResourceLocation.fromNamespaceAndPath(
                        "sculky_echoes", "block/" + deferredBlock.getId().getPath()
                ))
        );
    }

    /** One-liner BlockItem with custom appendix (e.g., "_bottom" for trapdoors) */
    private void blockItem(DeferredBlock<? extends Block> deferredBlock, String appendix) {
        // Same as the one-argument form with the suffix appended to the path, e.g.
        // echo_willow_trapdoor plus "_bottom" gives block/echo_willow_trapdoor_bottom.
        simpleBlockItem(
                deferredBlock.get(),
                new ModelFile.UncheckedModelFile(ResourceLocation.fromNamespaceAndPath(
                        "sculky_echoes", "block/" + deferredBlock.getId().getPath() + appendix
                ))
        );
    }

    /** Simple block with a cube_all item */
    private void blockWithItem(DeferredBlock<? extends Block> deferredBlock) {
        // cubeAll names the model after the block and textures every face with blockTexture, so a
        // texture at block/<id> must exist.
        simpleBlockWithItem(deferredBlock.get(), cubeAll(deferredBlock.get()));
    }

    /**
     * Leaves helper using vanilla "minecraft:block/leaves" parent,
     * with render type set to cutout.
     */
    private void leavesBlock(DeferredBlock<? extends Block> deferredBlock) {
        // The model is named after the block's registry path and fills the parent's "all" texture
        // with block/<id>; the same model also serves as the item model.
        simpleBlockWithItem(
                deferredBlock.get(),
                models().singleTexture(
                        BuiltInRegistries.BLOCK.getKey(deferredBlock.get()).getPath(),
                        ResourceLocation.parse("minecraft:block/leaves"),
                        "all",
                        blockTexture(deferredBlock.get())
                ).renderType("cutout")
        );
    }

    /** Sapling helper (uses cross model) */
    private void saplingBlock(DeferredBlock<Block> deferredBlock) {
        // Only the block state is written here; the cross model uses block/<id> as its texture.
        simpleBlock(
                deferredBlock.get(),
                models().cross(
                        BuiltInRegistries.BLOCK.getKey(deferredBlock.get()).getPath(),
                        blockTexture(deferredBlock.get())
                ).renderType("cutout")
        );
    }

    /**
     * Creates a cube_bottom_top block with custom side/top/bottom textures.
     * Registers both BlockState and BlockItem.
     */
    private void simpleGrassLikeBlock(Block block, ResourceLocation top, ResourceLocation side, ResourceLocation bottom) {
        // cubeBottomTop takes side, bottom and top in that order, unlike this method's top, side,
        // bottom parameters, so the arguments are reordered here; swapping them would put the
        // grass top on the sides.
        var model = models().cubeBottomTop(blockName(block), side, bottom, top);
        simpleBlock(block, model);
        // The same model object is reused for the item, so the item looks like the placed block.
        simpleBlockItem(block, model);
    }

    // ===== Texture helpers =====
    private String blockName(Block block) {
        // Requires the block to be in the block registry by the time data generation runs.
        return BuiltInRegistries.BLOCK.getKey(block).getPath();
    }

    /** Default path convention: block/<block-id> */
    public @NotNull ResourceLocation blockTexture(Block block) {
        // Its signature matches the inherited blockTexture, so inherited helpers that call it,
        // such as cubeAll and logBlock, also resolve to sculky_echoes:block/<id>.
        return modLoc("block/" + blockName(block));
    }

    /** Cube-column (top/side) block + item */
    private void cubeColumnBlockWithItem(DeferredBlock<? extends Block> deferredBlock) {
        // The side texture is block/<id>_side and the end texture is block/<id>_top.
        String name = deferredBlock.getId().getPath();
        ModelFile model = models().cubeColumn(
                name,
                modLoc("block/" + name + "_side"),
                modLoc("block/" + name + "_top")
        );
        simpleBlockWithItem(deferredBlock.get(), model);
    }

    // ===== Special block helpers =====

    /** Mushroom that uses a cross model, with a flat item model */
    private void mushroomBlockWithItem(DeferredBlock<? extends Block> block) {
        String name = block.getId().getPath();
        simpleBlock(block.get(),
                models().cross(name, modLoc("block/" + name))
                        .renderType("cutout")
        );
        // basicItem writes an item/generated model with the texture item/<id>, so the item needs
        // its own texture, separate from the block texture.
        itemModels().basicItem(block.get().asItem());
    }

    /**
     * Builds one orientable model from the _top, _front and _side textures, with the side texture
     * also used for particles, then picks a Y rotation per state. Every state must have
     * SculkBeeNestBlock.FACING, or getValue throws while the states are built.
     */
    private void beeNestBlockWithItem(DeferredBlock<? extends Block> block) {
        String name = block.getId().getPath();

        ModelFile model = models()
                .withExistingParent(name, mcLoc("block/orientable"))
                .texture("top", modLoc("block/" + name + "_top"))
                .texture("front", modLoc("block/" + name + "_front"))
                .texture("side", modLoc("block/" + name + "_side"))
                .texture("particle", modLoc("block/" + name + "_side"));

        getVariantBuilder(block.get()).forAllStates(state -> {
            // toYRot counts from south (south 0, west 90, north 180, east 270), while the
            // orientable model faces north when unrotated; adding 180 converts it, e.g. north
            // gives 360 % 360 = 0, south 180, east 450 % 360 = 90, west 270.
            int yRot = (int) state.getValue(SculkBeeNestBlock.FACING).toYRot();
            return ConfiguredModel.builder()
                    .modelFile(model)
                    .rotationY((yRot + 180) % 360)
                    .build();
        });

        // The item uses the unrotated model.
        simpleBlockItem(block.get(), model);
    }

    private void sculkSoulFireBlock() {
        // Reuses the two vanilla soul fire textures, one on each plane.
        ResourceLocation fire0 = mcLoc("block/soul_fire_0");
        ResourceLocation fire1 = mcLoc("block/soul_fire_1");

        // Centered models matching the soul fire layout
        ModelFile flame0 = centeredSculkFireModel("sculk_soul_fire0", fire0);
        // Each plane is a 10 by 14 pixel element at z = 8, and its UVs from 3,2 to 13,16 also span
        // 10 by 14, so texels map one to one onto it.
        ModelFile flame1 = centeredSculkFireModel("sculk_soul_fire1", fire1);

        // The parts have no conditions, so both apply in every block state; the second is turned
        // 90 degrees so the two planes cross.
        getMultipartBuilder(ModBlocks.SCULK_SOUL_FIRE.get())
                // one flame unrotated, the other rotated 90 degrees to create the X look
                .part().modelFile(flame0).addModel().end()
                .part().modelFile(flame1).rotationY(90).addModel().end();
    }


    /**
     * Builds a simple centered "fire plane" model for the given texture.
     * We use custom faces so we can set UVs exactly.
     */
    private ModelFile centeredSculkFireModel(String name, ResourceLocation fireTexture) {
        // Single plane from [3, 0, 8] to [13, 14, 8], UVs [3,2]->[13,16] on both sides
        return models().getBuilder(name)
                .texture("fire", fireTexture)
                .texture("particle", fireTexture)
                .renderType("cutout")
                .ao(false)
                .element()
                .from(3, 0, 8)
                .to(13, 14, 8)
                .face(net.minecraft.core.Direction.NORTH)
                .uvs(3, 2, 13, 16)
                .texture("#fire")
                .end()
                .face(net.minecraft.core.Direction.SOUTH)
                .uvs(3, 2, 13, 16)
                .texture("#fire")
                .end()
                .end();
    }

    // =========================
    // Generic wood-set helpers
    // =========================

    /** Wood/bark block (axis) + BlockItem using a cube_column model */
    private void woodBlock(DeferredBlock<? extends RotatedPillarBlock> wood,
                           DeferredBlock<? extends RotatedPillarBlock> log) {
        // The log's texture serves as both side and end, and the item gets a cube_column model
        // with that same texture on every face.
        axisBlock(wood.get(), blockTexture(log.get()), blockTexture(log.get()));
        simpleBlockItem(wood.get(),
                models().cubeColumn(wood.getId().getPath(), blockTexture(log.get()), blockTexture(log.get())));
    }

    /**
     * Writes the echo willow stairs, slab, fence, gate, button, pressure plate, door and trapdoor
     * states, each with its own item model.
     */
    private void echoWillowWoodSet() {
        // The same path that blockTexture gives for the planks block.
        var planks = modLoc("block/echo_willow_planks");

        // Stairs
        stairsBlock(ModBlocks.ECHO_WILLOW_STAIRS.get(), planks);
        // withExistingParent writes an item model named after the block whose parent is the stairs
        // block model written just above.
        itemModels().withExistingParent(
                ModBlocks.ECHO_WILLOW_STAIRS.getId().getPath(),
                modLoc("block/echo_willow_stairs")
        );

        // Slab
        slabBlock(ModBlocks.ECHO_WILLOW_SLAB.get(), planks, planks);
        itemModels().withExistingParent(
                ModBlocks.ECHO_WILLOW_SLAB.getId().getPath(),
                modLoc("block/echo_willow_slab")
        );

        // Fence + gate
        fenceBlock(ModBlocks.ECHO_WILLOW_FENCE.get(), planks);
        // fenceBlock writes only post and side models, with no full fence model for the item to
        // inherit, so a separate inventory model is written and used as the parent.
        models().fenceInventory("echo_willow_fence_inventory", planks);
        itemModels().withExistingParent(
                ModBlocks.ECHO_WILLOW_FENCE.getId().getPath(),
                modLoc("block/echo_willow_fence_inventory")
        );

        fenceGateBlock(ModBlocks.ECHO_WILLOW_FENCE_GATE.get(), planks);
        itemModels().withExistingParent(
                ModBlocks.ECHO_WILLOW_FENCE_GATE.getId().getPath(),
                modLoc("block/echo_willow_fence_gate")
        );

        // Buttons + pressure plate
        buttonBlock(ModBlocks.ECHO_WILLOW_BUTTON.get(), planks);
        // The button item inherits an inventory model rather than the model of the placed button.
        models().buttonInventory("echo_willow_button_inventory", planks);
        itemModels().withExistingParent(
                ModBlocks.ECHO_WILLOW_BUTTON.getId().getPath(),
                modLoc("block/echo_willow_button_inventory")
        );

        pressurePlateBlock(ModBlocks.ECHO_WILLOW_PRESSURE_PLATE.get(), planks);
        itemModels().withExistingParent(
                ModBlocks.ECHO_WILLOW_PRESSURE_PLATE.getId().getPath(),
                modLoc("block/echo_willow_pressure_plate")
        );

        // === Door ===
        doorBlockWithRenderType(
                ModBlocks.ECHO_WILLOW_DOOR.get(),
                modLoc("block/echo_willow_door_bottom"),
                modLoc("block/echo_willow_door_top"),
                "cutout"
        );

        // The door item is a flat generated sprite using the bottom-half door texture, not a block
        // model.
        itemModels().withExistingParent(
                ModBlocks.ECHO_WILLOW_DOOR.getId().getPath(),
                mcLoc("item/generated")
        ).texture("layer0", modLoc("block/echo_willow_door_bottom"));

        // === Trapdoor ===
        trapdoorBlockWithRenderType(
                ModBlocks.ECHO_WILLOW_TRAPDOOR.get(),
                modLoc("block/echo_willow_trapdoor"),
                true,
                "cutout"
        );

        // As with the "_bottom" blockItem call, the item inherits the closed bottom trapdoor
        // model.
        itemModels().withExistingParent(
                ModBlocks.ECHO_WILLOW_TRAPDOOR.getId().getPath(),
                modLoc("block/echo_willow_trapdoor_bottom")
        );
    }



}
