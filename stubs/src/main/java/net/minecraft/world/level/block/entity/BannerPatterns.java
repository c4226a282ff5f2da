// Stand-in.
package net.minecraft.world.level.block.entity;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
public interface BannerPatterns {
ResourceKey<BannerPattern> BORDER = key("border"), RHOMBUS_MIDDLE = key("rhombus");
static ResourceKey<BannerPattern> key(String n) { return ResourceKey.create(Registries.BANNER_PATTERN, Identifier.withDefaultNamespace(n)); }
}
