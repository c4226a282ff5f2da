// Stand-in.
package net.minecraft.world.level.levelgen.structure;
import com.mojang.serialization.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.levelgen.*;
import net.minecraft.world.level.levelgen.structure.pieces.*;
import net.minecraft.world.level.levelgen.structure.templatesystem.*;
public abstract class Structure {
protected Structure(StructureSettings s) {}
protected static <S extends Structure> MapCodec<S> simpleCodec(Function<StructureSettings, S> f) { return new MapCodec<>() {}; }
public abstract StructureType<?> type(); protected abstract Optional<GenerationStub> findGenerationPoint(GenerationContext c);
/**
 * Skips the biome check at the generation point and ignores seed and references; Minecraft drops
 * points whose biome fails the predicate.
 */
public StructureStart generate(Holder<Structure> s, ResourceKey<Level> d, RegistryAccess r, ChunkGenerator g, BiomeSource b, RandomState n, StructureTemplateManager t, long seed, ChunkPos c, int references, LevelHeightAccessor h, Predicate<Holder<Biome>> v) { StructurePiecesBuilder builder = new StructurePiecesBuilder(); findGenerationPoint(new GenerationContext(g, b, n, c, h, v)).ifPresent(stub -> stub.generator().accept(builder)); return new StructureStart(builder.pieces); }
public record StructureSettings(HolderSet<Biome> biomes) {}
public record GenerationContext(ChunkGenerator chunkGenerator, BiomeSource biomeSource, RandomState randomState, ChunkPos chunkPos, LevelHeightAccessor heightAccessor, Predicate<Holder<Biome>> validBiome) {}
public record GenerationStub(BlockPos position, Consumer<StructurePiecesBuilder> generator) {}
}
