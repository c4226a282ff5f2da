/*
 * Gives a Shattered mob a short memory of where a player was last heard or seen, and a goal that
 * walks it there. The static hear handler takes vanilla game events, finds nearby mobs and passes
 * the event to each mob's own instance. Accepted sounds, and sightings of the current target,
 * store a clue point with an expiry time and may play a rate-limited stalk sound. On each tick,
 * tick drops expired clues and, while the mob has neither a target nor a clue, now and then scans
 * for a brighter spot to investigate. The goal reads the same clue field to steer movement and
 * gaze.
 */
package ralrirel;

import java.util.EnumSet;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.goal.Goal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.gameevent.GameEvent;
import net.minecraft.world.level.pathfinder.Path;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.event.VanillaGameEvent;

final class ShatteredStalking {
    /**
     * Values are in blocks or ticks: a memory lasts 200 ticks (10 s at 20 ticks per second), and
     * sound cues are at least 600 ticks apart.
     */
    static final int HEARING_RANGE = 24, STEP_RANGE = 16, MEMORY_TICKS = 20 * 10, CUE_COOLDOWN = 20 * 30;
    private final Shattered mob;
    private Vec3 clue;
    /**
     * Absolute game times that start at 0, so the first cue and the first light scan are never
     * held back.
     */
    private long expires, nextCue, nextLightScan;

    ShatteredStalking(Shattered mob) { this.mob = mob; }

    static void hear(VanillaGameEvent event) {
        if (!(event.getLevel() instanceof ServerLevel level) || !(event.getCause() instanceof Player player) || player.isCreative() || player.isSpectator()) return;
        int range = hearingRange(event.getVanillaEvent(), player.isShiftKeyDown());
        if (range == 0) return;
        Vec3 point = event.getEventPosition();
        // The box is a cube with half-side range, so it can include mobs beyond the true radius;
        // handleGameEvent checks the spherical distance again.
        for (Shattered mob : level.getEntitiesOfClass(Shattered.class, new AABB(point, point).inflate(range))) mob.stalking().handleGameEvent(level, event.getVanillaEvent(), event.getContext(), point);
    }

    // Sneaking players make no audible steps; other loud actions carry further.
    static int hearingRange(Holder<GameEvent> event, boolean sneaking) {
        if (event == GameEvent.STEP) return sneaking ? 0 : STEP_RANGE;
        if (event == GameEvent.BLOCK_DESTROY || event == GameEvent.BLOCK_PLACE || event == GameEvent.CONTAINER_OPEN || event == GameEvent.BLOCK_OPEN || event == GameEvent.PROJECTILE_SHOOT || event == GameEvent.ENTITY_DAMAGE) return HEARING_RANGE;
        return 0;
    }

    public boolean handleGameEvent(ServerLevel level, Holder<GameEvent> event, GameEvent.Context context, Vec3 point) {
        if (!(context.sourceEntity() instanceof Player player) || !mob.isAlive() || player.isCreative() || player.isSpectator() || !mob.canAttack(player)) return false;
        int range = hearingRange(event, player.isShiftKeyDown());
        // Squared distances avoid a square root: a step 20 blocks away gives 400 > 16 * 16 = 256
        // and is ignored. A mob that already holds a target ignores all sounds.
        if (range == 0 || mob.position().distanceToSqr(point) > range * range || mob.getTarget() != null) return false;
        remember(level, point, true);
        return true;
    }

    private void cue(ServerLevel level) {
        if (level.getGameTime() < nextCue) return;
        nextCue = level.getGameTime() + CUE_COOLDOWN;
        mob.playSound(RalriRel.STALK_SOUND.get(), 1, 1);
    }

    private void remember(ServerLevel level, Vec3 point, boolean loud) { clue = point; expires = level.getGameTime() + MEMORY_TICKS; if (loud) cue(level); }

    void tick(ServerLevel level) {
        LivingEntity target = mob.getTarget();
        if (target != null && target.isAlive() && mob.hasLineOfSight(target)) remember(level, target.position(), true);
        // Runs after the sighting refresh, so a clue that line of sight keeps refreshing never
        // expires while the target stays visible.
        if (clue != null && level.getGameTime() >= expires) clue = null;
        if (target != null || clue != null || level.getGameTime() < nextLightScan) return;
        // Retries every 100 ticks while idle; a successful investigateLight pushes the next scan
        // back to 400 ticks.
        nextLightScan = level.getGameTime() + MEMORY_TICKS / 2L; investigateLight(level);
    }

    // Looks for a visible, reachable, noticeably brighter standing spot nearby and walks towards it.
    private void investigateLight(ServerLevel level) {
        BlockPos best = null; int baseline = level.getBrightness(LightLayer.BLOCK, mob.blockPosition()); double bestScore = Double.NEGATIVE_INFINITY;
        // Samples a 7 x 7 x 3 grid at 4-block spacing; the distance check keeps only points within
        // 12 blocks (144 = 12 squared), so corners such as (12, 0, 12) drop out.
        for (int dx = -12; dx <= 12; dx += 4) for (int dz = -12; dz <= 12; dz += 4) for (int dy = -4; dy <= 4; dy += 4) {
            BlockPos point = mob.blockPosition().offset(dx, dy, dz);
            if (!level.hasChunkAt(point) || mob.position().distanceToSqr(Vec3.atBottomCenterOf(point)) > 144) continue;
            int light = level.getBrightness(LightLayer.BLOCK, point);
            if (light < 8 || light < baseline + 3 || !level.getBlockState(point).isAir() || !level.getBlockState(point.above()).isAir() || !level.getBlockState(point.below()).isSolidRender()) continue;
            Vec3 target = Vec3.atCenterOf(point);
            if (level.clip(new ClipContext(mob.getEyePosition(), target, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, mob)).getType() != HitResult.Type.MISS) continue;
            // Light counts double against distance: light 12 at 8 blocks scores 16, while light 10
            // at 2 blocks scores 18 and wins.
            double score = light * 2 - mob.position().distanceTo(target);
            if (score > bestScore) { bestScore = score; best = point; }
        }
        if (best == null) return;
        Path path = mob.getNavigation().createPath(best, 0);
        if (path == null || !path.canReach()) return;
        // Passes loud = false, so a light investigation never plays the cue sound.
        remember(level, Vec3.atBottomCenterOf(best), false); nextLightScan = level.getGameTime() + 400L;
    }

    Goal investigationGoal() {
        return new Goal() {
            { setFlags(EnumSet.of(Flag.MOVE, Flag.LOOK)); }
            // 2.25 is 1.5 squared, so the goal ends once the mob is within 1.5 blocks of the clue,
            // the clue expires, or a target appears.
            public boolean canUse() { return mob.getTarget() == null && clue != null && mob.position().distanceToSqr(clue) > 2.25; }
            public boolean canContinueToUse() { return canUse(); }
            public boolean requiresUpdateEveryTick() { return true; }
            public void tick() {
                if (clue == null) return;
                mob.getLookControl().setLookAt(clue.x, clue.y + 1, clue.z, 20, 20);
                // Re-paths once a second at speed 0.85, so the mob follows a moving clue without
                // pathing on every tick.
                if (mob.tickCount % 20 == 0) mob.getNavigation().moveTo(clue.x, clue.y, clue.z, 0.85);
            }
            public void stop() { mob.getNavigation().stop(); }
        };
    }
}
