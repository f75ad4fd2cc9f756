/*
 * Builds the table of every custom entity type the mod adds: sculk versions of farm animals, the
 * bee, villager and hostile mobs, plus the projectiles some of them fire. All entries go through
 * one DeferredRegister bound to the game's entity type registry under the "sculky_echoes"
 * namespace. Each public field holds the Supplier that register returns, and the lambda that
 * builds its EntityType runs only when the registry event fires. register(IEventBus) hooks the
 * DeferredRegister onto the mod event bus and has to be called during mod setup, before anything
 * calls get() on these fields, or there is no type to return.
 */
package net.cytetor.sculky_echoes.entity;

import java.util.function.Supplier;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.cytetor.sculky_echoes.entity.custom.sculk_bee.SculkBeeEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_blaze.SculkBlazeEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_blaze.SculkSmallFireballEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_bogged.SculkBoggedEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_cat.SculkCatEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_chicken.SculkChickenEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_chicken.ThrownSculkEggEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_cow.SculkCowEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_ghast.SculkGhastEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_ghast.SculkGhastFireballEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_illusioner.SculkIllusionerEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_mooshroom.SculkMooshroomEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_pig.SculkPigEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_pillager.SculkPillagerEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_ravager.SculkRavagerEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_sheep.SculkSheepEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_shulker.SculkShulkerBulletEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_shulker.SculkShulkerEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_stray.SculkStrayEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_villager.SculkVillagerEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_witch.SculkWitchEntity;
import net.cytetor.sculky_echoes.entity.custom.sculk_wither_skeleton.SculkWitherSkeletonEntity;

/**
 * Each entry follows the same recipe: a registry path, a Builder made from the entity class's
 * constructor reference and a MobCategory, a hitbox given as width then height in blocks, a client
 * tracking range in chunks, an update interval in ticks between position syncs, and build() given
 * the same string as the path. Mobs use MONSTER or CREATURE, which decides the spawn cap they
 * count against, and projectiles use MISC. Most mobs sync every 3 ticks, about 6.7 times a second
 * at 20 ticks per second, while the egg and both fireballs sync every 10 ticks, twice a second,
 * and are tracked only 4 chunks away.
 */
public class ModEntities {

    // Deferred Register for EntityTypes
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(BuiltInRegistries.ENTITY_TYPE, "sculky_echoes");

    /* ---------------- Vanilla Sculk Replacements ---------------- */

    /**
     * Sculk Ravager
     */
    public static final Supplier<EntityType<SculkRavagerEntity>> SCULK_RAVAGER = ENTITY_TYPES.register(
            "sculk_ravager",
            () -> EntityType.Builder.of(SculkRavagerEntity::new, MobCategory.MONSTER)
                    .sized(1.95f, 2.2f) // size roughly same as Ravager
                    .clientTrackingRange(10)
                    .updateInterval(3)
                    .build("sculk_ravager")
    );

    /**
     * Sculk Cat
     */
    public static final Supplier<EntityType<SculkCatEntity>> SCULK_CAT = ENTITY_TYPES.register(
            "sculk_cat",
            () -> EntityType.Builder.of(SculkCatEntity::new, MobCategory.CREATURE)
                    .sized(0.6f, 0.7f) // same as normal cat
                    .clientTrackingRange(8)
                    .updateInterval(3)
                    .build("sculk_cat")
    );
    /**
     * Sculk Pig
     */
    public static final Supplier<EntityType<SculkPigEntity>> SCULK_PIG = ENTITY_TYPES.register(
            "sculk_pig",
            () -> EntityType.Builder.of(SculkPigEntity::new, MobCategory.CREATURE)
                    .sized(0.9f, 0.9f) // same as vanilla pig
                    .clientTrackingRange(8)
                    .updateInterval(3)
                    .build("sculk_pig")
    );
    /**
     * Sculk Cow
     */
    public static final Supplier<EntityType<SculkCowEntity>> SCULK_COW = ENTITY_TYPES.register(
            "sculk_cow",
            () -> EntityType.Builder.of(SculkCowEntity::new, MobCategory.CREATURE)
                    .sized(0.9f, 1.4f)
                    .clientTrackingRange(8)
                    .updateInterval(3)
                    .build("sculk_cow")
    );
    /**
     * Sculk Sheep
     */
    public static final Supplier<EntityType<SculkSheepEntity>> SCULK_SHEEP = ENTITY_TYPES.register(
            "sculk_sheep",
            () -> EntityType.Builder.of(SculkSheepEntity::new, MobCategory.CREATURE)
                    .sized(0.9f, 1.3f)
                    .clientTrackingRange(8)
                    .updateInterval(3)
                    .build("sculk_sheep")
    );
    /**
     * Sculk Chicken
     */
    public static final Supplier<EntityType<SculkChickenEntity>> SCULK_CHICKEN = ENTITY_TYPES.register(
            "sculk_chicken",
            () -> EntityType.Builder.of(SculkChickenEntity::new, MobCategory.CREATURE)
                    .sized(0.4f, 0.7f)
                    .clientTrackingRange(8)
                    .updateInterval(3)
                    .build("sculk_chicken")
    );

