// Stand-in.
package net.minecraft.world.item.enchantment;
import java.util.*;
import java.util.function.*;
import net.minecraft.world.item.*;
import static net.minecraft.core.component.DataComponents.STORED_ENCHANTMENTS;
public class EnchantmentHelper {
/**
 * Always writes stored enchantments; Minecraft uses plain enchantments on anything but enchanted
 * books.
 */
public static ItemEnchantments updateEnchantments(ItemStack s, Consumer<ItemEnchantments.Mutable> u) { ItemEnchantments e = s.get(STORED_ENCHANTMENTS); var m = new ItemEnchantments.Mutable(e == null ? new ItemEnchantments(Map.of()) : e); u.accept(m); s.set(STORED_ENCHANTMENTS, m.toImmutable()); return s.get(STORED_ENCHANTMENTS); }
}
