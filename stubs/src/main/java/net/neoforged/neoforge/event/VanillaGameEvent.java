// Stand-in.
package net.neoforged.neoforge.event;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.gameevent.*;
import net.minecraft.world.phys.*;
import net.neoforged.bus.api.*;
public class VanillaGameEvent extends Event implements ICancellableEvent {
final Level level; final Holder<GameEvent> event; final Vec3 pos; final GameEvent.Context context;
public VanillaGameEvent(Level l, Holder<GameEvent> e, Vec3 p, GameEvent.Context c) { level = l; event = e; pos = p; context = c; }
public Level getLevel() { return level; } public Entity getCause() { return context.sourceEntity(); } public Holder<GameEvent> getVanillaEvent() { return event; }
public Vec3 getEventPosition() { return pos; } public GameEvent.Context getContext() { return context; }
}
