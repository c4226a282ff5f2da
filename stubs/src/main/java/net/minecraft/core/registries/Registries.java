// Stand-in.
package net.minecraft.core.registries;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.levelgen.structure.*;
import net.minecraft.world.level.levelgen.structure.pieces.*;
public interface Registries {
ResourceKey<Registry<Enchantment>> ENCHANTMENT = key("enchantment"); ResourceKey<Registry<BannerPattern>> BANNER_PATTERN = key("banner_pattern");
ResourceKey<Registry<SoundEvent>> SOUND_EVENT = key("sound_event"); ResourceKey<Registry<EntityType<?>>> ENTITY_TYPE = key("entity_type");
ResourceKey<Registry<StructureType<?>>> STRUCTURE_TYPE = key("worldgen/structure_type");
ResourceKey<Registry<StructurePieceType>> STRUCTURE_PIECE = key("worldgen/structure_piece");
static <T> ResourceKey<Registry<T>> key(String n) { return ResourceKey.createRegistryKey(Identifier.withDefaultNamespace(n)); }
}
