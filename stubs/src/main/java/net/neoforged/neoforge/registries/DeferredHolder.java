// Stand-in.
package net.neoforged.neoforge.registries;
import java.util.function.*;
import net.minecraft.resources.*;
public class DeferredHolder<R, T extends R> implements Supplier<T> {
final ResourceKey<R> key; final Function<Identifier, ? extends T> factory; T value;
DeferredHolder(ResourceKey<R> k, Function<Identifier, ? extends T> f) { key = k; factory = f; } void bind() { value = factory.apply(key.identifier()); }
public T get() { if (value == null) throw new IllegalStateException("Unbound " + key); return value; }
}
