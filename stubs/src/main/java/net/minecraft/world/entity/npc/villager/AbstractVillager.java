// Stand-in.
package net.minecraft.world.entity.npc.villager;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.trading.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;
public abstract class AbstractVillager extends AgeableMob {
protected MerchantOffers offers; Player tradingPlayer; public AbstractVillager(EntityType<? extends AbstractVillager> t, Level l) { super(t, l); }
public MerchantOffers getOffers() { if (offers == null && level() instanceof ServerLevel l) { offers = new MerchantOffers(); updateTrades(l); } return offers; }
protected abstract void updateTrades(ServerLevel l); protected abstract void rewardTradeXp(MerchantOffer o);
public void setTradingPlayer(Player p) { tradingPlayer = p; }
public Player getTradingPlayer() { return tradingPlayer; } public boolean isTrading() { return tradingPlayer != null; }
public boolean showProgressBar() { return true; } public boolean canRestock() { return false; }
/**
 * Opens no menu and sends a fixed container id of 1 and xp of 0; Minecraft opens a merchant menu
 * and sends that menu's id and the villager's xp.
 */
public void openTradingScreen(Player p, Component name, int level) { if (!getOffers().isEmpty()) p.sendMerchantOffers(1, offers, level, 0, showProgressBar(), canRestock()); }
protected void addAdditionalSaveData(ValueOutput o) { if (offers != null) o.store("Offers", MerchantOffers.CODEC, offers.copy()); }
protected void readAdditionalSaveData(ValueInput i) { i.read("Offers", MerchantOffers.CODEC).ifPresent(s -> offers = s.copy()); }
}
