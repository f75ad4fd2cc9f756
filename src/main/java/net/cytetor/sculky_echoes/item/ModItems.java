/*
 * Declares and registers every item in the sculky_echoes namespace: foods, materials, two weapons,
 * a milk bucket, an egg, a fire charge and one spawn egg per custom mob. Each static field hands a
 * name and a factory lambda to the shared ITEMS register, and the lambdas run only later, when the
 * item registry event fires. Nothing is created while the class loads, so register must be given
 * the mod event bus before that event, or every DeferredItem here stays unbound. The food, custom
 * item and entity classes they point to supply the behaviour.
 */
package net.cytetor.sculky_echoes.item;

import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.SuspiciousStewItem;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.cytetor.sculky_echoes.entity.ModEntities;
import net.cytetor.sculky_echoes.item.custom.SculkEggItem;
import net.cytetor.sculky_echoes.item.custom.SculkFireChargeItem;
import net.cytetor.sculky_echoes.item.custom.SculkFlameDaggerItem;
import net.cytetor.sculky_echoes.item.custom.SculkMilkBucketItem;
import net.cytetor.sculky_echoes.item.custom.SculkWarAxeItem;

public class ModItems {

    /**
     * All entries share this one register, so each item id becomes sculky_echoes:<name>, and a
     * repeated name within it would clash.
     */
    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("sculky_echoes");

    /**
     * Plain items like this one get default properties, so they stack to 64 and have no use action
     * of their own.
     */
    public static final DeferredItem<Item> SCULK_URANIUM = ITEMS.register("sculk_uranium",
            () -> new Item(new Item.Properties()));

    /**
     * The eating values come entirely from the food component built in ModFoodProperties, so
     * hunger and effects are changed there, not here.
     */
    public static final DeferredItem<Item> SCULK_BEEF = ITEMS.register("sculk_beef",
            () -> new Item(new Item.Properties().food(ModFoodProperties.SCULK_BEEF)));

    public static final DeferredItem<Item> SCULK_LEATHER = ITEMS.register("sculk_leather",
            () -> new Item(new Item.Properties()));

    /**
     * Built as a suspicious stew item, not a plain food, and limited to one per stack like the
     * vanilla stew.
     */
    public static final DeferredItem<Item> SCULK_MUSHROOM_STEW = ITEMS.register("sculk_mushroom_stew",
            () -> new SuspiciousStewItem(new Item.Properties().stacksTo(1).food(ModFoodProperties.SCULK_MUSHROOM_STEW)));

    public static final DeferredItem<Item> SCULK_CHICKEN = ITEMS.register("sculk_chicken",
            () -> new Item(new Item.Properties().food(ModFoodProperties.SCULK_CHICKEN)));

    public static final DeferredItem<Item> SCULK_FIRE_CHARGE = ITEMS.register("sculk_fire_charge",
            () -> new SculkFireChargeItem(new Item.Properties()));

    /**
     * Typed as SculkEggItem rather than Item, so callers can use the subclass without a cast;
     * stacks to 16.
     */
    public static final DeferredItem<SculkEggItem> SCULK_EGG =
            ITEMS.register("sculk_egg", () -> new SculkEggItem(new Item.Properties().stacksTo(16)));



    /**
     * craftRemainder leaves an empty bucket in the crafting grid when a recipe uses this item, and
     * stacksTo(1) keeps each filled bucket in its own slot.
     */
    public static final DeferredItem<SculkMilkBucketItem> SCULK_MILK_BUCKET =
            ITEMS.register("sculk_milk_bucket",
                    () -> new SculkMilkBucketItem(
                            new Item.Properties()
                                    .craftRemainder(Items.BUCKET)
                                    .stacksTo(1)
                    ));

