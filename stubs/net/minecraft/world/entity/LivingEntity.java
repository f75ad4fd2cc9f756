// Stand-in for the host (net.minecraft.world.entity), written from the mod's calls; not the host's code.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.fml.Launch;

public abstract class LivingEntity extends Entity {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private final Map<EquipmentSlot, ItemStack> equipment = new EnumMap<>(EquipmentSlot.class);
    private float health;
    private LivingEntity lastHurtByMob;
    private DamageSource lastDamageSource;
    private int lastHurtByMobTimestamp;
    public float yBodyRot;

    // Attributes come from what the start collected for the type, else the living defaults; health starts full.
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier s = Launch.ATTRIBUTES.get(type);
        (s != null ? s : createLivingAttributes().build()).base().forEach((a, v) -> attributes.put(a, new AttributeInstance(v)));
        health = getMaxHealth();
    }

    public static AttributeSupplier.Builder createLivingAttributes() {
        return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.MOVEMENT_SPEED).add(Attributes.ARMOR);
    }

    public AttributeInstance getAttribute(Attribute a) { return attributes.get(a); }
    public double getAttributeValue(Attribute a) { return attributes.get(a).getValue(); }
    public float getMaxHealth() { return (float) getAttributeValue(Attributes.MAX_HEALTH); }
    public float getHealth() { return health; }
    public void setHealth(float h) { health = Math.clamp(h, 0.0F, getMaxHealth()); }
    public void heal(float amount) { if (health > 0) setHealth(health + amount); }
    public float getScale() { return 1.0F; }
    public boolean isBaby() { return false; }
    /**
     * Always false here, while the game tracks whether the entity is sleeping.
     */
    public boolean isSleeping() { return false; }
    @Override public boolean isAlive() { return super.isAlive() && health > 0; }
    public DamageSource getLastDamageSource() { return lastDamageSource; }
    public LivingEntity getLastHurtByMob() { return lastHurtByMob; }
    public int getLastHurtByMobTimestamp() { return lastHurtByMobTimestamp; }

    public boolean canAttack(LivingEntity target) { return target.isAlive(); }

    // Plain damage: no armor or invulnerability time; the hurt is remembered for revenge targeting.
    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (level().isClientSide || !isAlive()) return false;
        lastDamageSource = source;
        if (source.getEntity() instanceof LivingEntity by) {
            lastHurtByMob = by;
            lastHurtByMobTimestamp = tickCount;
        }
        setHealth(health - amount);
        if (health <= 0) die(source);
        return true;
    }

    /**
     * Does nothing in this stub, while the game's version marks the entity dead and drops its
     * loot.
     */
    public void die(DamageSource source) {}

    /**
     * Always returns true here, even when the weaker new effect is dropped, while the game returns
     * false when the effect is neither applied nor updated.
     */
    public boolean addEffect(MobEffectInstance e) {
        MobEffectInstance old = effects.get(e.getEffect());
        if (old == null || old.getDuration() < e.getDuration() || old.getAmplifier() < e.getAmplifier()) effects.put(e.getEffect(), e);
        return true;
    }

    public boolean hasEffect(MobEffect e) { return effects.containsKey(e); }
    public MobEffectInstance getEffect(MobEffect e) { return effects.get(e); }
    public Collection<MobEffectInstance> getActiveEffects() { return effects.values(); }
    public boolean removeAllEffects() { boolean any = !effects.isEmpty(); effects.clear(); return any; }

    public ItemStack getItemBySlot(EquipmentSlot slot) { return equipment.getOrDefault(slot, ItemStack.EMPTY); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) { equipment.put(slot, stack); }
    public ItemStack getMainHandItem() { return getItemBySlot(EquipmentSlot.MAINHAND); }
    public ItemStack getItemInHand(InteractionHand hand) { return getItemBySlot(slot(hand)); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { setItemSlot(slot(hand), stack); }
    private static EquipmentSlot slot(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? EquipmentSlot.MAINHAND : EquipmentSlot.OFFHAND; }

    @Override
    public void tick() {
        super.tick();
        if (isAlive()) aiStep();
        effects.values().removeIf(e -> !e.tick());
    }

    public void aiStep() {}

    @Override
    public void addAdditionalSaveData(CompoundTag tag) { tag.putFloat("Health", health); }
    @Override
    public void readAdditionalSaveData(CompoundTag tag) { if (tag.contains("Health")) health = tag.getFloat("Health"); }
}
