// Stand-in.
package net.minecraft.world.entity.ai.attributes;
import net.minecraft.core.*;
public interface Attributes {
Holder<Attribute> MAX_HEALTH = of(), MOVEMENT_SPEED = of(), FOLLOW_RANGE = of(), ARMOR = of(), ATTACK_DAMAGE = of();
static Holder<Attribute> of() { return Holder.direct(new Attribute()); }
}
