// Stand-in.
package net.minecraft.world.level.block.entity;
import net.minecraft.core.component.*;
import net.minecraft.world.item.*;
public class BannerBlockEntity extends BlockEntity {
BannerPatternLayers patterns;
/**
 * Reads only the patterns and keeps null when absent; Minecraft defaults to empty layers and also
 * applies a custom name.
 */
public void applyComponentsFromItemStack(ItemStack s) { patterns = s.get(DataComponents.BANNER_PATTERNS); }
}
