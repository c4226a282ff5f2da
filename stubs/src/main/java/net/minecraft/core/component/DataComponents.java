// Stand-in.
package net.minecraft.core.component;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.block.entity.*;
public interface DataComponents { DataComponentType<BannerPatternLayers> BANNER_PATTERNS = new DataComponentType<>() {}; DataComponentType<ItemEnchantments> STORED_ENCHANTMENTS = new DataComponentType<>() {}; }
