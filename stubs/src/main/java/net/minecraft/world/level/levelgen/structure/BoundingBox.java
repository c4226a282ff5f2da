// Stand-in.
package net.minecraft.world.level.levelgen.structure;
import com.mojang.serialization.*;
import net.minecraft.core.*;
public record BoundingBox(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
public static final Codec<BoundingBox> CODEC = new Codec<>() {};
public int getXSpan() { return maxX - minX + 1; }
public boolean isInside(BlockPos p) { return intersects(new BoundingBox(p.getX(), p.getY(), p.getZ(), p.getX(), p.getY(), p.getZ())); }
public boolean intersects(BoundingBox o) { return maxX >= o.minX && minX <= o.maxX && maxY >= o.minY && minY <= o.maxY && maxZ >= o.minZ && minZ <= o.maxZ; }
}
