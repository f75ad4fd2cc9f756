/*
 * Generates the en_us language file with English display names for the mod. addTranslations pairs
 * translation keys with text in two ways. Raw string keys cover the creative tabs and one
 * container title. The item, block and entity overloads of add take their key from the registered
 * object's description id, so renaming a registry entry moves the key automatically.
 * LanguageProvider rejects a key added twice, so each key may appear only once across the whole
 * method.
 */
package net.cytetor.sculky_echoes.datagen;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.LanguageProvider;
import net.cytetor.sculky_echoes.block.ModBlocks;
import net.cytetor.sculky_echoes.entity.ModEntities;
import net.cytetor.sculky_echoes.item.ModItems;

public class ModLanguageProvider extends LanguageProvider {
    public ModLanguageProvider(PackOutput output) {
        // The locale code picks the output file, lang/en_us.json under the sculky_echoes assets.
        super(output, "sculky_echoes", "en_us");
    }


    @Override
    protected void addTranslations() {
        // These raw keys must match exactly the translation keys the creative tab titles are built
        // from, or the tab shows the bare key.
        add("itemGroup.sculky_echoes.items", "Sculky Echoes: Items");
        add("itemGroup.sculky_echoes.blocks", "Sculky Echoes: Blocks");
        add("itemGroup.sculky_echoes.entities", "Sculky Echoes: Entities");

        //-----------Items-----------
        add(ModItems.SCULK_URANIUM.get(), "Sculk Uranium");
        add(ModItems.SCULK_BEEF.get(), "Sculk Beef");
        add(ModItems.SCULK_LEATHER.get(), "Sculk Leather");
        add(ModItems.SCULK_MUSHROOM_STEW.get(), "Sculk Mushroom Stew");
        add(ModItems.SCULK_MILK_BUCKET.get(), "Sculk Milk Bucket");
        // This item key is separate from the Sculk Chicken entity key added further down, so the
        // shared display text does not count as a duplicate.
        add(ModItems.SCULK_CHICKEN.get(), "Sculk Chicken");
        // The item uses the item key; the thrown projectile entity with the same registry name
        // gets its own entity key and the name "Thrown Sculk Egg".
        add(ModItems.SCULK_EGG.get(), "Sculk Egg");
        add(ModItems.SCULK_FIRE_CHARGE.get(), "Sculk Fire Charge");




        //-----------Tools and Usables-----------
        add(ModItems.SCULK_WAR_AXE.get(), "Sculk War Axe");
        // The hyphen is part of the displayed name only; the key still comes from the item's
        // registry id.
        add(ModItems.SCULK_FLAME_DAGGER.get(), "Sculk-Flame Dagger");
        // ----- Blocks -----
        add(ModBlocks.SCULK_BONE_BLOCK.get(), "Sculk Bone Block");
        add(ModBlocks.SCULK_URANIUM_BLOCK.get(), "Sculk Uranium Block");
        add(ModBlocks.SCULK_URANIUM_ORE.get(), "Sculk Uranium Ore");
        add(ModBlocks.DEEPSLATE_SCULK_URANIUM_ORE.get(), "Deepslate Sculk Uranium Ore");
        add(ModBlocks.SCULK_MUSHROOM.get(), "Sculk Mushroom");
        add(ModBlocks.SCULK_WOOL.get(), "Sculk Wool");
        add(ModBlocks.SCULK_BEE_NEST.get(), "Sculk Bee Nest");
        add(ModBlocks.SCULK_SOUL_FIRE.get(), "Sculk Soul Fire");
        add(ModBlocks.ECHO_BELL.get(), "Echo Bell");
        // The potted variant is a separate registered block with its own key, even though it
        // shares the echo bell texture.
        add(ModBlocks.POTTED_ECHO_BELL.get(), "Potted Echo Bell");
        add(ModBlocks.SCULK_SWAMP_GRASS_BLOCK.get(), "Sculk Swamp Grass Block");
        add(ModBlocks.SCULK_SWAMP_DIRT.get(), "Sculk Swamp Dirt");
        add(ModBlocks.SCULK_SWAMP_MUD.get(), "Sculk Swamp Mud");
        // --- Willow  ---
        add(ModBlocks.ECHO_WILLOW_LOG.get(), "Echo Willow Log");
        add(ModBlocks.STRIPPED_ECHO_WILLOW_LOG.get(), "Stripped Echo Willow Log");
        add(ModBlocks.ECHO_WILLOW_WOOD.get(), "Echo Willow Wood");
        add(ModBlocks.STRIPPED_ECHO_WILLOW_WOOD.get(), "Stripped Echo Willow Wood");
        add(ModBlocks.ECHO_WILLOW_PLANKS.get(), "Echo Willow Planks");
        add(ModBlocks.ECHO_WILLOW_LEAVES.get(), "Echo Willow Leaves");
        add(ModBlocks.ECHO_WILLOW_SAPLING.get(), "Echo Willow Sapling");
        add(ModBlocks.ECHO_WILLOW_STAIRS.get(), "Echo Willow Stairs");
        add(ModBlocks.ECHO_WILLOW_SLAB.get(), "Echo Willow Slab");
        add(ModBlocks.ECHO_WILLOW_FENCE.get(), "Echo Willow Fence");
        add(ModBlocks.ECHO_WILLOW_FENCE_GATE.get(), "Echo Willow Fence Gate");
        add(ModBlocks.ECHO_WILLOW_DOOR.get(), "Echo Willow Door");
        add(ModBlocks.ECHO_WILLOW_TRAPDOOR.get(), "Echo Willow Trapdoor");
        add(ModBlocks.ECHO_WILLOW_BUTTON.get(), "Echo Willow Button");
        add(ModBlocks.ECHO_WILLOW_PRESSURE_PLATE.get(), "Echo Willow Pressure Plate");

        // -----------Mobs & Entities----------
        // SCULK RAVAGER
        add(ModEntities.SCULK_RAVAGER.get(), "Sculk Ravager");
        // Each mob gets two entries: the entity type name, shown in places such as name displays,
        // and the spawn egg item name under an item key.
        add(ModItems.SCULK_RAVAGER_SPAWN_EGG.get(), "Sculk Ravager Spawn Egg");
        //  SCULK CAT
        add(ModEntities.SCULK_CAT.get(), "Sculk Cat");
        add(ModItems.SCULK_CAT_SPAWN_EGG.get(), "Sculk Cat Spawn Egg");
        //  SCULK PIG
        add(ModEntities.SCULK_PIG.get(), "Sculk Pig");
        add(ModItems.SCULK_PIG_SPAWN_EGG.get(), "Sculk Pig Spawn Egg");
        //   SCULK COW
        add(ModEntities.SCULK_COW.get(), "Sculk Cow");
        add(ModItems.SCULK_COW_SPAWN_EGG.get(), "Sculk Cow Spawn Egg");
        //   SCULK SHEEP
        add(ModEntities.SCULK_SHEEP.get(), "Sculk Sheep");
        add(ModItems.SCULK_SHEEP_SPAWN_EGG.get(), "Sculk Sheep Spawn Egg");
        //    SCULK CHICKEN
        add(ModEntities.SCULK_CHICKEN.get(), "Sculk Chicken");
        add(ModItems.SCULK_CHICKEN_SPAWN_EGG.get(), "Sculk Chicken Spawn Egg");
        //   SCULK BEE
        add(ModEntities.SCULK_BEE.get(), "Sculk Bee");
        add(ModItems.SCULK_BEE_SPAWN_EGG.get(), "Sculk Bee Spawn Egg");
        //  SCULK MOOSHROOM
        add(ModEntities.SCULK_MOOSHROOM.get(), "Sculk Mooshroom");
        add(ModItems.SCULK_MOOSHROOM_SPAWN_EGG.get(), "Sculk Mooshroom Spawn Egg");
        //   SCULK VILLAGER
        add(ModEntities.SCULK_VILLAGER.get(), "Sculk Villager");
        add(ModItems.SCULK_VILLAGER_SPAWN_EGG.get(), "Sculk Villager Spawn Egg");
        add(ModEntities.SCULK_PILLAGER.get(), "Sculk Pillager");
        add(ModItems.SCULK_PILLAGER_SPAWN_EGG.get(), "Sculk Pillager Spawn Egg");
        add(ModEntities.SCULK_WITCH.get(), "Sculk Witch");
        add(ModItems.SCULK_WITCH_SPAWN_EGG.get(), "Sculk Witch Spawn Egg");
        add(ModEntities.SCULK_STRAY.get(), "Sculk Stray");
        add(ModItems.SCULK_STRAY_SPAWN_EGG.get(), "Sculk Stray Spawn Egg");
        add(ModEntities.SCULK_BOGGED.get(), "Sculk Bogged");
        add(ModItems.SCULK_BOGGED_SPAWN_EGG.get(), "Sculk Bogged Spawn Egg");
        add(ModEntities.SCULK_WITHER_SKELETON.get(), "Sculk Wither Skeleton");
        add(ModItems.SCULK_WITHER_SKELETON_SPAWN_EGG.get(), "Sculk Wither Skeleton Spawn Egg");
        add(ModEntities.SCULK_BLAZE.get(), "Sculk Blaze");
        add(ModItems.SCULK_BLAZE_SPAWN_EGG.get(), "Sculk Blaze Spawn Egg");
        add(ModEntities.SCULK_GHAST.get(), "Sculk Ghast");
        add(ModItems.SCULK_GHAST_SPAWN_EGG.get(), "Sculk Ghast Spawn Egg");
        add(ModEntities.SCULK_SHULKER.get(), "Sculk Shulker");
        add(ModItems.SCULK_SHULKER_SPAWN_EGG.get(), "Sculk Shulker Spawn Egg");
        add(ModEntities.SCULK_ILLUSIONER.get(), "Sculk Illusioner");
        add(ModItems.SCULK_ILLUSIONER_SPAWN_EGG.get(), "Sculk Illusioner Spawn Egg");
        // Entity key for the thrown egg projectile, which shares its registry name with the
        // SCULK_EGG item.
        add(ModEntities.SCULK_EGG.get(), "Thrown Sculk Egg");
        // Projectiles
        add(ModEntities.SCULK_SMALL_FIREBALL.get(), "Sculk Small Fireball");
        add(ModEntities.SCULK_GHAST_FIREBALL.get(), "Sculk Ghast Fireball");
        add(ModEntities.SCULK_SHULKER_BULLET.get(), "Sculk Shulker Bullet");
        // A raw key for the villager's container title. It reuses the text "Sculk Villager" but
        // under a different key from the entity, so the two entries do not clash.
        add("container.sculky_echoes.sculk_villager", "Sculk Villager");

    }
}