    /**
     * The tier is passed both to the item and to the attribute builder, so change both together.
     * The 7.0 damage is added to the tier's own damage bonus, and -3.3 is added to the base attack
     * speed of 4.0, giving 0.7 swings per second.
     */
    public static final DeferredItem<Item> SCULK_WAR_AXE =
            ITEMS.register("sculk_war_axe",
                    () -> new SculkWarAxeItem(
                            Tiers.NETHERITE,
                            new Item.Properties()
                                    .attributes(AxeItem.createAttributes(Tiers.NETHERITE, 7.0f, -3.3f))
                    ));

    /**
     * Same pattern as the axe on the diamond tier: 2 damage on top of the tier bonus, and 4.0 -
     * 1.7 = 2.3 swings per second, a much faster weapon.
     */
    public static final DeferredItem<Item> SCULK_FLAME_DAGGER =
            ITEMS.register("sculk_flame_dagger",
                    () -> new SculkFlameDaggerItem(
                            Tiers.DIAMOND,
                            new Item.Properties()
                                    .attributes(SwordItem.createAttributes(Tiers.DIAMOND, 2.f, -1.7f))
                    )
            );


    /**
     * DeferredSpawnEggItem takes the entity holder rather than a resolved type, because entity
     * types may not be bound yet when this supplier runs. The two ints are the egg's base and spot
     * colours in 0xRRGGBB form.
     */
    public static final DeferredItem<SpawnEggItem> SCULK_RAVAGER_SPAWN_EGG =
            ITEMS.register("sculk_ravager_spawn_egg",
                    () -> new DeferredSpawnEggItem(ModEntities.SCULK_RAVAGER,
                            0xB1F2A,
                            0xB7C3,
                            new Item.Properties())
            );

    public static final DeferredItem<SpawnEggItem> SCULK_CAT_SPAWN_EGG =
            ITEMS.register("sculk_cat_spawn_egg",
                    () -> new DeferredSpawnEggItem(
                            ModEntities.SCULK_CAT,
                            0x81419,
                            0xB7C3,
                            new Item.Properties()
                    )
            );

    /**
     * These colours are written as decimal literals; they are ordinary ints read the same way as
     * the hex ones, so any value from 0 to 0xFFFFFF is valid.
     */
    public static final DeferredItem<SpawnEggItem> SCULK_PIG_SPAWN_EGG =
            ITEMS.register("sculk_pig_spawn_egg",
                    () -> new DeferredSpawnEggItem(
                            ModEntities.SCULK_PIG, 463641, 45245, new Item.Properties()
                    )
            );

    public static final DeferredItem<SpawnEggItem> SCULK_COW_SPAWN_EGG =
            ITEMS.register("sculk_cow_spawn_egg",
                    () -> new DeferredSpawnEggItem(
                            ModEntities.SCULK_COW, 463641, 0x8FAF9A, new Item.Properties()
                    )
            );

    public static final DeferredItem<SpawnEggItem> SCULK_SHEEP_SPAWN_EGG =
            ITEMS.register("sculk_sheep_spawn_egg",
                    () -> new DeferredSpawnEggItem(
                            ModEntities.SCULK_SHEEP, 0x71319, 0xC9D2B1, new Item.Properties()
                    )
            );

    public static final DeferredItem<SpawnEggItem> SCULK_CHICKEN_SPAWN_EGG =
            ITEMS.register("sculk_chicken_spawn_egg",
                    () -> new DeferredSpawnEggItem(
                            ModEntities.SCULK_CHICKEN, 0x71319, 0xB8C8, new Item.Properties()
                    )
            );

    public static final DeferredItem<SpawnEggItem> SCULK_BEE_SPAWN_EGG =
            ITEMS.register("sculk_bee_spawn_egg",
                    () -> new DeferredSpawnEggItem(
                            ModEntities.SCULK_BEE, 0x71319, 0xB8C8, new Item.Properties()
                    )
            );

    public static final DeferredItem<SpawnEggItem> SCULK_MOOSHROOM_SPAWN_EGG =
            ITEMS.register("sculk_mooshroom_spawn_egg",
                    () -> new DeferredSpawnEggItem(
                            ModEntities.SCULK_MOOSHROOM, 0x71319, 0xB8C8, new Item.Properties()
                    )
            );

