// Stand-in.
package net.minecraft.world.entity;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.*;
public class SpawnPlacements {
static final Map<EntityType<?>, SpawnPredicate<?>> PREDICATES = new HashMap<>();
/**
 * Ignores placement type and heightmap; Minecraft stores both and rejects a duplicate
 * registration.
 */
public static <T extends Entity> void register(EntityType<T> t, SpawnPlacementType p, Heightmap.Types h, SpawnPredicate<T> s) { PREDICATES.put(t, s); }
public static <T extends Entity> boolean checkSpawnRules(EntityType<T> t, ServerLevelAccessor l, EntitySpawnReason r, BlockPos p, RandomSource s) { var rule = (SpawnPredicate<T>) PREDICATES.get(t); return rule == null || rule.test(t, l, r, p, s); }
public interface SpawnPredicate<T extends Entity> { boolean test(EntityType<T> t, ServerLevelAccessor l, EntitySpawnReason r, BlockPos p, RandomSource s); }
}
