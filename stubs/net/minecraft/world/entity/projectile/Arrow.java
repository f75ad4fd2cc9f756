// Stand-in for the host (net.minecraft.world.entity.projectile), written from the mod's calls; not the host's code.
package net.minecraft.world.entity.projectile;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

// Gives what it hits a copy of each effect it carries.
public class Arrow extends AbstractArrow {
    private final List<MobEffectInstance> effects = new ArrayList<>();

    public Arrow(EntityType<? extends Arrow> type, Level level) { super(type, level); }

    public Arrow(Level level, LivingEntity owner, ItemStack pickup, ItemStack weapon) { super(EntityType.ARROW, owner, level, pickup, weapon); }

    public void addEffect(MobEffectInstance effect) { effects.add(effect); }

    @Override
    protected void doPostHurtEffects(LivingEntity target) {
        for (MobEffectInstance e : effects) target.addEffect(new MobEffectInstance(e.getEffect(), e.getDuration(), e.getAmplifier(), false, true, true));
    }
}
