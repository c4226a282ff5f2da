// Stand-in.
package net.minecraft.world.level.pathfinder;
/**
 * Always reachable here, unlike Minecraft.
 */
public class Path { public boolean canReach() { return true; } }
