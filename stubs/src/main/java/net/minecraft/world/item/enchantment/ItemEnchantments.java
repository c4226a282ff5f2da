// Stand-in.
package net.minecraft.world.item.enchantment;
import java.util.*;
import net.minecraft.core.*;
public record ItemEnchantments(Map<Holder<Enchantment>, Integer> levels) {
public int getLevel(Holder<Enchantment> e) { return levels.getOrDefault(e, 0); } public Set<Holder<Enchantment>> keySet() { return levels.keySet(); }
public static class Mutable {
final Map<Holder<Enchantment>, Integer> levels;
public Mutable(ItemEnchantments e) { levels = new HashMap<>(e.levels); }
/**
 * Zero or negative levels are kept; Minecraft removes them and caps levels at 255.
 */
public void set(Holder<Enchantment> e, int level) { levels.put(e, level); }
public ItemEnchantments toImmutable() { return new ItemEnchantments(Map.copyOf(levels)); }
}
}
