// Stand-in.
package net.minecraft.world.item.trading;
import java.util.*;
import net.minecraft.world.item.*;
public class MerchantOffer {
final ItemCost costA; final Optional<ItemCost> costB; final ItemStack result; final int maxUses; int uses;
/**
 * The xp and price multiplier are dropped; Minecraft keeps both.
 */
public MerchantOffer(ItemCost a, Optional<ItemCost> b, ItemStack r, int maxUses, int xp, float priceMultiplier) { costA = a; costB = b; result = r; this.maxUses = maxUses; }
public ItemCost getItemCostA() { return costA; } public Optional<ItemCost> getItemCostB() { return costB; } public ItemStack getResult() { return result; }
public int getUses() { return uses; } public void increaseUses() { uses++; }
public void resetUses() { uses = 0; } public MerchantOffer copy() { var c = new MerchantOffer(costA, costB, result, maxUses, 0, 0); c.uses = uses; return c; }
}
