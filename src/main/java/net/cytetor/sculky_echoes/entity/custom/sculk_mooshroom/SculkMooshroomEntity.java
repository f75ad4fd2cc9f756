/*
 * A sculk variant of the mooshroom. Adults turn a held bowl into sculk mushroom stew and a held
 * bucket into a sculk milk bucket, and any other item is handed to the vanilla mooshroom logic.
 * Shearing on the server swaps this entity for a new sculk cow that keeps its position, rotation,
 * health, name, persistence and AI flag, and drops five sculk mushroom blocks.
 */
package net.cytetor.sculky_echoes.entity.custom.sculk_mooshroom;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.animal.Cow;
import net.minecraft.world.entity.animal.MushroomCow;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gameevent.GameEvent;
import net.cytetor.sculky_echoes.block.ModBlocks;
import net.cytetor.sculky_echoes.entity.ModEntities;
import net.cytetor.sculky_echoes.entity.custom.sculk_cow.SculkCowEntity;
import net.cytetor.sculky_echoes.item.ModItems;

import org.jetbrains.annotations.NotNull;

public class SculkMooshroomEntity extends MushroomCow {
    public SculkMooshroomEntity(EntityType<? extends SculkMooshroomEntity> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Cow.createAttributes();
    }

    @Override
    public MushroomCow getBreedOffspring(@NotNull ServerLevel level, @NotNull AgeableMob otherParent) {
        return ModEntities.SCULK_MOOSHROOM.get().create(level);
    }

    @Override
    public @NotNull InteractionResult mobInteract(@NotNull Player player, @NotNull InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);

        // Don't run this logic on baby mooshrooms
        if (!this.isBaby()) {

            // Mooshroom Stew behavior
            if (stack.is(Items.BOWL)) {
                ItemStack stew = new ItemStack(ModItems.SCULK_MUSHROOM_STEW.get());
                // ItemUtils.createFilledResult uses up one held bowl and returns the stack the
                // hand should hold next, with the stew either taking its place or added to the
                // inventory.
                ItemStack result = ItemUtils.createFilledResult(stack, player, stew);

                player.setItemInHand(hand, result);
                player.awardStat(Stats.ITEM_USED.get(stack.getItem()));
                this.level().playSound(null, this, SoundEvents.MOOSHROOM_MILK,
                        SoundSource.PLAYERS, 1.0F, 1.0F);
                this.gameEvent(GameEvent.ENTITY_INTERACT, player);

                // Returns SUCCESS on the client and CONSUME on the server, so the hand swing and
                // item use are handled on the correct side.
                return InteractionResult.sidedSuccess(this.level().isClientSide);
            }

            // Milking behavior
            if (stack.is(Items.BUCKET)) {
                // Uses the same flow as the stew branch, with a bucket and the cow milking sound.
                ItemStack milkBucket = new ItemStack(ModItems.SCULK_MILK_BUCKET.get());
                ItemStack result = ItemUtils.createFilledResult(stack, player, milkBucket);

                player.setItemInHand(hand, result);
                player.awardStat(Stats.ITEM_USED.get(stack.getItem()));
                this.level().playSound(null, this, SoundEvents.COW_MILK,
                        SoundSource.PLAYERS, 1.0F, 1.0F);
                this.gameEvent(GameEvent.ENTITY_INTERACT, player);

                return InteractionResult.sidedSuccess(this.level().isClientSide);
            }
        }

        return super.mobInteract(player, hand);
    }

    @Override
    public void shear(@NotNull SoundSource soundCategory) {
        // The sound plays on both sides, before the server check.
        this.level().playSound(null, this, SoundEvents.MOOSHROOM_SHEAR, soundCategory, 1.0F, 1.0F);

        // The cow is only created on the server. If the entity type returns null, the mooshroom
        // stays and nothing drops.
        if (this.level() instanceof ServerLevel serverLevel) {
            SculkCowEntity cow = ModEntities.SCULK_COW.get().create(serverLevel);

            if (cow != null) {
                // Copies the exact coordinates and head rotation, and the next lines copy health
                // and body yaw, so the swap is seamless.
                cow.moveTo(this.getX(), this.getY(), this.getZ(), this.getYRot(), this.getXRot());
                cow.setHealth(this.getHealth());
                cow.yBodyRot = this.yBodyRot;

                if (this.hasCustomName()) {
                    cow.setCustomName(this.getCustomName());
                    cow.setCustomNameVisible(this.isCustomNameVisible());
                }

                if (this.isPersistenceRequired()) {
                    cow.setPersistenceRequired();
                }

                cow.setNoAi(this.isNoAi());

                // The cow is added before this entity is discarded, so the mob is never absent
                // from the world between the two steps.
                serverLevel.addFreshEntity(cow);

                // Five drops, each a single sculk mushroom block item at this mob's location.
                for (int i = 0; i < 5; i++) {
                    this.spawnAtLocation(ModBlocks.SCULK_MUSHROOM.get());
                }

                this.discard();
                this.gameEvent(GameEvent.SHEAR);
            }
        }
    }

    @Override
    public boolean readyForShearing() {
        // Only living adults can be sheared.
        return this.isAlive() && !this.isBaby();
    }
}
