/*
 * Builds the mod's crafting recipes during data generation by feeding shaped and shapeless recipe
 * builders into the given RecipeOutput, which collects them for writing. Each recipe also gets an
 * unlock criterion, so the recipe book reveals it once the player holds the named item. Most
 * recipes are saved under their result item's ID. The two private helpers save under explicit IDs
 * instead, because several of their recipes share one result item and would otherwise collide.
 */
package net.cytetor.sculky_echoes.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.cytetor.sculky_echoes.block.ModBlocks;
import net.cytetor.sculky_echoes.item.ModItems;

import org.jetbrains.annotations.NotNull;

public class ModRecipeProvider extends RecipeProvider {

    /**
     * Both arguments go unchanged to RecipeProvider, which calls buildRecipes once the registry
     * lookup is ready.
     */
    public ModRecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        super(output, lookupProvider);
    }

    @Override
    protected void buildRecipes(@NotNull RecipeOutput output) {
        //Blocks
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.SCULK_URANIUM_BLOCK.get())
                .pattern("UUU")
                .pattern("UUU")
                .pattern("UUU")
                .define('U', ModItems.SCULK_URANIUM.get())
                .unlockedBy("has_sculk_uranium", has(ModItems.SCULK_URANIUM.get()))
                .save(output);

        // Woodworking recipes
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.ECHO_WILLOW_STAIRS.get(), 4)
                .pattern("P  ")
                .pattern("PP ")
                .pattern("PPP")
                .define('P', ModBlocks.ECHO_WILLOW_PLANKS.get())
                .unlockedBy("has_echo_willow_planks", has(ModBlocks.ECHO_WILLOW_PLANKS.get()))
                .save(output);

        // One row of three planks gives 6 slabs, the same 3-to-6 ratio used for vanilla slabs.
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, ModBlocks.ECHO_WILLOW_SLAB.get(), 6)
                .pattern("PPP")
                .define('P', ModBlocks.ECHO_WILLOW_PLANKS.get())
                .unlockedBy("has_echo_willow_planks", has(ModBlocks.ECHO_WILLOW_PLANKS.get()))
                .save(output);

        // Four planks and two sticks make 3 fences. The gate below swaps the letters, using four
        // sticks and two planks for 1 gate.
        ShapedRecipeBuilder.shaped(RecipeCategory.DECORATIONS, ModBlocks.ECHO_WILLOW_FENCE.get(), 3)
                .pattern("PSP")
                .pattern("PSP")
                .define('P', ModBlocks.ECHO_WILLOW_PLANKS.get())
                .define('S', Items.STICK)
                .unlockedBy("has_echo_willow_planks", has(ModBlocks.ECHO_WILLOW_PLANKS.get()))
                .save(output);

        ShapedRecipeBuilder.shaped(RecipeCategory.REDSTONE, ModBlocks.ECHO_WILLOW_FENCE_GATE.get(), 1)
                .pattern("SPS")
                .pattern("SPS")
                .define('P', ModBlocks.ECHO_WILLOW_PLANKS.get())
                .define('S', Items.STICK)
                .unlockedBy("has_echo_willow_planks", has(ModBlocks.ECHO_WILLOW_PLANKS.get()))
                .save(output);

        // A 2-wide, 3-tall column of six planks gives 3 doors. The trapdoor below uses the same
        // six planks in a 3-by-2 layout and gives 2.
        ShapedRecipeBuilder.shaped(RecipeCategory.REDSTONE, ModBlocks.ECHO_WILLOW_DOOR.get(), 3)
                .pattern("PP")
                .pattern("PP")
                .pattern("PP")
                .define('P', ModBlocks.ECHO_WILLOW_PLANKS.get())
                .unlockedBy("has_echo_willow_planks", has(ModBlocks.ECHO_WILLOW_PLANKS.get()))
                .save(output);

        ShapedRecipeBuilder.shaped(RecipeCategory.REDSTONE, ModBlocks.ECHO_WILLOW_TRAPDOOR.get(), 2)
                .pattern("PPP")
                .pattern("PPP")
                .define('P', ModBlocks.ECHO_WILLOW_PLANKS.get())
                .unlockedBy("has_echo_willow_planks", has(ModBlocks.ECHO_WILLOW_PLANKS.get()))
                .save(output);

        //Items
        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.SCULK_WAR_AXE.get())
                .pattern("UU")
                .pattern("US")
                .pattern(" S")
                .define('U', ModItems.SCULK_URANIUM.get())
                .define('S', Items.STICK)
                .unlockedBy("has_sculk_uranium", has(ModItems.SCULK_URANIUM.get()))
                .save(output);

        // The recipe is a single column, so it fits in any column of the crafting grid. It unlocks
        // on the fire charge rather than the uranium, unlike the war axe above.
        ShapedRecipeBuilder.shaped(RecipeCategory.COMBAT, ModItems.SCULK_FLAME_DAGGER.get())
                .pattern("U")
                .pattern("F")
                .pattern("S")
                .define('U', ModItems.SCULK_URANIUM.get())
                .define('F', ModItems.SCULK_FIRE_CHARGE.get())
                .define('S', Items.STICK)
                .unlockedBy("has_sculk_fire_charge", has(ModItems.SCULK_FIRE_CHARGE.get()))
                .save(output);

            //Shapeless Recipes
            ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, ModItems.SCULK_URANIUM.get(), 9)
            .requires(ModBlocks.SCULK_URANIUM_BLOCK.get())
            .unlockedBy("has_sculk_uranium_block", has(ModBlocks.SCULK_URANIUM_BLOCK.get()))
            .save(output);

            // Two mushrooms plus one bowl, in any arrangement, give one stew.
            ShapelessRecipeBuilder.shapeless(RecipeCategory.FOOD, ModItems.SCULK_MUSHROOM_STEW.get())
            .requires(ModBlocks.SCULK_MUSHROOM.get(), 2)
            .requires(Items.BOWL)
            .unlockedBy("has_sculk_mushroom", has(ModBlocks.SCULK_MUSHROOM.get()))
            .save(output);

        // This recipe and the pressure plate below are saved under their result IDs, which differ,
        // so they need no explicit names.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.REDSTONE, ModBlocks.ECHO_WILLOW_BUTTON.get(), 1)
                .requires(ModBlocks.ECHO_WILLOW_PLANKS.get())
                .unlockedBy("has_echo_willow_planks", has(ModBlocks.ECHO_WILLOW_PLANKS.get()))
                .save(output);

        ShapedRecipeBuilder.shaped(RecipeCategory.REDSTONE, ModBlocks.ECHO_WILLOW_PRESSURE_PLATE.get(), 1)
                .pattern("PP")
                .define('P', ModBlocks.ECHO_WILLOW_PLANKS.get())
                .unlockedBy("has_echo_willow_planks", has(ModBlocks.ECHO_WILLOW_PLANKS.get()))
                .save(output);

        // Each of the four log and wood variants gets its own named recipe, because all four
        // produce echo willow planks and would otherwise share one recipe ID.
        planksFrom(output, ModBlocks.ECHO_WILLOW_LOG.get(), "echo_willow_planks_from_log");
        planksFrom(output, ModBlocks.ECHO_WILLOW_WOOD.get(), "echo_willow_planks_from_wood");
        planksFrom(output, ModBlocks.STRIPPED_ECHO_WILLOW_LOG.get(), "echo_willow_planks_from_stripped_log");
        planksFrom(output, ModBlocks.STRIPPED_ECHO_WILLOW_WOOD.get(), "echo_willow_planks_from_stripped_wood");

        // Logs become wood, and stripped logs become stripped wood. Each name is distinct, since
        // the results differ only by stripping.
        woodFromLogs(output, ModBlocks.ECHO_WILLOW_WOOD.get(), ModBlocks.ECHO_WILLOW_LOG.get(), "echo_willow_wood_from_logs");
        woodFromLogs(output, ModBlocks.STRIPPED_ECHO_WILLOW_WOOD.get(), ModBlocks.STRIPPED_ECHO_WILLOW_LOG.get(), "stripped_echo_willow_wood_from_logs");
    }

    /**
     * Adds a shapeless recipe turning one input into 4 echo willow planks. The name serves as both
     * the recipe path and the criterion suffix. For example, "echo_willow_planks_from_log" gives
     * the ID sculky_echoes:echo_willow_planks_from_log, unlocked by
     * has_echo_willow_planks_from_log.
     */
    private void planksFrom(RecipeOutput output, ItemLike input, String name) {
        ShapelessRecipeBuilder.shapeless(RecipeCategory.BUILDING_BLOCKS, ModBlocks.ECHO_WILLOW_PLANKS.get(),4)
                .requires(input)
                .unlockedBy("has_" + name, has(input))
                .save(output, ResourceLocation.fromNamespaceAndPath("sculky_echoes", name));
    }

    /**
     * Adds a 2-by-2 recipe turning four of the input into 3 of the result, saved under
     * sculky_echoes:name. Callers pass the result first and the input second.
     */
    private void woodFromLogs(RecipeOutput output, ItemLike result, ItemLike input, String name) {
        ShapedRecipeBuilder.shaped(RecipeCategory.BUILDING_BLOCKS, result,3)
                .pattern("LL")
                .pattern("LL")
                .define('L', input)
                .unlockedBy("has_" + name, has(input))
                .save(output, ResourceLocation.fromNamespaceAndPath("sculky_echoes", name));
    }
}
