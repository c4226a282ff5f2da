// Stand-in.
package net.minecraft.world.entity.ai.navigation;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.pathfinder.*;
import net.minecraft.world.phys.*;
public class PathNavigation {
final Mob mob; Vec3 to; double speed; public PathNavigation(Mob m) { mob = m; }
public boolean moveTo(double x, double y, double z, double s) { to = new Vec3(x, y, z); speed = s; return true; }
public Path createPath(BlockPos p, int accuracy) { return new Path(); } public boolean isDone() { return to == null; } public void stop() { to = null; }
/**
 * Slides straight toward the target through any blocks, unlike Minecraft, which follows a computed
 * path.
 */
public void tick() { if (to == null) return; Vec3 at = mob.position(); double f = Math.min(1, speed * mob.getAttributeValue(Attributes.MOVEMENT_SPEED) / at.distanceTo(to)); mob.setPos(at.x + (to.x - at.x) * f, at.y + (to.y - at.y) * f, at.z + (to.z - at.z) * f); if (f == 1) to = null; }
}
