// Stand-in.
package net.minecraft.world.entity.ai.goal;
import java.util.*;
public class GoalSelector {
/**
 * Priority is ignored and flags never conflict, unlike Minecraft.
 */
final List<Goal> goals = new ArrayList<>(); public void addGoal(int priority, Goal g) { goals.add(g); }
public void tick() { for (Goal g : goals) { if (g.running && !g.canContinueToUse()) { g.running = false; g.stop(); } else if (!g.running && g.canUse()) { g.running = true; g.start(); } if (g.running) g.tick(); } }
}
