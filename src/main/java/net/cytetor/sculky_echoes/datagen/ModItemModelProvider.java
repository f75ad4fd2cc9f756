/*
 * Generates item model JSON files in the sculky_echoes namespace during data generation. The
 * provider calls registerModels, which gives each mod item or block item one model shape. Flat
 * sprites go through basicItem, tools get a handheld model, and spawn eggs only point at the
 * vanilla egg template. Block items use a vanilla inventory parent that is filled with the base
 * block's texture. Every helper names the model after the registry id path, so each model file
 * matches the name of the item it belongs to.
 */
package net.cytetor.sculky_echoes.datagen;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.client.model.generators.ItemModelBuilder;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredItem;
import net.cytetor.sculky_echoes.block.ModBlocks;
import net.cytetor.sculky_echoes.item.ModItems;

public class ModItemModelProvider extends ItemModelProvider {
    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        // The mod id passed here is the namespace that modLoc and the output folder resolve
        // against; mcLoc always resolves against minecraft.
        super(output, "sculky_echoes", existingFileHelper);
    }


    /**
     * The library calls this once per data run; the order of the calls below does not matter
     * because each one writes its own model file.
     */
    @Override
    protected void registerModels() {
        /* ----- Items ----- */
        //Ingredients
        basicItem(ModItems.SCULK_URANIUM.get());
        // basicItem gives a flat model with parent item/generated and layer0 at item/<registry
        // path>, so a matching item texture must exist for each of these.
        basicItem(ModItems.SCULK_BEEF.get());
        basicItem(ModItems.SCULK_LEATHER.get());
        basicItem(ModItems.SCULK_MUSHROOM_STEW.get());
        basicItem(ModItems.SCULK_MILK_BUCKET.get());
        basicItem(ModItems.SCULK_CHICKEN.get());
        basicItem(ModItems.SCULK_EGG.get());


        //Usables
        basicItem(ModItems.SCULK_FIRE_CHARGE.get());

        //Tools
        handheldItem(ModItems.SCULK_WAR_AXE);
        // handheldItem accepts only DeferredItem<Item>, so each tool must be registered with that
        // exact generic type.
        handheldItem(ModItems.SCULK_FLAME_DAGGER);

        //Mob Egg's
        spawnEggItem(ModItems.SCULK_RAVAGER_SPAWN_EGG);
        spawnEggItem(ModItems.SCULK_CAT_SPAWN_EGG);
        spawnEggItem(ModItems.SCULK_PIG_SPAWN_EGG);
        spawnEggItem(ModItems.SCULK_COW_SPAWN_EGG);
        spawnEggItem(ModItems.SCULK_SHEEP_SPAWN_EGG);
        spawnEggItem(ModItems.SCULK_CHICKEN_SPAWN_EGG);
        spawnEggItem(ModItems.SCULK_BEE_SPAWN_EGG);
        spawnEggItem(ModItems.SCULK_MOOSHROOM_SPAWN_EGG);
        spawnEggItem(ModItems.SCULK_VILLAGER_SPAWN_EGG);
        spawnEggItem(ModItems.SCULK_PILLAGER_SPAWN_EGG);
        spawnEggItem(ModItems.SCULK_WITCH_SPAWN_EGG);
        spawnEggItem(ModItems.SCULK_STRAY_SPAWN_EGG);
        spawnEggItem(ModItems.SCULK_BOGGED_SPAWN_EGG);
        spawnEggItem(ModItems.SCULK_WITHER_SKELETON_SPAWN_EGG);
        spawnEggItem(ModItems.SCULK_BLAZE_SPAWN_EGG);
        spawnEggItem(ModItems.SCULK_GHAST_SPAWN_EGG);
        spawnEggItem(ModItems.SCULK_SHULKER_SPAWN_EGG);
        spawnEggItem(ModItems.SCULK_ILLUSIONER_SPAWN_EGG);

        //-------------Blocks-----------------
        buttonItem(ModBlocks.ECHO_WILLOW_BUTTON, ModBlocks.ECHO_WILLOW_PLANKS);
        // The first argument names the model and the second supplies the texture, so this fence
        // shows the planks texture in the inventory.
        fenceItem(ModBlocks.ECHO_WILLOW_FENCE, ModBlocks.ECHO_WILLOW_PLANKS);

        // The door item gets its own flat item sprite, not a render of the door block model.
        basicItem(ModBlocks.ECHO_WILLOW_DOOR.asItem());        //For Doors

        // The sapling has no item texture of its own; its item model reuses the block texture.
        saplingItem(ModBlocks.ECHO_WILLOW_SAPLING);
        // Flat item model using the block texture
        withExistingParent(ModBlocks.ECHO_BELL.getId().getPath(),
                mcLoc("item/generated")).texture("layer0",
                modLoc("block/echo_bell"));

    }

    /**
     * ResourceLocation.parse of a path with no namespace gives minecraft:item/handheld, whose
     * display transforms hold the item like a tool. For SCULK_WAR_AXE the texture resolves to
     * sculky_echoes:item/ followed by that item's id path.
     */
    public ItemModelBuilder handheldItem(DeferredItem<Item> item){
        return withExistingParent(item.getId().getPath(), ResourceLocation.parse("item/handheld")).texture("layer0", ResourceLocation.fromNamespaceAndPath("sculky_echoes",
                "item/"+ item.getId().getPath()));
    }


    /* Helper Methods */

    private void generatedItem(DeferredItem<? extends Item> item) {
        // Builds the same model basicItem does, from the deferred holder's id: parent
        // item/generated with layer0 at item/<path>.
        withExistingParent(item.getId().getPath(), mcLoc("item/generated"))
                .texture("layer0", "item/" + item.getId().getPath());
    }

    /**
     * No texture is set, because template_spawn_egg supplies the egg layers and tints them at
     * render time.
     */
    private void spawnEggItem(DeferredItem<?> item) {
        withExistingParent(item.getId().getPath(),
                mcLoc("item/template_spawn_egg"));
    }

    /**
     * Parent item/generated with layer0 set to sculky_echoes:block/<sapling path>, so the
     * inventory icon is the same image the placed sapling uses.
     */
    private ItemModelBuilder saplingItem(DeferredBlock<Block> sapling) {
        return withExistingParent(sapling.getId().getPath(),
                ResourceLocation.parse("item/generated")).texture("layer0",
                ResourceLocation.fromNamespaceAndPath("sculky_echoes", "block/" + sapling.getId().getPath()));
    }

    /**
     * The model takes the button's name and points the parent's "texture" variable at the base
     * block's texture. For ECHO_WILLOW_BUTTON with ECHO_WILLOW_PLANKS, this writes
     * echo_willow_button using sculky_echoes:block/echo_willow_planks.
     */
    public void buttonItem(DeferredBlock<? extends Block> block, DeferredBlock<? extends Block> baseBlock) {
        this.withExistingParent(block.getId().getPath(),
                mcLoc("block/button_inventory")).texture("texture",
                ResourceLocation.fromNamespaceAndPath("sculky_echoes", "block/" + baseBlock.getId().getPath()));
    }

    /**
     * Same pattern as buttonItem with the fence_inventory parent: model named after the fence,
     * texture taken from baseBlock.
     */
    public void fenceItem(DeferredBlock<? extends Block> block, DeferredBlock<? extends Block> baseBlock) {

        this.withExistingParent(block.getId().getPath(),
                mcLoc("block/fence_inventory")).texture("texture",
                ResourceLocation.fromNamespaceAndPath("sculky_echoes", "block/" + baseBlock.getId().getPath()));
    }
}
