/*
 * Defines a shrine that generates only in the End, far from the central island and on flat ground.
 * findGenerationPoint checks the location and adds a single Piece whose 25 x 19 x 25 box starts
 * two blocks in from the chunk corner. The piece builds itself chunk by chunk in postProcess,
 * writing only the part of its box that lies inside the chunk being generated. It then dyes the
 * banners and spawns one persistent Skywarden at the centre. A saved flag limits the spawn to one
 * success per piece, and pieces whose box is narrower than 25 blocks get the older 13-block
 * layout.
 */
package ralrirel;

import com.mojang.serialization.MapCodec;

import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.QuartPos;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BannerBlockEntity;
import net.minecraft.world.level.block.entity.BannerPattern;
import net.minecraft.world.level.block.entity.BannerPatternLayers;
import net.minecraft.world.level.block.entity.BannerPatterns;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.StructureStart;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceSerializationContext;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

public final class ShrineStructure extends Structure {
    /**
     * simpleCodec encodes only the shared structure settings, since the shrine has no fields of
     * its own.
     */
    public static final MapCodec<ShrineStructure> CODEC = simpleCodec(ShrineStructure::new);

    public ShrineStructure(StructureSettings settings) { super(settings); }

    @Override public StructureType<?> type() { return RalriRel.SHRINE.get(); }

    @Override
    public StructureStart generate(Holder<Structure> structure, ResourceKey<Level> dimension, RegistryAccess registries, ChunkGenerator generator, BiomeSource biomes, RandomState noise, StructureTemplateManager templates, long seed, ChunkPos chunk, int references, LevelHeightAccessor height, Predicate<Holder<Biome>> biomePredicate) {
        // In any other dimension this returns the invalid start, so nothing is placed there
        // whatever the biome tags say.
        if (!dimension.equals(Level.END)) return StructureStart.INVALID_START;
        return super.generate(structure, dimension, registries, generator, biomes, noise, templates, seed, chunk, references, height, biomePredicate);
    }

    @Override
    protected Optional<GenerationStub> findGenerationPoint(GenerationContext context) {
        // A second dimension guard for when the height accessor is the live server level; other
        // accessors pass straight on.
        if (context.heightAccessor() instanceof ServerLevel level && !level.dimension().equals(Level.END)) return Optional.empty();
        int x = context.chunkPos().getMinBlockX() + 2, z = context.chunkPos().getMinBlockZ() + 2;
        // Keep clear of the main End island.
        if ((long) x * x + (long) z * z < 1024L * 1024L) return Optional.empty();
        // The biome is sampled at the footprint's centre, at height 64, converted to quart
        // (4-block) coordinates.
        Holder<Biome> biome = context.biomeSource().getNoiseBiome(QuartPos.fromBlock(x + 12), QuartPos.fromBlock(64), QuartPos.fromBlock(z + 12), context.randomState().sampler());
        if (!context.validBiome().test(biome)) return Optional.empty();
        // Require fairly flat ground across the footprint.
        int min = 9999, max = -9999;
        // Checks nine surface heights on a 3 x 3 grid at offsets 0, 12 and 24 and stops at the
        // first failure: samples of 50 and 56 pass (spread 6), but a later 57 fails.
        for (int sx : new int[]{0, 12, 24}) for (int sz : new int[]{0, 12, 24}) {
            int y = context.chunkGenerator().getFirstOccupiedHeight(x + sx, z + sz, Heightmap.Types.WORLD_SURFACE_WG, context.heightAccessor(), context.randomState());
            min = Math.min(min, y); max = Math.max(max, y);
            if (min < 45 || max - min > 6) return Optional.empty();
        }
        // Builds on the highest sample; the foundation pass later fills the air beneath the lower
        // parts.
        int y = max;
        // The stub position is the centre. The box is inclusive, so x to x + 24 spans 25 blocks
        // and y to y + 18 spans 19.
        return Optional.of(new GenerationStub(new BlockPos(x + 12, y, z + 12), builder -> builder.addPiece(new Piece(new BoundingBox(x, y, z, x + 24, y + 18, z + 24)))));
    }

    public static final class Piece extends StructurePiece {
        /**
         * Becomes true once a Skywarden has been added. It is saved with the piece, so later
         * passes or reloads do not spawn another.
         */
        private boolean spawned;

        public Piece(BoundingBox box) { super(RalriRel.SHRINE_PIECE.get(), 0, box); }

