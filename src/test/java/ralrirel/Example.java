/*
 * Acts as the game host for a runnable demo and for the tests. start boots the mod once by posting
 * the registration, attribute and spawn-placement events on a fresh mod bus. shrine builds a
 * ShrineStructure start at a chosen chunk over the given ground, and place feeds every chunk
 * covered by the first piece's box to placeInChunk. main combines these in the End, finds the
 * Skywarden that was placed, right-clicks it with a Traveller and prints each offer shown.
 */
package ralrirel;

import net.minecraft.core.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.*;
import net.minecraft.world.level.biome.*;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.structure.*;
import net.minecraft.world.phys.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.registries.RegisterEvent;

/** Does the host's part: starts the mod, generates a shrine in the End and right-clicks its Skywarden. */
public final class Example {
    /**
     * Shared by main and every test class; it is set before any event is posted, so a second call
     * returns at once.
     */
    private static boolean started;

    // Once per run, as the game does.
    static synchronized void start() {
        if (started) return;
        started = true;
        // The order matters: RegisterEvent binds the deferred holders, and the next two listeners
        // read them through get().
        IEventBus modBus = BusBuilder.builder().build();
        new RalriRel(modBus);
        modBus.post(new RegisterEvent());
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new RegisterSpawnPlacementsEvent());
    }

    /** A player that keeps the offers it was shown. */
    static final class Traveller extends Player {
        /**
         * Returned from isCreative, so a test can build a creative player; the stub
         * LivingEntity.canAttack refuses creative players.
         */
        final boolean creative;
        /**
         * Stays null until a merchant calls sendMerchantOffers, and the tests read null as no
         * offers shown.
         */
        MerchantOffers shown;

        /**
         * Stands at y 61, one above the ground height 60 the generators here use.
         */
        Traveller(Level level, double x, boolean creative) { super(level); setPos(x, 61, 0.5); this.creative = creative; }

        @Override public boolean isCreative() { return creative; }
        @Override public boolean isSpectator() { return false; }
        @Override public void sendMerchantOffers(int id, MerchantOffers offers, int level, int xp, boolean progress, boolean restock) { shown = offers; }
    }

    static StructureStart shrine(ServerLevel level, ChunkGenerator ground, int chunkX) {
        // Registry access and the template manager are passed as null, the seed and reference
        // count as 0, and the biome test accepts every biome, so the tests vary only the
        // dimension, the ground and the chunk.
        ShrineStructure shrine = new ShrineStructure(null);
        return shrine.generate(Holder.direct(shrine), level.dimension(), null, ground, new BiomeSource(Holder.direct(new Biome())), new RandomState(), null, 0, new ChunkPos(chunkX, 0), 0, level, biome -> true);
    }

    static void place(ServerLevel level, StructureStart start) {
        BoundingBox box = start.getPieces().get(0).getBoundingBox();
        // Shifting block bounds right by 4 gives chunk numbers, so a box from x 1602 to 1626 spans
        // chunks 100 and 101; each covered chunk is placed with a full-height box from y -64 to
        // 319.
        for (int x = box.minX() >> 4; x <= box.maxX() >> 4; x++) for (int z = box.minZ() >> 4; z <= box.maxZ() >> 4; z++)
            start.placeInChunk(level, null, null, null, new BoundingBox(x * 16, -64, z * 16, x * 16 + 15, 319, z * 16 + 15), new ChunkPos(x, z));
    }

    /** Argument: the chunk x at which to place a shrine (at chunk z 0). */
    public static void main(String[] args) {
        start();
        ServerLevel end = new ServerLevel(Level.END);
        // The ground is flat at 60. args[0] is required and must parse as an int.
        StructureStart start = shrine(end, new ChunkGenerator((x, z) -> 60), Integer.parseInt(args[0]));
        place(end, start);
        BoundingBox box = start.getPieces().get(0).getBoundingBox();
        // Searches the box's x span at full height between z 0 and 32; get(0) throws if no
        // Skywarden is found.
        Skywarden skywarden = end.getEntitiesOfClass(Skywarden.class, new AABB(new Vec3(box.minX(), 0, 0), new Vec3(box.maxX(), 320, 32))).get(0);
        Traveller player = new Traveller(end, 0, false);
        // The offers reach the Traveller through sendMerchantOffers, and the interaction result is
        // printed.
        System.out.println(box + "\nSkywarden at " + skywarden.blockPosition() + ": " + skywarden.interact(player, InteractionHand.MAIN_HAND));
        // orElseThrow requires every offer to have a second cost item.
        player.shown.forEach(offer -> System.out.println(offer.getItemCostA() + " + " + offer.getItemCostB().orElseThrow() + " -> " + offer.getResult()));
    }
}
