// Stand-in.
package net.minecraft.world.level.block.entity;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;
public record BannerPatternLayers(List<Layer> layers) { public record Layer(Holder<BannerPattern> pattern, DyeColor color) {} }