    /**
     * The bee is the one CREATURE here whose hitbox is wider than it is tall, 0.7 by 0.6 blocks.
     * Otherwise it keeps the farm animals' settings: tracked 8 chunks out and synced every 3
     * ticks. The mooshroom and villager below raise the tracking range to 10 chunks, as do the
     * ravager, ghast and shulker, so players see them from farther away than the mobs left at 8.
     * Fire immunity is set only on the small fireball, the ghast, the ghast fireball and the
     * shulker; every other entity type here can take fire damage.
     */
    public static final Supplier<EntityType<SculkBeeEntity>> SCULK_BEE = ENTITY_TYPES.register(
            "sculk_bee",
            () -> EntityType.Builder.of(SculkBeeEntity::new, MobCategory.CREATURE)
                    .sized(0.7f, 0.6f)
                    .clientTrackingRange(8)
                    .updateInterval(3)
                    .build("sculk_bee")
    );

    /**
     * Sculk Mooshroom (mushroom cow variant)
     */
    public static final Supplier<EntityType<SculkMooshroomEntity>> SCULK_MOOSHROOM = ENTITY_TYPES.register(
            "sculk_mooshroom",
            () -> EntityType.Builder.of(SculkMooshroomEntity::new, MobCategory.CREATURE)
                    .sized(0.9f, 1.4f)
                    .clientTrackingRange(10)
                    .updateInterval(3)
                    .build("sculk_mooshroom")
    );

    /**
     * Sculk Villager
     */
    public static final Supplier<EntityType<SculkVillagerEntity>> SCULK_VILLAGER = ENTITY_TYPES.register(
            "sculk_villager",
            () -> EntityType.Builder.of(SculkVillagerEntity::new, MobCategory.CREATURE)
                    .sized(0.6F, 1.95F)
                    .clientTrackingRange(10)
                    .updateInterval(3)
                    .build("sculk_villager"));


    /**
     * Sculk Egg projectile.
     */
    public static final Supplier<EntityType<ThrownSculkEggEntity>> SCULK_EGG =
            ENTITY_TYPES.register(
                    "sculk_egg",
                    () -> EntityType.Builder.<ThrownSculkEggEntity>of(
                                    ThrownSculkEggEntity::new,
                                    MobCategory.MISC
                            )
                            .sized(0.25F, 0.25F)
                            .clientTrackingRange(4)
                            .updateInterval(10)
                            .build("sculk_egg")
            );
    /**
     * Sculk Small Fireball projectile.
     */
    public static final Supplier<EntityType<SculkSmallFireballEntity>> SCULK_SMALL_FIREBALL =
            ENTITY_TYPES.register(
                    "sculk_small_fireball",
                    () -> EntityType.Builder.<SculkSmallFireballEntity>of(
                                    SculkSmallFireballEntity::new,
                                    MobCategory.MISC
                            )
                            .sized(0.3125F, 0.3125F)
                            .clientTrackingRange(4)
                            .updateInterval(10)
                            .fireImmune()
                            .build("sculk_small_fireball")
            );
    /** Sculk Ghast - big floating mob */
    public static final Supplier<EntityType<SculkGhastEntity>> SCULK_GHAST = ENTITY_TYPES.register(
            "sculk_ghast",
            () -> EntityType.Builder.of(SculkGhastEntity::new, MobCategory.MONSTER)
                    .sized(4.0f, 4.0f)      // vanilla ghast hitbox
                    .clientTrackingRange(10)
                    .updateInterval(3)
                    .fireImmune()
                    .build("sculk_ghast")
    );

    /**
     * Big Sculk Ghast fireball (like vanilla fireball, not the small blaze one).
     */
    public static final Supplier<EntityType<SculkGhastFireballEntity>> SCULK_GHAST_FIREBALL =
            ENTITY_TYPES.register(
                    "sculk_ghast_fireball",
                    () -> EntityType.Builder.<SculkGhastFireballEntity>of(
                                    SculkGhastFireballEntity::new,
                                    MobCategory.MISC
                            )
                            .sized(0.8F, 0.8F)
                            .clientTrackingRange(4)
                            .updateInterval(10)
                            .fireImmune()
                            .build("sculk_ghast_fireball")
            );
    /**
     * Sculk Shulker bullet
     */
    public static final Supplier<EntityType<SculkShulkerBulletEntity>> SCULK_SHULKER_BULLET =
            ENTITY_TYPES.register("sculk_shulker_bullet", () ->
                    EntityType.Builder.<SculkShulkerBulletEntity>of(SculkShulkerBulletEntity::new, MobCategory.MISC)
                            .sized(0.3125F, 0.3125F)          // same as vanilla bullet
                            .clientTrackingRange(8)
                            .updateInterval(2)
                            .build("sculk_shulker_bullet"));

