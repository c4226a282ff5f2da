// Stand-in.
package net.minecraft.world.level;
import java.util.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.level.gameevent.*;
import net.minecraft.world.phys.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.event.*;
public abstract class Level implements LevelHeightAccessor {
public static final ResourceKey<Level> OVERWORLD = key("overworld"), END = key("the_end");
public final List<SoundEvent> sounds = new ArrayList<>(); final List<Entity> entities = new ArrayList<>(); long gameTime;
final ResourceKey<Level> dimension; final Map<BlockPos, BlockState> blocks = new HashMap<>(); final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
protected Level(ResourceKey<Level> d) { dimension = d; }
static ResourceKey<Level> key(String n) { return new ResourceKey<>(Identifier.withDefaultNamespace("dimension"), Identifier.withDefaultNamespace(n)); }
public ResourceKey<Level> dimension() { return dimension; } public boolean isClientSide() { return false; }
public RegistryAccess registryAccess() { return new RegistryAccess(); } public long getGameTime() { return gameTime; }
public DifficultyInstance getCurrentDifficultyAt(BlockPos p) { return new DifficultyInstance(); } public boolean hasChunkAt(BlockPos p) { return true; }
public BlockState getBlockState(BlockPos p) { return blocks.getOrDefault(p, Blocks.AIR.defaultBlockState()); }
public BlockEntity getBlockEntity(BlockPos p) { return blockEntities.get(p); }
/**
 * Always returns true and gives only banners a block entity; Minecraft returns false when the
 * state is unchanged.
 */
public boolean setBlock(BlockPos p, BlockState s, int flags) { blocks.put(p, s); blockEntities.remove(p); if (s.getBlock() instanceof BannerBlock) blockEntities.put(p, new BannerBlockEntity()); return true; }
/**
 * Light is the strongest emission minus Manhattan distance, ignoring the layer and any blocking
 * blocks; Minecraft propagates it through the world.
 */
public int getBrightness(LightLayer layer, BlockPos p) { int light = 0; for (var b : blocks.entrySet()) { BlockPos at = b.getKey(); light = Math.max(light, b.getValue().getLightEmission() - Math.abs(at.getX() - p.getX()) - Math.abs(at.getY() - p.getY()) - Math.abs(at.getZ() - p.getZ())); } return light; }
/**
 * Checks points an eighth of a block apart instead of exact block shapes.
 */
public HitResult clip(ClipContext c) { Vec3 a = c.getFrom(), b = c.getTo(); int n = (int) Math.ceil(a.distanceTo(b) * 8); for (int i = 0; i <= n; i++) if (!getBlockState(BlockPos.containing(a.x + (b.x - a.x) * i / n, a.y + (b.y - a.y) * i / n, a.z + (b.z - a.z) * i / n)).isAir()) return new HitResult(HitResult.Type.BLOCK); return new HitResult(HitResult.Type.MISS); }
public <T extends Entity> List<T> getEntitiesOfClass(Class<T> c, AABB box) { return entities.stream().filter(e -> c.isInstance(e) && box.contains(e.position())).map(c::cast).toList(); }
public boolean addFreshEntity(Entity e) { return entities.add(e); } public void tick() { gameTime++; for (Entity e : entities.toArray(new Entity[0])) e.tick(); }
public void gameEvent(Holder<GameEvent> e, Vec3 p, GameEvent.Context c) { NeoForge.EVENT_BUS.post(new VanillaGameEvent(this, e, p, c)); }
}
