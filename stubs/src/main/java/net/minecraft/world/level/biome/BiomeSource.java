// Stand-in.
package net.minecraft.world.level.biome;
import net.minecraft.core.*;
/**
 * Gives the same biome at every position.
 */
public record BiomeSource(Holder<Biome> biome) { public Holder<Biome> getNoiseBiome(int x, int y, int z, Object sampler) { return biome; } }
