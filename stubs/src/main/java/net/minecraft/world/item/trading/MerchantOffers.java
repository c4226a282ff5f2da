// Stand-in.
package net.minecraft.world.item.trading;
import com.mojang.serialization.*;
import java.util.*;
public class MerchantOffers extends ArrayList<MerchantOffer> {
public static final Codec<MerchantOffers> CODEC = new Codec<>() {};
public MerchantOffers copy() { var c = new MerchantOffers(); forEach(o -> c.add(o.copy())); return c; }
}
