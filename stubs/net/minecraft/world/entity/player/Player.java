// Stand-in for the host (net.minecraft.world.entity.player), written from the mod's calls; not the host's code.
package net.minecraft.world.entity.player;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.stats.Stat;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Abilities abilities = new Abilities();
    private final Inventory inventory = new Inventory();
    public final Map<Object, Integer> stats = new HashMap<>();
    public boolean crouching;
    public Component openScreen;

    public Player(Level level) { super(EntityType.PLAYER, level); }

    public Abilities getAbilities() { return abilities; }
    public Inventory getInventory() { return inventory; }
    public boolean isSecondaryUseActive() { return crouching; }
    public void awardStat(Stat<?> stat) { stats.merge(stat, 1, Integer::sum); }
    public void awardStat(ResourceLocation stat) { stats.merge(stat, 1, Integer::sum); }

    // Throws the stack from the player's eyes.
    public ItemEntity drop(ItemStack stack, boolean randomly) {
        // The randomly flag is ignored and no throw speed is set, so the item appears in place;
        // vanilla returns null for an empty stack.
        ItemEntity e = new ItemEntity(level(), getX(), getEyeY() - 0.3, getZ(), stack);
        level().addFreshEntity(e);
        return e;
    }

    public InteractionResult interactOn(Entity entity, InteractionHand hand) { return entity.interact(this, hand); }
}
