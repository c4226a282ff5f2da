// Stand-in.
package net.minecraft.world.entity;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.sounds.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.*;
import net.minecraft.world.phys.*;
public abstract class Entity {
final EntityType<?> type; final Level level; Vec3 position = new Vec3(0, 0, 0); boolean shiftKeyDown; public int tickCount;
public Entity(EntityType<?> t, Level l) { type = t; level = l; } public Level level() { return level; } public void tick() { tickCount++; }
public Vec3 position() { return position; } public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
public BlockPos blockPosition() { return BlockPos.containing(position.x, position.y, position.z); }
public Vec3 getEyePosition() { return position.add(0, type.height() * 0.85, 0); } public boolean isAlive() { return true; }
public boolean isShiftKeyDown() { return shiftKeyDown; } public void setShiftKeyDown(boolean b) { shiftKeyDown = b; }
/**
 * Only appends the sound to the level's list and ignores volume and pitch; the game plays it at
 * the entity's position.
 */
public void playSound(SoundEvent s, float volume, float pitch) { level.sounds.add(s); }
public Component getDisplayName() { return Component.literal(getClass().getSimpleName()); }
public InteractionResult interact(Player p, InteractionHand h) { return InteractionResult.PASS; }
public void saveWithoutId(ValueOutput o) { addAdditionalSaveData(o); } public void load(ValueInput i) { readAdditionalSaveData(i); }
protected void addAdditionalSaveData(ValueOutput o) {} protected void readAdditionalSaveData(ValueInput i) {}
}
