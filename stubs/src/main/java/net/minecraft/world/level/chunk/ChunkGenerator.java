// Stand-in.
package net.minecraft.world.level.chunk;
import java.util.function.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.levelgen.*;
public record ChunkGenerator(IntBinaryOperator surface) {
/**
 * Ignores the heightmap type, unlike Minecraft.
 */
public int getFirstOccupiedHeight(int x, int z, Heightmap.Types t, LevelHeightAccessor l, RandomState r) { return surface.applyAsInt(x, z); }
}
