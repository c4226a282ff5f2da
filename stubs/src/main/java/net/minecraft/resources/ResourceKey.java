// Stand-in.
package net.minecraft.resources;
import net.minecraft.core.*;
public record ResourceKey<T>(Identifier registry, Identifier identifier) {
public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> r, Identifier i) { return new ResourceKey<>(r.identifier, i); }
public static <T> ResourceKey<Registry<T>> createRegistryKey(Identifier i) { return new ResourceKey<>(Identifier.withDefaultNamespace("root"), i); }
}
