// Stand-in.
package net.minecraft.world.level.levelgen.structure;
import java.util.*;
import net.minecraft.util.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.chunk.*;
public record StructureStart(List<StructurePiece> getPieces) {
public static final StructureStart INVALID_START = new StructureStart(List.of()); public boolean isValid() { return !getPieces.isEmpty(); }
/**
 * Passes a null pivot; Minecraft derives one from the pieces' overall box.
 */
public void placeInChunk(WorldGenLevel l, StructureManager m, ChunkGenerator g, RandomSource r, BoundingBox box, ChunkPos c) { for (StructurePiece p : getPieces) if (p.boundingBox.intersects(box)) p.postProcess(l, m, g, r, box, c, null); }
}
