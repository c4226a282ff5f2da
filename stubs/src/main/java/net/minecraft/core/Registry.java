// Stand-in.
package net.minecraft.core;
import net.minecraft.resources.*;
public record Registry<T>(Identifier name) {
/**
 * Unlike the game's registry, minecraft keys always pass here and the reference holds null.
 */
public Holder.Reference<T> getOrThrow(ResourceKey<T> k) { Identifier i = k.identifier(); if (!i.namespace().equals("minecraft") && Registry.class.getResource("/data/" + i.namespace() + "/" + name.path() + "/" + i.path() + ".json") == null) throw new IllegalStateException("Missing " + i); return new Holder.Reference<>(k, null); }
}
