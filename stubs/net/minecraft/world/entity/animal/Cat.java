// Stand-in for the host (net.minecraft.world.entity.animal), written from the mod's calls; not the host's code.
package net.minecraft.world.entity.animal;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Cat extends TamableAnimal {
    private static final EntityDataAccessor<Integer> DATA_COLLAR_COLOR = SynchedEntityData.defineId(Cat.class, EntityDataSerializers.INT);

    public Cat(EntityType<? extends Cat> type, Level level) {
        super(type, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 10.0D).add(Attributes.MOVEMENT_SPEED, 0.3D)
                .add(Attributes.ATTACK_DAMAGE, 3.0D);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(DATA_COLLAR_COLOR, DyeColor.RED.getId());
    }

    public DyeColor getCollarColor() { return DyeColor.byId(entityData.get(DATA_COLLAR_COLOR)); }

    private void setCollarColor(DyeColor color) { entityData.set(DATA_COLLAR_COLOR, color.getId()); }

    // A wild cat fed its food is tamed by the feeder one time in three; the owner's dye of another colour dyes the collar.
    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        if (isTame() && player == getOwner() && stack.getItem() instanceof DyeItem dye && dye.getDyeColor() != getCollarColor()) {
            if (!level().isClientSide) {
                setCollarColor(dye.getDyeColor());
                if (!player.getAbilities().instabuild) stack.shrink(1);
            }
            return InteractionResult.sidedSuccess(level().isClientSide);
        }
        // Vanilla also lets the owner feed a hurt tame cat to heal it; here food given to a tame
        // cat goes to super.
        if (!isTame() && isFood(stack)) {
            if (!player.getAbilities().instabuild) stack.shrink(1);
            // Vanilla also sets a newly tamed cat sitting and shows hearts or smoke for success or
            // failure; here only tame is called.
            if (!level().isClientSide && random.nextInt(3) == 0) tame(player);
            return InteractionResult.sidedSuccess(level().isClientSide);
        }
        return super.mobInteract(player, hand);
    }
}
