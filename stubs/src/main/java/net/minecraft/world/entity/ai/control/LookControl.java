// Stand-in.
package net.minecraft.world.entity.ai.control;
/**
 * Empty body here; Minecraft's turns the head toward the point.
 */
public class LookControl { public void setLookAt(double x, double y, double z, float yMax, float xMax) {} }
