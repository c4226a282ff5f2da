// Stand-in.
package net.minecraft.world.entity.ai.goal;
import java.util.function.*;
import net.minecraft.world.entity.*;
/**
 * Arguments are ignored and the goal never runs, unlike Minecraft's.
 */
public class AvoidEntityGoal extends Goal { public AvoidEntityGoal(Mob m, Class<?> c, float d, double w, double s, Predicate<LivingEntity> p) {} }
