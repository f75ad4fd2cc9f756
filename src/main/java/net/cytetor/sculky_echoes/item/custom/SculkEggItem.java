package net.cytetor.sculky_echoes.item.custom;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.cytetor.sculky_echoes.entity.custom.sculk_chicken.ThrownSculkEggEntity;

/**
 * Thrown like a vanilla egg. The thrown egg is a ThrownSculkEggEntity owned by the thrower.
 */
public class SculkEggItem extends Item {

    public SculkEggItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);

        // The pitch varies between 0.8 and 1.2 so repeated throws don't sound identical.
        level.playSound(null, player.blockPosition(), SoundEvents.EGG_THROW, SoundSource.PLAYERS,
                0.5F, 0.8F + level.getRandom().nextFloat() * 0.4F);

        // Only the server spawns the egg; the client would otherwise see a second copy.
        if (!level.isClientSide) {
            ThrownSculkEggEntity egg = new ThrownSculkEggEntity(level, player);
            egg.setItem(stack);
            // Thrown along the player's look at speed 1.5, with a little spread.
            egg.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0F, 1.5F, 1.0F);
            level.addFreshEntity(egg);
        }

        player.awardStat(Stats.ITEM_USED.get(this));
        // Creative players keep their egg.
        stack.consume(1, player);

        return InteractionResultHolder.sidedSuccess(stack, level.isClientSide);
    }
}
