// Stand-in for the host (net.minecraft.world.entity.npc), written from the mod's calls; not the host's code.
package net.minecraft.world.entity.npc;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractVillager extends AgeableMob {
    @Nullable
    private MerchantOffers offers;
    @Nullable
    private Player tradingPlayer;
    private int unhappyCounter;

    protected AbstractVillager(EntityType<? extends AbstractVillager> type, Level level) {
        super(type, level);
    }

    // Offers are built by updateTrades on the first call.
    public MerchantOffers getOffers() {
        if (offers == null) {
            offers = new MerchantOffers();
            updateTrades();
        }
        return offers;
    }

    protected abstract void updateTrades();

    public int getUnhappyCounter() {
        return unhappyCounter;
    }

    public void setUnhappyCounter(int unhappyCounter) {
        this.unhappyCounter = unhappyCounter;
    }

    public boolean isTrading() {
        return tradingPlayer != null;
    }

    @Nullable
    public Player getTradingPlayer() {
        return tradingPlayer;
    }

    public void setTradingPlayer(@Nullable Player player) {
        tradingPlayer = player;
    }

    // The host opens the merchant menu here; the stand-in records it on the player.
    public void openTradingScreen(Player player, Component title, int level) {
        player.openScreen = title;
    }
}
