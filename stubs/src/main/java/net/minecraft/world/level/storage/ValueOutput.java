// Stand-in.
package net.minecraft.world.level.storage;
import com.mojang.serialization.*;
public interface ValueOutput { void putLong(String k, long v); <T> void store(String k, Codec<T> c, T v); }
