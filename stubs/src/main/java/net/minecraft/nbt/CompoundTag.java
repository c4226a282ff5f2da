// Stand-in.
package net.minecraft.nbt;
import com.mojang.serialization.*;
import java.util.*;
import net.minecraft.world.level.storage.*;
public class CompoundTag implements ValueOutput, ValueInput {
final Map<String, Object> tags = new HashMap<>(); public void putBoolean(String k, boolean v) { tags.put(k, v); }
public boolean getBooleanOr(String k, boolean d) { return (Boolean) tags.getOrDefault(k, d); } public void putLong(String k, long v) { tags.put(k, v); }
public long getLongOr(String k, long d) { return (Long) tags.getOrDefault(k, d); }
/**
 * Keeps the raw value and does not encode it with the codec, as the game does.
 */
public <T> void store(String k, Codec<T> c, T v) { tags.put(k, v); }
public <T> Optional<T> read(String k, Codec<T> c) { return Optional.ofNullable((T) tags.get(k)); }
}
