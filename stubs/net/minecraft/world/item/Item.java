// Stand-in for the host (net.minecraft.world.item), written from the mod's calls; not the host's code.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

public class Item implements ItemLike {
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();
    public final FoodProperties food;
    public final int maxStackSize;
    public final ItemAttributeModifiers attributes;

    public Item(Properties p) {
        food = p.food;
        maxStackSize = p.maxStackSize;
        attributes = p.attributes;
    }

    public Item asItem() { return this; }

    /**
     * Always passes; in the game a food item starts being eaten here when the player can eat it.
     */
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        return InteractionResultHolder.pass(player.getItemInHand(hand));
    }

    public InteractionResult useOn(UseOnContext context) { return InteractionResult.PASS; }

    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) { return stack; }

    public static class Properties {
        FoodProperties food;
        int maxStackSize = 64;
        ItemAttributeModifiers attributes = ItemAttributeModifiers.EMPTY;

        public Properties food(FoodProperties food) { this.food = food; return this; }
        public Properties stacksTo(int size) { this.maxStackSize = size; return this; }
        /**
         * The remainder is ignored; the game class keeps it for crafting.
         */
        public Properties craftRemainder(Item item) { return this; }
        public Properties attributes(ItemAttributeModifiers attributes) { this.attributes = attributes; return this; }
    }
}
