// Stand-in.
package net.minecraft.world.level.levelgen;
/**
 * Returns the state itself, unlike Minecraft, which returns its climate sampler.
 */
public class RandomState { public Object sampler() { return this; } }
