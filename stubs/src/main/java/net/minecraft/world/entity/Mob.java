// Stand-in.
package net.minecraft.world.entity;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.*;
import net.minecraft.util.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.control.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.navigation.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
public abstract class Mob extends LivingEntity {
protected final GoalSelector goalSelector = new GoalSelector(), targetSelector = new GoalSelector();
final PathNavigation navigation = new PathNavigation(this); LivingEntity target; boolean persistent; BlockPos home; int homeRadius = -1;
protected Mob(EntityType<? extends Mob> t, Level l) { super(t, l); registerGoals(); }
public static AttributeSupplier.Builder createMobAttributes() { return new AttributeSupplier.Builder(); }
/**
 * This stub only requires the block below to be non-air; the game asks that block whether it is a
 * valid spawn and passes spawner spawns.
 */
public static boolean checkMobSpawnRules(EntityType<? extends Mob> t, ServerLevelAccessor l, EntitySpawnReason r, BlockPos p, RandomSource s) { return !l.getBlockState(p.below()).isAir(); }
protected void registerGoals() {}
public void tick() { super.tick(); targetSelector.tick(); goalSelector.tick(); navigation.tick(); customServerAiStep((ServerLevel) level); }
protected void customServerAiStep(ServerLevel l) {} public PathNavigation getNavigation() { return navigation; }
/**
 * Returns a new control on every call, while the game keeps one per mob.
 */
public LookControl getLookControl() { return new LookControl(); } public LivingEntity getTarget() { return target; }
public void setPersistenceRequired() { persistent = true; }
public boolean isPersistenceRequired() { return persistent; } public void setHomeTo(BlockPos p, int r) { home = p; homeRadius = r; }
public int getHomeRadius() { return homeRadius; }
public SpawnGroupData finalizeSpawn(ServerLevelAccessor l, DifficultyInstance d, EntitySpawnReason r, SpawnGroupData s) { return s; }
public InteractionResult interact(Player p, InteractionHand h) { return mobInteract(p, h); }
protected InteractionResult mobInteract(Player p, InteractionHand h) { return InteractionResult.PASS; } protected SoundEvent getAmbientSound() { return null; }
}