        /**
         * A missing key reads as false, so such a piece can still spawn its guardian.
         */
        public Piece(StructurePieceSerializationContext context, CompoundTag tag) { super(RalriRel.SHRINE_PIECE.get(), tag); spawned = tag.getBooleanOr("SkywardenSpawned", false); }

        @Override protected void addAdditionalSaveData(StructurePieceSerializationContext context, CompoundTag tag) { tag.putBoolean("SkywardenSpawned", spawned); }
        /**
         * Takes coordinates relative to the box minimum and writes only positions inside the
         * current chunk's box; flag 2 sends the change to clients without neighbour updates.
         */
        private void set(WorldGenLevel level, BoundingBox chunk, int x, int y, int z, BlockState state) {
            BlockPos pos = new BlockPos(boundingBox.minX() + x, boundingBox.minY() + y, boundingBox.minZ() + z);
            if (chunk.isInside(pos)) level.setBlock(pos, state, 2);
        }

        @Override
        public synchronized void postProcess(WorldGenLevel level, StructureManager manager, ChunkGenerator generator, RandomSource random, BoundingBox chunk, ChunkPos chunkPos, BlockPos pivot) {
            if (!level.getLevel().dimension().equals(Level.END)) return;
            // Pieces saved with the older, smaller footprint keep their old layout.
            if (boundingBox.getXSpan() < 25) { legacyPostProcess(level, manager, generator, random, chunk, chunkPos, pivot); return; }
            ShrineDesign design = new ShrineDesign();
            for (var block : design.blocks.entrySet()) set(level, chunk, block.getKey().getX(), block.getKey().getY(), block.getKey().getZ(), block.getValue());
            // Every design block at relative y = 0 gets a column of end stone bricks up to six
            // blocks deep. Only air is filled, so existing terrain stays and the shrine does not
            // hang over dips.
            for (BlockPos foundation : design.blocks.keySet()) if (foundation.getY() == 0) for (int y = -1; y >= -6; y--) {
                BlockPos pos = new BlockPos(boundingBox.minX() + foundation.getX(), boundingBox.minY() + y, boundingBox.minZ() + foundation.getZ());
                if (chunk.isInside(pos) && level.getBlockState(pos).isAir()) level.setBlock(pos, Blocks.END_STONE_BRICKS.defaultBlockState(), 2);
            }
            // Runs after the blocks are placed, since a banner block entity exists only once its
            // block does. Every banner gets the same pattern: a yellow border under a magenta
            // rhombus on a purple base.
            for (ShrineDesign.Banner item : design.banners) {
                BlockPos pos = item.pos().offset(boundingBox.minX(), boundingBox.minY(), boundingBox.minZ());
                if (chunk.isInside(pos) && level.getBlockEntity(pos) instanceof BannerBlockEntity banner) {
                    Registry<BannerPattern> patterns = level.registryAccess().lookupOrThrow(Registries.BANNER_PATTERN);
                    BannerPatternLayers patternLayers = new BannerPatternLayers(List.of(new BannerPatternLayers.Layer(patterns.getOrThrow(BannerPatterns.BORDER), DyeColor.YELLOW), new BannerPatternLayers.Layer(patterns.getOrThrow(BannerPatterns.RHOMBUS_MIDDLE), DyeColor.MAGENTA)));
                    ItemStack bannerItem = new ItemStack(Items.PURPLE_BANNER);
                    bannerItem.set(DataComponents.BANNER_PATTERNS, patternLayers);
                    banner.applyComponentsFromItemStack(bannerItem);
                    banner.setChanged();
                }
            }
            // Only the chunk that contains the centre point (12, 4, 12) spawns the guardian.
            BlockPos spawn = new BlockPos(boundingBox.minX() + 12, boundingBox.minY() + 4, boundingBox.minZ() + 12);
            if (!spawned && chunk.isInside(spawn)) {
                Skywarden warden = RalriRel.SKYWARDEN.get().create(level.getLevel(), EntitySpawnReason.STRUCTURE);
                if (warden != null) {
                    warden.setPos(spawn.getX() + 0.5, spawn.getY(), spawn.getZ() + 0.5);
                    warden.finalizeSpawn(level, level.getCurrentDifficultyAt(spawn), EntitySpawnReason.STRUCTURE, null);
                    warden.setHomeTo(spawn, 7);
                    warden.setPersistenceRequired();
                    // spawned takes the result of the add, so if the add is rejected a later call
                    // can try again.
                    spawned = level.addFreshEntity(warden);
                }
            }
        }