    /**
     * The shulker's hitbox is a 1-block cube, and fireImmune() keeps fire and lava from hurting
     * it. Its bullet, registered just above, differs from the other projectiles: it is tracked 8
     * chunks out instead of 4 and synced every 2 ticks instead of 10, so about 10 position updates
     * per second reach clients, compared with 2 for a fireball or the egg.
     */
    public static final Supplier<EntityType<SculkShulkerEntity>> SCULK_SHULKER =
            ENTITY_TYPES.register("sculk_shulker", () ->
                    EntityType.Builder.of(SculkShulkerEntity::new, MobCategory.MONSTER)
                            .sized(1F, 1F)                    // closed shell size
                            .clientTrackingRange(10)
                            .updateInterval(3)
                            .fireImmune()                     // shulkers are fireproof in vanilla
                            .build("sculk_shulker"));
    /**
     * Sculk Pillager
     */
    public static final Supplier<EntityType<SculkPillagerEntity>> SCULK_PILLAGER = ENTITY_TYPES.register(
            "sculk_pillager",
            () -> EntityType.Builder.<SculkPillagerEntity>of(SculkPillagerEntity::new, MobCategory.MONSTER)
                    .sized(0.6f, 1.95f) // Raider-style size
                    .clientTrackingRange(8)
                    .updateInterval(3)
                    .build("sculk_pillager")
    );
    /**
     * Sculk Witch
     */
    public static final Supplier<EntityType<SculkWitchEntity>> SCULK_WITCH = ENTITY_TYPES.register(
            "sculk_witch",
            () -> EntityType.Builder.of(SculkWitchEntity::new, MobCategory.MONSTER)
                    .sized(0.6f, 1.95f) // same as normal witch
                    .clientTrackingRange(8)
                    .updateInterval(3)
                    .build("sculk_witch")
    );
    /**
     * Sculk Stray - vanilla-sized snow skeleton variant
     */
    public static final Supplier<EntityType<SculkStrayEntity>> SCULK_STRAY = ENTITY_TYPES.register(
            "sculk_stray",
            () -> EntityType.Builder.<SculkStrayEntity>of(SculkStrayEntity::new, MobCategory.MONSTER)
                    .sized(0.6f, 1.99f)
                    .clientTrackingRange(8)
                    .updateInterval(3)
                    .build("sculk_stray")
    );

    /**
     * Sculk Bogged - swamp skeleton variant
     */
    public static final Supplier<EntityType<SculkBoggedEntity>> SCULK_BOGGED = ENTITY_TYPES.register(
            "sculk_bogged",
            () -> EntityType.Builder.<SculkBoggedEntity>of(SculkBoggedEntity::new, MobCategory.MONSTER)
                    .sized(0.6f, 1.99f)
                    .clientTrackingRange(8)
                    .updateInterval(3)
                    .build("sculk_bogged")
    );

    /**
     * Sculk Wither Skeleton - nether-style skeleton.
     */
    public static final Supplier<EntityType<SculkWitherSkeletonEntity>> SCULK_WITHER_SKELETON = ENTITY_TYPES.register(
            "sculk_wither_skeleton",
            () -> EntityType.Builder.<SculkWitherSkeletonEntity>of(SculkWitherSkeletonEntity::new, MobCategory.MONSTER)
                    .sized(0.7f, 2.4f)
                    .clientTrackingRange(8)
                    .updateInterval(3)
                    .build("sculk_wither_skeleton")
    );

    /**
     * Sculk Blaze - nether-style mob.
     */
    public static final Supplier<EntityType<SculkBlazeEntity>> SCULK_BLAZE = ENTITY_TYPES.register(
            "sculk_blaze",
            () -> EntityType.Builder.<SculkBlazeEntity>of(SculkBlazeEntity::new, MobCategory.MONSTER)
                    .sized(0.6f, 1.8f)          // same as vanilla blaze
                    .clientTrackingRange(8)
                    .updateInterval(3)
                    .build("sculk_blaze")
    );

    /**
     * Sculk Illusioner - magic-using mob.
     */
    public static final Supplier<EntityType<SculkIllusionerEntity>> SCULK_ILLUSIONER = ENTITY_TYPES.register(
            "sculk_illusioner",
            () -> EntityType.Builder.<SculkIllusionerEntity>of(SculkIllusionerEntity::new, MobCategory.MONSTER)
                    .sized(0.6f, 1.95f)
                    .clientTrackingRange(8)
                    .updateInterval(3)
                    .build("sculk_illusioner")
    );

    /**
     * Registers all mod entities
     */
    public static void register(IEventBus eventBus) {
        // Hands the DeferredRegister to the mod event bus, which adds its listener for the
        // registry event; when that event fires, each lambda above is called and the EntityType it
        // builds is stored behind the matching Supplier. Until that has happened, the fields have
        // no value to hand out, so this call belongs in mod construction, ahead of any code that
        // reads them.
        ENTITY_TYPES.register(eventBus);
    }

}
