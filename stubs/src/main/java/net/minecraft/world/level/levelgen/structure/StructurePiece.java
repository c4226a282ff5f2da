// Stand-in.
package net.minecraft.world.level.levelgen.structure;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.chunk.*;
import net.minecraft.world.level.levelgen.structure.pieces.*;
public abstract class StructurePiece {
protected BoundingBox boundingBox; protected StructurePiece(StructurePieceType t, int genDepth, BoundingBox b) { boundingBox = b; }
public StructurePiece(StructurePieceType t, CompoundTag tag) { this(t, 0, tag.read("BB", BoundingBox.CODEC).orElseThrow()); }
public BoundingBox getBoundingBox() { return boundingBox; }
/**
 * Saves only the bounding box; Minecraft also writes the piece type id, orientation and generation
 * depth.
 */
public final CompoundTag createTag(StructurePieceSerializationContext c) { CompoundTag tag = new CompoundTag(); tag.store("BB", BoundingBox.CODEC, boundingBox); addAdditionalSaveData(c, tag); return tag; }
protected abstract void addAdditionalSaveData(StructurePieceSerializationContext c, CompoundTag tag);
public abstract void postProcess(WorldGenLevel l, StructureManager m, ChunkGenerator g, RandomSource r, BoundingBox box, ChunkPos c, BlockPos pivot);
}
