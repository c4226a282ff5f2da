// Stand-in.
package net.minecraft.world.phys;
import net.minecraft.core.*;
public class Vec3 {
public final double x, y, z; public Vec3(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
public static Vec3 atCenterOf(BlockPos p) { return atBottomCenterOf(p).add(0, 0.5, 0); }
public static Vec3 atBottomCenterOf(BlockPos p) { return new Vec3(p.getX() + 0.5, p.getY(), p.getZ() + 0.5); }
public Vec3 add(double dx, double dy, double dz) { return new Vec3(x + dx, y + dy, z + dz); }
public double distanceToSqr(Vec3 o) { return (x - o.x) * (x - o.x) + (y - o.y) * (y - o.y) + (z - o.z) * (z - o.z); }
public double distanceTo(Vec3 o) { return Math.sqrt(distanceToSqr(o)); }
}
