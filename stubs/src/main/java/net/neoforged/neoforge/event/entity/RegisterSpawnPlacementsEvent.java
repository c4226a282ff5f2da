// Stand-in.
package net.neoforged.neoforge.event.entity;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.levelgen.*;
import net.neoforged.bus.api.*;
public class RegisterSpawnPlacementsEvent extends Event {
/**
 * The operation is ignored and each call replaces, unlike NeoForge.
 */
public <T extends Entity> void register(EntityType<T> t, SpawnPlacementType p, Heightmap.Types h, SpawnPlacements.SpawnPredicate<T> s, Operation o) { SpawnPlacements.register(t, p, h, s); }
public enum Operation { OR, AND, REPLACE }
}
