// Stand-in.
package net.minecraft.world.entity.ai.attributes;
import java.util.*;
import net.minecraft.core.*;
public record AttributeSupplier(Map<Holder<Attribute>, Double> values) {
/**
 * A missing attribute unboxes null and throws NullPointerException; Minecraft throws
 * IllegalArgumentException.
 */
public double getValue(Holder<Attribute> a) { return values.get(a); }
public static class Builder {
final Map<Holder<Attribute>, Double> values = new HashMap<>();
public Builder add(Holder<Attribute> a, double v) { values.put(a, v); return this; }
public AttributeSupplier build() { return new AttributeSupplier(Map.copyOf(values)); }
}
}
