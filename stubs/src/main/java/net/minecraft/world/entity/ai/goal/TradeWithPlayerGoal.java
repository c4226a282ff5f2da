// Stand-in.
package net.minecraft.world.entity.ai.goal;
import net.minecraft.world.entity.npc.villager.*;
/**
 * Arguments are ignored and the goal never runs, unlike Minecraft's.
 */
public class TradeWithPlayerGoal extends Goal { public TradeWithPlayerGoal(AbstractVillager v) {} }
