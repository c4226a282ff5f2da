// Stand-in.
package net.minecraft.core;
import net.minecraft.resources.*;
/**
 * Never throws in this stub, unlike Minecraft, which throws for an absent registry.
 */
public class RegistryAccess { public <E> Registry<E> lookupOrThrow(ResourceKey<? extends Registry<? extends E>> k) { return new Registry<>(k.identifier()); } }
