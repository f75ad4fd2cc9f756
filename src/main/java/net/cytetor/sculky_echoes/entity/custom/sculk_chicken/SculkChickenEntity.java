package net.cytetor.sculky_echoes.entity.custom.sculk_chicken;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.animal.Chicken;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.cytetor.sculky_echoes.entity.ModEntities;
import net.cytetor.sculky_echoes.item.ModItems;

import org.jetbrains.annotations.Nullable;

/**
 * Chicken variant whose eggs drop as sculk eggs and whose offspring stay Sculk Chickens.
 */
public class SculkChickenEntity extends Chicken {

    public SculkChickenEntity(EntityType<? extends SculkChickenEntity> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Keeps normal chicken attributes.
        return Chicken.createAttributes();
    }

    /**
     * Fed with the same kind of food as a normal chicken.
     */
    @Override
    public boolean isFood(ItemStack stack) {
        // Food follows the chicken food item tag, so whatever that tag holds is accepted.
        return stack.is(ItemTags.CHICKEN_FOOD);
    }

    /**
     * Breeding offspring: spawns another SculkChicken instead of a normal chicken.
     */
    @Nullable
    @Override
    public SculkChickenEntity getBreedOffspring(ServerLevel level, AgeableMob otherParent) {
        return ModEntities.SCULK_CHICKEN.get().create(level);
    }

    /**
     * Vanilla chicken drops items like [spawnAtLocation(ItemLike)] for eggs sometimes.
     * We remap EGG drops to the SCULK_EGG item.
     */
    @Nullable
    @Override
    public ItemEntity spawnAtLocation(ItemLike item) {
        // Every egg passed through this ItemLike overload becomes a sculk egg. Other items drop
        // unchanged.
        if (item.asItem() == Items.EGG) {
            return super.spawnAtLocation(ModItems.SCULK_EGG.get());
        }
        return super.spawnAtLocation(item);
    }

}