        /**
         * Builds the 13 x 13 layout: a patterned floor, corner pillars topped with amethyst, a
         * ring of quartz slabs at y 6, end rods and a central amethyst dais, plus its own guardian
         * spawn.
         */
        private void legacyPostProcess(WorldGenLevel level, StructureManager manager, ChunkGenerator generator, RandomSource random, BoundingBox chunk, ChunkPos chunkPos, BlockPos pivot) {
            if (!level.getLevel().dimension().equals(Level.END)) return;
            for (int x = 0; x <= 12; x++) for (int z = 0; z <= 12; z++) {
                // Rim cells get purpur at y 1; inside, cells where x + z is divisible by 4, such
                // as (1, 3) or (2, 2), get polished diorite and the rest get end stone bricks.
                boolean edge = x == 0 || z == 0 || x == 12 || z == 12;
                set(level, chunk, x, 0, z, Blocks.END_STONE_BRICKS.defaultBlockState());
                set(level, chunk, x, 1, z, edge ? Blocks.PURPUR_BLOCK.defaultBlockState() : (((x + z) % 4 == 0) ? Blocks.POLISHED_DIORITE.defaultBlockState() : Blocks.END_STONE_BRICKS.defaultBlockState()));
                // This foundation goes four blocks down, against six in the newer layout, and
                // again fills only air.
                for (int y = -1; y >= -4; y--) {
                    BlockPos foundation = new BlockPos(boundingBox.minX() + x, boundingBox.minY() + y, boundingBox.minZ() + z);
                    if (chunk.isInside(foundation) && level.getBlockState(foundation).isAir()) level.setBlock(foundation, Blocks.END_STONE_BRICKS.defaultBlockState(), 2);
                }
            }
            for (int x : new int[]{2, 10}) for (int z : new int[]{2, 10}) {
                // Each corner pillar has chiseled quartz at y 2 and y 6 with purpur pillars
                // between.
                for (int y = 2; y <= 6; y++) set(level, chunk, x, y, z, (y == 2 || y == 6 ? Blocks.CHISELED_QUARTZ_BLOCK : Blocks.PURPUR_PILLAR).defaultBlockState());
                set(level, chunk, x, 7, z, Blocks.AMETHYST_BLOCK.defaultBlockState());
                set(level, chunk, x, 8, z, Blocks.AMETHYST_CLUSTER.defaultBlockState());
            }
            for (int i = 2; i <= 10; i++) {
                set(level, chunk, i, 6, 2, Blocks.QUARTZ_SLAB.defaultBlockState()); set(level, chunk, i, 6, 10, Blocks.QUARTZ_SLAB.defaultBlockState());
                set(level, chunk, 2, 6, i, Blocks.QUARTZ_SLAB.defaultBlockState()); set(level, chunk, 10, 6, i, Blocks.QUARTZ_SLAB.defaultBlockState());
            }
            for (int x : new int[]{4, 8}) for (int z : new int[]{4, 8}) set(level, chunk, x, 2, z, Blocks.END_ROD.defaultBlockState());
            // Placed after the floor loop, so this 3 x 3 amethyst centre overwrites the patterned
            // floor at y 1.
            for (int x = 5; x <= 7; x++) for (int z = 5; z <= 7; z++) set(level, chunk, x, 1, z, Blocks.AMETHYST_BLOCK.defaultBlockState());
            // The guardian stands at the centre of the 13-wide floor, one block above the
            // patterned layer, with a smaller home radius of 5.
            BlockPos spawn = new BlockPos(boundingBox.minX() + 6, boundingBox.minY() + 2, boundingBox.minZ() + 6);
            if (!spawned && chunk.isInside(spawn)) {
                Skywarden warden = RalriRel.SKYWARDEN.get().create(level.getLevel(), EntitySpawnReason.STRUCTURE);
                if (warden != null) {
                    warden.setPos(spawn.getX() + 0.5, spawn.getY(), spawn.getZ() + 0.5);
                    warden.finalizeSpawn(level, level.getCurrentDifficultyAt(spawn), EntitySpawnReason.STRUCTURE, null);
                    warden.setHomeTo(spawn, 5); warden.setPersistenceRequired();
                    spawned = level.addFreshEntity(warden);
                }
            }
        }
    }
}
