package ralrirel.mixin;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.structure.Structure;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

import ralrirel.ShrineStructure;

/**
 * Removes ShrineStructure entries from the structure set passed to ChunkGenerator.findNearestMapStructure
 * (used by /locate and similar searches), so shrines are not found.
 * Searches in the End are left unchanged; every other dimension is filtered.
 */
@Mixin(ChunkGenerator.class)
public abstract class ShrineLocateMixin {
    /**
     * Rewrites the structure-set argument before the search runs; the other parameters are read
     * only.
     */
    @ModifyVariable(method = "findNearestMapStructure", at = @At("HEAD"), argsOnly = true)
    private HolderSet<Structure> ralrirel$filterShrines(HolderSet<Structure> structures, ServerLevel level,
            HolderSet<Structure> originalStructures, BlockPos pos, int searchRadius, boolean skipKnownStructures) {
        // End searches keep shrines findable.
        if (level.dimension().equals(Level.END)) return structures;

        List<Holder<Structure>> kept = structures.stream()
                .filter(h -> !(h.value() instanceof ShrineStructure))
                .toList();
        // Keeps the original set when nothing was removed; if every entry was a shrine, an empty
        // set is searched.
        return kept.size() == structures.size() ? structures : HolderSet.direct(kept);
    }
}
