// Stand-in.
package net.minecraft.world.entity.ai.goal;
import java.util.*;
public abstract class Goal {
boolean running;
/**
 * canUse gives false here, so goals that don't override it never start; in Minecraft it is
 * abstract.
 */
public boolean canUse() { return false; } public boolean canContinueToUse() { return canUse(); } public void start() {} public void stop() {} public void tick() {}
public boolean requiresUpdateEveryTick() { return false; } public void setFlags(EnumSet<Flag> f) {} public enum Flag { MOVE, LOOK }
}
