// Stand-in.
package net.minecraft.sounds;
import net.minecraft.resources.*;
public interface SoundEvents {
SoundEvent VILLAGER_AMBIENT = of("ambient"), VILLAGER_HURT = of("hurt"), VILLAGER_DEATH = of("death");
static SoundEvent of(String n) { return new SoundEvent(Identifier.withDefaultNamespace("entity.villager." + n)); }
}
