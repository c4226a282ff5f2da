// Stand-in.
package net.minecraft.world.level.storage;
import com.mojang.serialization.*;
import java.util.*;
public interface ValueInput { long getLongOr(String k, long d); <T> Optional<T> read(String k, Codec<T> c); }
