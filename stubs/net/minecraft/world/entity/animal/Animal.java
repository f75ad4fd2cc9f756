// Stand-in for the host (net.minecraft.world.entity.animal), written from the mod's calls; not the host's code.
package net.minecraft.world.entity.animal;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class Animal extends AgeableMob {
    private int inLove;

    protected Animal(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    public abstract boolean isFood(ItemStack stack);

    public boolean isInLove() {
        return inLove > 0;
    }

    @Override
    public InteractionResult mobInteract(Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // Vanilla also ages up a baby that is fed its food; here that case falls through to super.
        if (isFood(stack) && getAge() == 0 && !isInLove()) {
            if (!player.getAbilities().instabuild) stack.shrink(1);
            inLove = 600;
            return InteractionResult.sidedSuccess(level().isClientSide);
        }
        return super.mobInteract(player, hand);
    }

    // Two animals of one class in love within 8 blocks breed; the child comes from getBreedOffspring.
    @Override
    public void tick() {
        super.tick();
        if (inLove <= 0) return;
        inLove--;
        if (level() instanceof ServerLevel server) {
            // Vanilla breeds through a goal that walks the pair together first; here any match in
            // range breeds at once.
            for (Animal mate : server.getEntitiesOfClass(Animal.class, getBoundingBox().inflate(8.0D),
                    a -> a != this && a.isInLove() && a.getClass() == getClass())) {
                AgeableMob child = getBreedOffspring(server, mate);
                if (child != null) {
                    child.setAge(-24000);
                    child.moveTo(getX(), getY(), getZ(), 0.0F, 0.0F);
                    server.addFreshEntity(child);
                }
                inLove = mate.inLove = 0;
                setAge(6000);
                mate.setAge(6000);
                return;
            }
        }
    }
}
