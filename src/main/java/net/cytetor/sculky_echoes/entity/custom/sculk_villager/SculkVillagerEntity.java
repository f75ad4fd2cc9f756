/*
 * A villager that fights hostile mobs in melee, forces a fixed profession onto villagers that have
 * none, and serves its own trade table through the normal trading screen. ensureSculkVillagerData
 * runs at construction, after spawn setup, on every server AI step, on interaction and for bred
 * children, so a NONE profession is corrected whenever one of these runs. updateTrades fills the
 * offer list tier by tier using offer-count thresholds, and mobInteract opens the screen on those
 * offers. Melee hits that deal damage add Weakness and Darkness, a sound, particles and a damage
 * game event.
 */
package net.cytetor.sculky_echoes.entity.custom.sculk_villager;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.HurtByTargetGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.Villager;
import net.minecraft.world.entity.npc.VillagerData;
import net.minecraft.world.entity.npc.VillagerProfession;
import net.minecraft.world.entity.npc.VillagerType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.gameevent.GameEvent;
import net.cytetor.sculky_echoes.block.ModBlocks;
import net.cytetor.sculky_echoes.entity.ModEntities;
import net.cytetor.sculky_echoes.item.ModItems;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

// This is a sculk-tuned villager.
//
// Behavior:
// - Still uses normal Villager trading screen.
// - Offers a sculk-themed trade list.
// - Fights hostile mobs and retaliates against whatever hurts it.
// - Villagers without a profession are turned into plains nitwits.
public class SculkVillagerEntity extends Villager {
    public SculkVillagerEntity(EntityType<? extends SculkVillagerEntity> entityType, Level level) {
        super(entityType, level);
        // Later calls in finalizeSpawn and each server AI step repeat this check, in case spawn
        // setup or loaded data changes the profession afterwards.
        this.ensureSculkVillagerData();
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Built from the plain mob attributes. ATTACK_DAMAGE is added because doHurtTarget, which
        // the melee goal calls, reads it.
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 28.0D)
                .add(Attributes.MOVEMENT_SPEED, 0.52D)
                .add(Attributes.FOLLOW_RANGE, 24.0D)
                .add(Attributes.ATTACK_DAMAGE, 4.0D);
    }

    /**
     * Only a NONE profession is rewritten; it becomes a plains nitwit, and the level is raised to
     * at least 1 (level 0 becomes 1, level 3 stays 3). Any other profession and type are left
     * alone.
     */
    private void ensureSculkVillagerData() {
        VillagerData data = this.getVillagerData();

        if (data.getProfession() == VillagerProfession.NONE) {
            this.setVillagerData(
                    data.setType(VillagerType.PLAINS)
                            .setProfession(VillagerProfession.NITWIT)
                            .setLevel(Math.max(1, data.getLevel()))
            );
        }
    }

    @Override
    protected void customServerAiStep() {
        // The check runs before the inherited step, so the inherited logic in the same tick
        // already sees the corrected profession.
        this.ensureSculkVillagerData();
        super.customServerAiStep();
    }

    @Override
    @Nullable
    public SpawnGroupData finalizeSpawn(
            @NotNull ServerLevelAccessor level,
            @NotNull DifficultyInstance difficulty,
            @NotNull MobSpawnType spawnType,
            @Nullable SpawnGroupData spawnGroupData
    ) {
        SpawnGroupData data = super.finalizeSpawn(level, difficulty, spawnType, spawnGroupData);
        // Applied after the inherited setup so its result wins over any profession or type that
        // setup chose.
        this.ensureSculkVillagerData();
        return data;
    }

    @Override
    protected void registerGoals() {
        super.registerGoals();

        // Priority 2 comes after retaliation; 1.10 is the speed multiplier while chasing, and
        // false stops the chase once the target is out of sight.
        this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.10D, false));
        this.targetSelector.addGoal(1, new HurtByTargetGoal(this));
        // Scans every 10 ticks for visible monsters, without needing a path to them. The predicate
        // compares squared distance to 64 (8 blocks): a monster 7 blocks away gives 49 and
        // qualifies, one 9 blocks away gives 81 and is ignored.
        this.targetSelector.addGoal(
                2,
                new NearestAttackableTargetGoal<>(
                        this,
                        Monster.class,
                        10,
                        true,
                        false,
                        target -> target instanceof Monster && target.distanceToSqr(this) <= 8.0D * 8.0D
                )
        );
    }

    @Override
    @NotNull
    public InteractionResult mobInteract(@NotNull Player player, @NotNull InteractionHand hand) {
        // Dead, trading or sleeping villagers, or a sneaking player, take the inherited path
        // unchanged.
        if (!this.isAlive()
                || this.isTrading()
                || this.isSleeping()
                || player.isSecondaryUseActive()) {
            return super.mobInteract(player, hand);
        }

        // Babies refuse trading: the unhappy counter is set and the refusal sound plays on the
        // server only, while both sides report the interaction as handled.
        if (this.isBaby()) {
            this.setUnhappyCounter(40);

            if (!this.level().isClientSide) {
                this.playSound(SoundEvents.VILLAGER_NO, 1.0F, 1.0F);
            }

            return InteractionResult.sidedSuccess(this.level().isClientSide);
        }

        // Trading is run on the server only; correcting the profession first keeps the level
        // passed to the screen at 1 or above.
        if (!this.level().isClientSide) {
            this.ensureSculkVillagerData();

            MerchantOffers offers = this.getOffers();

            // Counted for the main hand only, so one click that is processed for both hands adds
            // one to the stat.
            if (hand == InteractionHand.MAIN_HAND) {
                player.awardStat(Stats.TALKED_TO_VILLAGER);
            }

            // No screen opens when the list is empty; the villager refuses and the interaction is
            // still consumed.
            if (offers.isEmpty()) {
                this.setUnhappyCounter(40);
                this.playSound(SoundEvents.VILLAGER_NO, 1.0F, 1.0F);
                return InteractionResult.CONSUME;
            }

            // The trading player is set before opening, so isTrading is true while the screen is
            // up and the trade ambient sound is used.
            this.setTradingPlayer(player);
            this.openTradingScreen(
                    player,
                    Component.translatable("container.sculky_echoes.sculk_villager"),
                    this.getVillagerData().getLevel()
            );
        }

        return InteractionResult.sidedSuccess(this.level().isClientSide);
    }

    @Override
    public Villager getBreedOffspring(@NotNull ServerLevel level, @NotNull AgeableMob otherParent) {
        // create can return null; that null is returned as is, and only a real child has its
        // profession corrected.
        SculkVillagerEntity child = ModEntities.SCULK_VILLAGER.get().create(level);

        if (child != null) {
            child.ensureSculkVillagerData();
        }

        return child;
    }

    @Override
    public boolean doHurtTarget(@NotNull Entity target) {
        boolean hurt = super.doHurtTarget(target);

        // Effects follow only when the inherited attack reports that damage was dealt and the
        // target is a living entity.
        if (hurt && target instanceof LivingEntity livingTarget) {
            this.applySculkSelfDefenseEffects(livingTarget);
        }

        return hurt;
    }

    private void applySculkSelfDefenseEffects(LivingEntity target) {
        // 80 ticks is 4 seconds of Weakness and 40 ticks is 2 seconds of Darkness, both at level
        // I.
        target.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 80, 0, false, true, true));
        target.addEffect(new MobEffectInstance(MobEffects.DARKNESS, 40, 0, false, true, true));

        this.level().playSound(
                null,
                target.blockPosition(),
                SoundEvents.SCULK_CLICKING,
                SoundSource.HOSTILE,
                0.65F,
                1.25F
        );

        if (this.level() instanceof ServerLevel serverLevel) {
            serverLevel.sendParticles(
                    ParticleTypes.SCULK_SOUL,
                    target.getX(),
                    target.getY() + 0.75D,
                    target.getZ(),
                    6,
                    0.20D,
                    0.25D,
                    0.20D,
                    0.015D
            );
        }

        // Emits a damage game event from this villager, which vibration-listening blocks such as
        // sculk sensors can pick up.
        this.gameEvent(GameEvent.ENTITY_DAMAGE);
    }

    /**
     * Each tier runs once the villager reaches its level and the list is below that tier's running
     * total: 4, 7, 10, 13, 16. A new level 2 villager with no offers gets 4 novice trades, then,
     * since 4 is below 7, 3 apprentice trades; reaching level 3 with 7 offers adds only the
     * journeyman 3. The inherited version is not called, so these totals assume offers come only
     * from here.
     */
    protected void updateTrades() {
        MerchantOffers offers = this.getOffers();
        int level = this.getVillagerData().getLevel();

        if (level >= 1 && offers.size() < 4) {
            this.addNoviceTrades(offers);
        }

        if (level >= 2 && offers.size() < 7) {
            this.addApprenticeTrades(offers);
        }

        if (level >= 3 && offers.size() < 10) {
            this.addJourneymanTrades(offers);
        }

        if (level >= 4 && offers.size() < 13) {
            this.addExpertTrades(offers);
        }

        if (level >= 5 && offers.size() < 16) {
            this.addMasterTrades(offers);
        }
    }

    private void addNoviceTrades(MerchantOffers offers) {
        // Arguments are cost item, cost count, result item, result count, max uses, xp: here 2
        // emeralds buy 2 sculk mushrooms, up to 16 times, for 2 xp.
        this.addSculkTrade(offers, Items.EMERALD, 2, ModBlocks.SCULK_MUSHROOM.get(), 2, 16, 2);
        this.addSculkTrade(offers, Items.EMERALD, 3, ModItems.SCULK_MUSHROOM_STEW.get(), 1, 12, 2);
        this.addSculkTrade(offers, ModBlocks.SCULK_MUSHROOM.get(), 6, Items.EMERALD, 1, 12, 2);
        this.addSculkTrade(offers, ModItems.SCULK_BEEF.get(), 8, Items.EMERALD, 2, 12, 2);
    }

    private void addApprenticeTrades(MerchantOffers offers) {
        this.addSculkTrade(offers, Items.EMERALD, 4, ModItems.SCULK_CHICKEN.get(), 3, 12, 3);
        this.addSculkTrade(offers, Items.EMERALD, 5, ModItems.SCULK_LEATHER.get(), 2, 12, 3);
        this.addSculkTrade(offers, Items.EMERALD, 4, ModBlocks.SCULK_WOOL.get(), 2, 12, 3);
    }

    private void addJourneymanTrades(MerchantOffers offers) {
        this.addSculkTrade(offers, Items.EMERALD, 5, ModItems.SCULK_EGG.get(), 2, 10, 5);
        this.addSculkTrade(offers, Items.EMERALD, 6, ModItems.SCULK_FIRE_CHARGE.get(), 2, 10, 5);
        this.addSculkTrade(offers, ModItems.SCULK_URANIUM.get(), 1, Items.EMERALD, 8, 8, 8);
    }

    private void addExpertTrades(MerchantOffers offers) {
        this.addSculkTrade(offers, Items.EMERALD, 7, ModItems.SCULK_MILK_BUCKET.get(), 1, 8, 8);
        this.addSculkTrade(offers, Items.EMERALD, 8, ModItems.SCULK_FIRE_CHARGE.get(), 4, 8, 8);
        this.addSculkTrade(offers, ModItems.SCULK_LEATHER.get(), 6, Items.EMERALD, 2, 12, 6);
    }

    private void addMasterTrades(MerchantOffers offers) {
        this.addSculkTrade(offers, Items.EMERALD, 12, ModItems.SCULK_FIRE_CHARGE.get(), 6, 6, 12);
        this.addSculkTrade(offers, Items.EMERALD, 10, ModItems.SCULK_MUSHROOM_STEW.get(), 4, 8, 10);
        this.addSculkTrade(offers, ModItems.SCULK_URANIUM.get(), 3, Items.EMERALD, 26, 6, 14);
    }

    private void addSculkTrade(
            MerchantOffers offers,
            ItemLike costItem,
            int costCount,
            ItemLike resultItem,
            int resultCount,
            int maxUses,
            int xp
    ) {
        // Each offer is fixed, with no randomness, and uses a price multiplier of 0.05 for demand
        // and reputation price changes.
        offers.add(new MerchantOffer(
                new ItemCost(costItem.asItem(), costCount),
                new ItemStack(resultItem, resultCount),
                maxUses,
                xp,
                0.05F
        ));
    }

    /**
     * Silent while sleeping. Plays the trade sound instead of the ambient sound while a player is
     * trading.
     */
    protected SoundEvent getAmbientSound() {
        if (this.isSleeping()) {
            return null;
        }
        return this.isTrading() ? SoundEvents.VILLAGER_TRADE : SoundEvents.VILLAGER_AMBIENT;
    }

    protected SoundEvent getHurtSound(@NotNull DamageSource damageSource) {
        return SoundEvents.VILLAGER_HURT;
    }

    protected SoundEvent getDeathSound() {
        return SoundEvents.VILLAGER_DEATH;
    }
}
