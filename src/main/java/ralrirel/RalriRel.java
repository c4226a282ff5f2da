/*
 * Registers one sound, two entity types, a structure type and its piece type through deferred
 * registers, and binds all four registers to the mod bus passed to the constructor. It then adds
 * two listeners to that bus, one for entity attributes and one for Skywarden spawn placement, and
 * one listener from ShatteredStalking to the game-wide bus. The holders only resolve once the host
 * posts the registration event on the mod bus, and both mod-bus listeners read them.
 */
package ralrirel;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.registries.*;

/** The mod, constructed by NeoForge with the mod bus. */
@Mod(RalriRel.MODID)
public final class RalriRel {
    public static final String MODID = "ralrirel";
    /**
     * Each register only collects entries until its register(modBus) call in the constructor ties
     * it to the bus; the holders below become usable once that bus posts the registration event.
     */
    private static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(Registries.SOUND_EVENT, MODID);
    private static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(Registries.ENTITY_TYPE, MODID);
    private static final DeferredRegister<StructureType<?>> STRUCTURES = DeferredRegister.create(Registries.STRUCTURE_TYPE, MODID);
    private static final DeferredRegister<StructurePieceType> PIECES = DeferredRegister.create(Registries.STRUCTURE_PIECE, MODID);

    public static final DeferredHolder<SoundEvent, SoundEvent> STALK_SOUND = SOUNDS.register("stalk", SoundEvent::createVariableRangeEvent);
    /**
     * The hitbox is 0.6 wide and 1.95 high, and the id handed to the factory becomes the type's
     * resource key.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<Skywarden>> SKYWARDEN = ENTITIES.register("skywarden", id ->
            EntityType.Builder.of(Skywarden::new, MobCategory.CREATURE).sized(0.6F, 1.95F).build(ResourceKey.create(Registries.ENTITY_TYPE, id)));
    public static final DeferredHolder<EntityType<?>, EntityType<Shattered>> SHATTERED = ENTITIES.register("shattered", id ->
            EntityType.Builder.of(Shattered::new, MobCategory.MONSTER).sized(0.6F, 2.2F).build(ResourceKey.create(Registries.ENTITY_TYPE, id)));
    /**
     * The structure type only supplies ShrineStructure's codec.
     */
    public static final DeferredHolder<StructureType<?>, StructureType<ShrineStructure>> SHRINE = STRUCTURES.register("shrine", id -> () -> ShrineStructure.CODEC);
    /**
     * The factory is the Piece constructor, which the test uses to rebuild a piece from its saved
     * tag.
     */
    public static final DeferredHolder<StructurePieceType, StructurePieceType> SHRINE_PIECE = PIECES.register("shrine_piece", id -> ShrineStructure.Piece::new);

    public RalriRel(IEventBus modBus) {
        SOUNDS.register(modBus);
        ENTITIES.register(modBus);
        STRUCTURES.register(modBus);
        PIECES.register(modBus);
        // Both listeners call get() on deferred holders, which only works after registration, so
        // the host must post these events after RegisterEvent, as Example.start does.
        modBus.addListener(EntityAttributeCreationEvent.class, event -> {
            event.put(SKYWARDEN.get(), Skywarden.attributes().build());
            event.put(SHATTERED.get(), Shattered.attributes().build());
        });
        // REPLACE discards any placement registered earlier for this type and leaves
        // Skywarden::canSpawn as its check; the test's spawns helper reaches it through
        // SpawnPlacements.checkSpawnRules.
        modBus.addListener(RegisterSpawnPlacementsEvent.class, event -> event.register(SKYWARDEN.get(), SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, Skywarden::canSpawn, RegisterSpawnPlacementsEvent.Operation.REPLACE));
        // Unlike the listeners above, this one goes on the game-wide bus, not on modBus.
        NeoForge.EVENT_BUS.addListener(ShatteredStalking::hear);
    }
}
