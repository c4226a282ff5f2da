// Stand-in.
package net.minecraft.world.entity.player;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.trading.*;
import net.minecraft.world.level.*;
public abstract class Player extends LivingEntity {
public Player(Level l) { super(EntityType.PLAYER, l); } public abstract boolean isSpectator(); public abstract boolean isCreative();
public void sendMerchantOffers(int containerId, MerchantOffers o, int villagerLevel, int villagerXp, boolean showProgress, boolean canRestock) {}
}
