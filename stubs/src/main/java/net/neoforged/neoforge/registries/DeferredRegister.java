// Stand-in.
package net.neoforged.neoforge.registries;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.neoforged.bus.api.*;
public class DeferredRegister<T> {
final ResourceKey<? extends Registry<T>> registry; final String namespace; final List<DeferredHolder<T, ?>> entries = new ArrayList<>();
DeferredRegister(ResourceKey<? extends Registry<T>> r, String n) { registry = r; namespace = n; }
public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> r, String n) { return new DeferredRegister<>(r, n); }
public <I extends T> DeferredHolder<T, I> register(String name, Function<Identifier, ? extends I> f) { var h = new DeferredHolder<T, I>(ResourceKey.create(registry, Identifier.fromNamespaceAndPath(namespace, name)), f); entries.add(h); return h; }
/**
 * Binds every entry on each RegisterEvent of any registry; NeoForge registers entries only for
 * this register's own registry.
 */
public void register(IEventBus bus) { bus.addListener(RegisterEvent.class, e -> entries.forEach(DeferredHolder::bind)); }
}
