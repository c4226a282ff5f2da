// Stand-in.
package net.minecraft.world.entity.ai.goal;
import net.minecraft.world.entity.*;
/**
 * Arguments are ignored and the goal never runs, unlike Minecraft's.
 */
public class MoveTowardsRestrictionGoal extends Goal { public MoveTowardsRestrictionGoal(Mob m, double s) {} }
