/*
 * Tests the mod after Example.start, on End and Overworld levels built afresh for each test. The
 * tests cover Skywarden trading with save, load and restock, Skywarden spawn rules, shrine
 * validity and repeated or reloaded placement, and Shattered following sounds and then light. They
 * also check the locate filter, which is called directly by reflection.
 */
package ralrirel;

import static org.junit.jupiter.api.Assertions.*;
import static ralrirel.Example.*;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.levelgen.structure.*;
import net.minecraft.world.phys.*;
import org.junit.jupiter.api.*;
import ralrirel.mixin.ShrineLocateMixin;

/** The mod as the host starts it (Example.start). */
class RalriRelTest {
    /**
     * JUnit creates a new instance for each test, so the levels are fresh while the started flag
     * keeps the mod itself shared.
     */
    final ServerLevel end = new ServerLevel(Level.END), overworld = new ServerLevel(Level.OVERWORLD);

    @BeforeAll
    static void startMod() { start(); }

    <T extends Entity> T add(EntityType<T> type) {
        // Every entity added goes to 0.5, 61, 0.5 in the End through its registered factory.
        T entity = type.create(end, EntitySpawnReason.NATURAL);
        entity.setPos(0.5, 61, 0.5);
        end.addFreshEntity(entity);
        return entity;
    }

    /**
     * Only the End level advances.
     */
    void tick(int ticks) { for (int i = 0; i < ticks; i++) end.tick(); }

    @Test
    void skywardenSellsBooksToOnePlayerAndRestocksADayLater() {
        // The first Skywarden is traded with and saved, and the second loads that save and is then
        // ticked.
        Skywarden skywarden = add(RalriRel.SKYWARDEN.get()), loaded = add(RalriRel.SKYWARDEN.get());
        Traveller player = new Traveller(end, 0, false), second = new Traveller(end, 0, false);
        skywarden.interact(player, InteractionHand.MAIN_HAND);
        // This second interaction must show no offers, as the assertion below checks through
        // second.shown == null.
        skywarden.interact(second, InteractionHand.MAIN_HAND);
        // Offer index 10 must be a book that stores soaring at level 4.
        var book = player.shown.get(10);
        var stored = book.getResult().get(DataComponents.STORED_ENCHANTMENTS);
        assertTrue(stored.keySet().stream().anyMatch(soaring -> soaring.is(FlightEffects.key("soaring")) && stored.getLevel(soaring) == 4) && second.shown == null);
        // The use is recorded before saving, so the save has to carry it.
        book.increaseUses();
        CompoundTag saved = new CompoundTag();
        skywarden.saveWithoutId(saved);
        loaded.load(saved);
        // 23999 ticks is one short of 24000, so the loaded copy still shows 1 use; one more tick
        // resets it to 0, while the shown book keeps 1.
        tick(23999);
        assertEquals(1, loaded.getOffers().get(10).getUses());
        tick(1);
        assertEquals(List.of(0, 1), List.of(loaded.getOffers().get(10).getUses(), book.getUses()));
    }

    /**
     * Sets the ground at (x, 60, 0), using end stone bricks only at x 3000 and end stone
     * elsewhere. It then runs the registered check at the cell above with a random whose nextInt
     * returns roll for any bound.
     */
    boolean spawns(ServerLevel level, int x, int roll) {
        level.setBlock(new BlockPos(x, 60, 0), (x == 3000 ? Blocks.END_STONE_BRICKS : Blocks.END_STONE).defaultBlockState(), 2);
        return SpawnPlacements.checkSpawnRules(RalriRel.SKYWARDEN.get(), level, EntitySpawnReason.NATURAL, new BlockPos(x, 61, 0), bound -> roll);
    }

    @Test
    void skywardenSpawnsOnOuterEndStone() {
        // Each of these must fail: the Overworld, x 1024, a nonzero roll, and brick ground at x
        // 3000.
        assertFalse(spawns(overworld, 2000, 0) || spawns(end, 1024, 0) || spawns(end, 2000, 1) || spawns(end, 3000, 0));
        // Only end stone at x 2000 in the End with roll 0 passes.
        assertTrue(spawns(end, 2000, 0));
    }

