/*
 * Builds a loaded mod, a server level and a player at the origin, and gives tests short ways to
 * spawn, click, tick and query them. All of it goes through the one level. Spawned entities, item
 * drops, recorded sounds and the player's hand are therefore all read back from the same place.
 */
package net.cytetor.sculky_echoes.entity.creature;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;
import net.neoforged.fml.Launch;

/** The loaded mod, a new server world with a player at the origin, and ways to act in it. */
class Creatures {
    final ServerLevel level;
    final Player player;

    Creatures() {
        // Loading comes first so the mod's registered entity types and items are there when spawn
        // and the tests ask for them.
        Launch.load();
        level = new ServerLevel();
        player = new Player(level);
        // Adding the player as an entity makes it appear in getEntities and in all().
        level.addFreshEntity(player);
    }

    <T extends Entity> T spawn(Supplier<? extends EntityType<T>> type, double x, double y, double z) {
        T e = type.get().create(level);
        e.moveTo(x, y, z, 0.0F, 0.0F);
        level.addFreshEntity(e);
        return e;
    }

    /** The player right-clicks the entity holding the stack. */
    InteractionResult use(Entity target, ItemLike item, int count) {
        // Each call puts a fresh stack in the main hand, so leftovers from an earlier use never
        // carry over.
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item, count));
        return player.interactOn(target, InteractionHand.MAIN_HAND);
    }

    ItemStack hand() {
        return player.getItemInHand(InteractionHand.MAIN_HAND);
    }

    void tick(int n) {
        for (int i = 0; i < n; i++) level.tick();
    }

    <T extends Entity> List<T> all(Class<T> type) {
        // isInstance keeps subclasses too, so asking for a base type also returns its subtypes,
        // the player included.
        return level.getEntities().stream().filter(type::isInstance).map(type::cast).toList();
    }

    long drops(Item item) {
        // Sums stack sizes, not entities: drops of 1 and 3 of the same item count as 4.
        return all(ItemEntity.class).stream().filter(e -> e.getItem().is(item)).mapToLong(e -> e.getItem().getCount()).sum();
    }

    long sounds(SoundEvent sound) {
        // Sounds are compared by identity, and each recorded play counts once.
        return level.sounds.stream().filter(s -> s.sound() == sound).count();
    }
}
