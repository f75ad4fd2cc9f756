/*
 * Makes a bee variant that acts as a vanilla bee but also eats the sculk mushroom, breeds into its
 * own type and adds sculk effects on the server. Each server tick advances a per-bee counter. When
 * the counter reaches the interval and the bee carries nectar and is not angry, nearby players and
 * tamed animals get a short speed boost, with particles and a sound. A sting that lands also gives
 * a living target darkness and weakness, with particles and a clicking sound.
 */
package net.cytetor.sculky_echoes.entity.custom.sculk_bee;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.animal.Bee;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.cytetor.sculky_echoes.block.ModBlocks;
import net.cytetor.sculky_echoes.entity.ModEntities;

import org.jetbrains.annotations.Nullable;

public class SculkBeeEntity extends Bee {
    private static final int ECHO_POLLEN_INTERVAL = 100; // 5 seconds.
    private static final double ECHO_POLLEN_RANGE = 4.0;
    /**
     * Starts at a random value from 0 to 99, which staggers bees spawned together; a bee starting
     * at 60 first reaches the interval after 40 ticks.
     */
    private int echoPollenTimer = random.nextInt(ECHO_POLLEN_INTERVAL);

    public SculkBeeEntity(EntityType<? extends SculkBeeEntity> entityType, Level level) {
        super(entityType, level);
    }


    public static AttributeSupplier.Builder createAttributes() {
        return Bee.createAttributes();
    }

    @Override
    public boolean isFood(ItemStack stack) {
        // The sculk mushroom block's item counts as food on top of whatever the vanilla bee
        // accepts, so it can be used for breeding.
        if (stack.is(ModBlocks.SCULK_MUSHROOM.asItem())){
            return true;
        }
        return super.isFood(stack);
    }

    @Override
    public @Nullable SculkBeeEntity getBreedOffspring(ServerLevel serverLevel, AgeableMob otherParent) {
        // The other parent is ignored and the child is always a sculk bee; create can return null,
        // which the annotation allows.
        return ModEntities.SCULK_BEE.get().create(serverLevel);
    }

    @Override
    public void tick(){
        super.tick();
        // Only the server advances the timer and runs the pulse, so the client copy does nothing
        // extra here.
        if (level().isClientSide){
            return;
        }
        // The counter is incremented before the compare, so from 0 the check first fires on the
        // 100th tick. It resets even when the bee has no nectar or is angry, so the next chance
        // comes a full interval later.
        if (++echoPollenTimer >= ECHO_POLLEN_INTERVAL){
            echoPollenTimer = 0;
            if (hasNectar() && !isAngry()){
                activateEchoPollen();
            }
        }
    }

    @Override
    public boolean doHurtTarget(Entity target) {
        // Effects, particles and sound follow only when the vanilla attack actually dealt its hit
        // and the target is a living entity.
        boolean hurt = super.doHurtTarget(target);
        if (hurt && target instanceof LivingEntity livingTarget) {
            // Darkness lasts 80 ticks (4 s) and weakness 120 ticks (6 s), both at level I, with
            // particles and an icon shown.
            livingTarget.addEffect(new MobEffectInstance(MobEffects.DARKNESS,80,0, false, true, true ));
            livingTarget.addEffect(new MobEffectInstance(MobEffects.WEAKNESS,120,0, false, true, true ));
            spawnStingParticles(livingTarget);
            level().playSound(null, blockPosition(), SoundEvents.SCULK_CLICKING, SoundSource.NEUTRAL,0.75f,1.25f);
        }
        return hurt;
    }

    private void activateEchoPollen(){
        // The search box is the bee's hitbox grown by 4 blocks on every side, and the predicate
        // picks which entities inside it count.
        List<LivingEntity> targets = level().getEntitiesOfClass(LivingEntity.class, getBoundingBox().inflate(ECHO_POLLEN_RANGE), this::isValidEchoPollenTarget);
        for (LivingEntity target : targets){
            target.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 120, 0, false, true, true));
        }
        // The particles and the sound play even when no target was found.
        spawnEchoPollenParticles();
        level().playSound(null, blockPosition(), SoundEvents.BEE_POLLINATE, SoundSource.NEUTRAL, 0.45f, 0.75f);
    }

    private boolean isValidEchoPollenTarget(LivingEntity target){
        if (!target.isAlive()){
            return false;
        }
        if (target instanceof Player){
            return true;
        }
        // Any living player qualifies, and other mobs only if they are tamable and tamed, so wild
        // animals and monsters are skipped.
        return target instanceof TamableAnimal tamableAnimal && tamableAnimal.isTame();
    }

    private void spawnEchoPollenParticles(){
        if (level() instanceof ServerLevel serverLevel){
            serverLevel.sendParticles(ParticleTypes.SCULK_SOUL, getX(),getY() + 0.35, getZ(), 8,0.25,0.20,0.25,0.02);
            serverLevel.sendParticles(ParticleTypes.HAPPY_VILLAGER, getX(),getY() + 0.35, getZ(), 4,0.20,0.15,0.20, 0.01);
        }
    }

    private void spawnStingParticles(LivingEntity target){
        if (level() instanceof ServerLevel serverLevel){
            serverLevel.sendParticles(ParticleTypes.SCULK_SOUL, target.getX(), target.getY() + 0.75, target.getZ(), 10, 0.25, 0.3, 0.25, 0.03);
            serverLevel.sendParticles(ParticleTypes.SCULK_CHARGE_POP, target.getX(), target.getY() + 0.75, target.getZ(), 5, 0.18, 0.18, 0.18, 0.01);
        }
    }
}
