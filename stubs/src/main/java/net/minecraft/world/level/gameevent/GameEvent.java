// Stand-in.
package net.minecraft.world.level.gameevent;
import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.state.*;
public record GameEvent(int notificationRadius) {
public static final Holder<GameEvent> STEP = of(), BLOCK_DESTROY = of(), BLOCK_PLACE = of(), BLOCK_OPEN = of(), CONTAINER_OPEN = of(), PROJECTILE_SHOOT = of(), ENTITY_DAMAGE = of();
static Holder<GameEvent> of() { return Holder.direct(new GameEvent(16)); }
public record Context(Entity sourceEntity, BlockState affectedState) { public static Context of(Entity e) { return new Context(e, null); } }
}