    /**
     * Adding a new mob's egg only takes another entry like these; it needs a matching holder in
     * ModEntities.
     */
    public static final DeferredItem<SpawnEggItem> SCULK_VILLAGER_SPAWN_EGG =
            ITEMS.register("sculk_villager_spawn_egg",
                    () -> new DeferredSpawnEggItem(
                            ModEntities.SCULK_VILLAGER, 0x1B2A2E, 0xAFC6, new Item.Properties()
                    )
            );


    public static final DeferredItem<SpawnEggItem> SCULK_PILLAGER_SPAWN_EGG =
            ITEMS.register("sculk_pillager_spawn_egg",
                    () -> new DeferredSpawnEggItem(
                            ModEntities.SCULK_PILLAGER, 0x71319, 0xB8C8, new Item.Properties()
                    )
            );

    public static final DeferredItem<SpawnEggItem> SCULK_WITCH_SPAWN_EGG =
            ITEMS.register("sculk_witch_spawn_egg",
                    () -> new DeferredSpawnEggItem(
                            ModEntities.SCULK_WITCH, 0x71319, 0x4C2A68, new Item.Properties()
                    )
            );

    public static final DeferredItem<SpawnEggItem> SCULK_STRAY_SPAWN_EGG =
            ITEMS.register("sculk_stray_spawn_egg",
                    () -> new DeferredSpawnEggItem(
                            ModEntities.SCULK_STRAY, 0x71319, 0xC9D2B1, new Item.Properties()
                    )
            );

    public static final DeferredItem<SpawnEggItem> SCULK_BOGGED_SPAWN_EGG =
            ITEMS.register("sculk_bogged_spawn_egg",
                    () -> new DeferredSpawnEggItem(
                            ModEntities.SCULK_BOGGED, 0x71319, 0x6E9149, new Item.Properties()
                    )
            );

    public static final DeferredItem<SpawnEggItem> SCULK_WITHER_SKELETON_SPAWN_EGG =
            ITEMS.register("sculk_wither_skeleton_spawn_egg",
                    () -> new DeferredSpawnEggItem(
                            ModEntities.SCULK_WITHER_SKELETON, 0x71319, 0xDCE6D0, new Item.Properties()
                    )
            );

    public static final DeferredItem<SpawnEggItem> SCULK_BLAZE_SPAWN_EGG =
            ITEMS.register("sculk_blaze_spawn_egg",
                    () -> new DeferredSpawnEggItem(
                            ModEntities.SCULK_BLAZE, 0x71319, 0xB8C8, new Item.Properties()
                    )
            );

    public static final DeferredItem<SpawnEggItem> SCULK_GHAST_SPAWN_EGG =
            ITEMS.register("sculk_ghast_spawn_egg",
                    () -> new DeferredSpawnEggItem(
                            ModEntities.SCULK_GHAST, 0x71319, 0xC8D8, new Item.Properties()
                    )
            );

    public static final DeferredItem<SpawnEggItem> SCULK_SHULKER_SPAWN_EGG =
            ITEMS.register("sculk_shulker_spawn_egg",
                    () -> new DeferredSpawnEggItem(
                            ModEntities.SCULK_SHULKER, 0x71319, 0xB8C8, new Item.Properties()
                    )
            );

    public static final DeferredItem<SpawnEggItem> SCULK_ILLUSIONER_SPAWN_EGG =
            ITEMS.register("sculk_illusioner_spawn_egg",
                    () -> new DeferredSpawnEggItem(
                            ModEntities.SCULK_ILLUSIONER, 0x71319, 0xB8C8, new Item.Properties()
                    )
            );


    /**
     * Call this exactly once, with the mod event bus, while the mod is being constructed; the
     * register then adds all the entries above when the registry event fires.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
