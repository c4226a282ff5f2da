package ralrirel;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.enchantment.Enchantment;

/** Flight enchantments sold by Skywarden, each a data file under data/ralrirel/enchantment/. */
final class FlightEffects {
    // Skywarden's maxLevels {3, 1, 3, 4} match these by index.
    static final String[] NAMES = {"updraft", "hover", "tailwind", "soaring"};

    static ResourceKey<Enchantment> key(String name) {
        return ResourceKey.create(Registries.ENCHANTMENT, Identifier.fromNamespaceAndPath(RalriRel.MODID, name));
    }
}
