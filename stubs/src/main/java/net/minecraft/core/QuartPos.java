// Stand-in.
package net.minecraft.core;
public interface QuartPos { static int fromBlock(int b) { return b >> 2; } }