    @Test
    void shrineStandsFarOutWithOneSkywarden() {
        ChunkGenerator flat = new ChunkGenerator((x, z) -> 60);
        // The start must be invalid in the Overworld, at chunk 63 (x 1008), and at chunk 100 (x
        // 1600) when the ground east of x 1614 rises to 67.
        assertFalse(shrine(overworld, flat, 100).isValid() || shrine(end, flat, 63).isValid() || shrine(end, new ChunkGenerator((x, z) -> x > 1614 ? 67 : 60), 100).isValid());
        StructureStart start = shrine(end, flat, 100);
        // The same start is placed twice and then once more from the piece's saved tag, yet only
        // one Skywarden may result, as the list below checks.
        place(end, start);
        place(end, start);
        // load(null, tag) round-trips the piece through createTag, the same path a saved world
        // takes.
        place(end, new StructureStart(List.of(RalriRel.SHRINE_PIECE.get().load(null, start.getPieces().get(0).createTag(null)))));
        // Legacy width, as older saves hold.
        place(end, new StructureStart(List.of(new ShrineStructure.Piece(new BoundingBox(1650, 60, 0, 1662, 68, 12)))));
        List<Skywarden> skywardens = end.getEntitiesOfClass(Skywarden.class, new AABB(new Vec3(1600, 0, 0), new Vec3(1700, 100, 30)));
        // 1614, 64, 14 is the design's spawn cell (12, 4, 12) offset by a min corner of 1602, 60,
        // 2.
        assertEquals(List.of(new BlockPos(1614, 64, 14), new BlockPos(1656, 62, 6)), skywardens.stream().map(Entity::blockPosition).toList());
        // The shrine's Skywarden must require persistence and have home radius 7.
        assertTrue(skywardens.get(0).isPersistenceRequired() && skywardens.get(0).getHomeRadius() == 7);
    }

    @Test
    void shatteredStalksHeardSoundsThenLight() {
        Shattered shattered = add(RalriRel.SHATTERED.get());
        // Along x, the sneaking and creative players stand 10 blocks from the Shattered, and far
        // stands 20 blocks away.
        Traveller sneaking = new Traveller(end, 10.5, false), far = new Traveller(end, 20.5, false);
        sneaking.setShiftKeyDown(true);
        // Four events are sent: a sneaking step, a creative player's step and two block breaks by
        // far; one more step by far follows.
        for (Traveller player : List.of(sneaking, new Traveller(end, 10.5, true), far, far))
            end.gameEvent(player == far ? GameEvent.BLOCK_DESTROY : GameEvent.STEP, player.position(), GameEvent.Context.of(player));
        end.gameEvent(GameEvent.STEP, far.position(), GameEvent.Context.of(far));
        // After 100 ticks it must stand within 1.5 blocks of far, with its path finished.
        tick(100);
        assertTrue(shattered.position().distanceTo(far.position()) <= 1.5 && shattered.getNavigation().isDone());
        // Once the clue lapses at tick 200, light draws it to the brightest visible spot, silently.
        for (int x = 0; x <= 28; x++) for (int z = -14; z <= 14; z++) end.setBlock(new BlockPos(x, 60, z), Blocks.END_STONE.defaultBlockState(), 2);
        end.setBlock(new BlockPos(27, 61, 1), Blocks.END_ROD.defaultBlockState(), 2);
        // By now 300 ticks have passed. It must end within 1.5 blocks of 27.5, 61, 0.5, and the
        // stalk sound must have played exactly once in the whole test.
        tick(200);
        assertTrue(shattered.position().distanceTo(new Vec3(27.5, 61, 0.5)) <= 1.5 && end.sounds.stream().filter(sound -> sound == RalriRel.STALK_SOUND.get()).count() == 1);
    }

    @Test
    void locateFindsShrinesOnlyInTheEnd() throws Exception {
        // No mixin loader runs here.
        var filter = ShrineLocateMixin.class.getDeclaredMethod("ralrirel$filterShrines", HolderSet.class, ServerLevel.class, HolderSet.class, BlockPos.class, int.class, boolean.class);
        filter.setAccessible(true);
        HolderSet<Structure> shrines = HolderSet.direct(List.of(Holder.direct(new ShrineStructure(null))));
        // An anonymous subclass supplies the instance the method is invoked on.
        var mixin = new ShrineLocateMixin() {};
        // In the End the very same set must come back, and in the Overworld an empty one.
        assertSame(shrines, filter.invoke(mixin, shrines, end, shrines, null, 100, false));
        assertEquals(0, ((HolderSet<?>) filter.invoke(mixin, shrines, overworld, shrines, null, 100, false)).size());
    }
}
