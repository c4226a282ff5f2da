// Stand-in.
package net.minecraft.world.item;
import java.util.*;
import net.minecraft.core.component.*;
public record ItemStack(Item getItem, int getCount, Map<DataComponentType<?>, Object> components) {
public ItemStack(Item i) { this(i, 1); } public ItemStack(Item i, int c) { this(i, c, new HashMap<>()); }
public <T> T get(DataComponentType<? extends T> t) { return (T) components.get(t); }
public <T> T set(DataComponentType<T> t, T v) { return (T) components.put(t, v); } public String toString() { return getCount + " " + getItem; }
}
