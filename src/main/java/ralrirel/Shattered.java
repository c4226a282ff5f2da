/*
 * Defines a hostile mob with 30 health, speed 0.28 and 6 attack damage. Its goals float, attack
 * players in melee, follow leads from a ShatteredStalking helper, and otherwise wander and look
 * around. A single helper per mob both supplies the investigation goal and is ticked on every
 * server AI step, so the goal and the tick work on the same object. GeckoLib animates it through
 * one controller that switches between walk and idle loops.
 */
package ralrirel;

import com.geckolib.animatable.GeoEntity;
import com.geckolib.animatable.instance.AnimatableInstanceCache;
import com.geckolib.animatable.manager.AnimatableManager;
import com.geckolib.animation.*;
import com.geckolib.util.GeckoLibUtil;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.ai.goal.*;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/** End monster that stalks players by their sounds and by light. */
public final class Shattered extends Monster implements GeoEntity {
    /**
     * Its initializer only runs after Mob's constructor returns, so this is still null while
     * registerGoals runs.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    // Made on first use, as Mob's constructor calls registerGoals before fields are set.
    private ShatteredStalking stalking;

    public Shattered(EntityType<? extends Shattered> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * RalriRel's attribute-creation listener builds this; follow range 32 limits how far the
     * target goal searches for players.
     */
    public static AttributeSupplier.Builder attributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 30.0)
                .add(Attributes.MOVEMENT_SPEED, 0.28)
                .add(Attributes.FOLLOW_RANGE, 32.0)
                .add(Attributes.ATTACK_DAMAGE, 6.0);
    }

    /**
     * The stalking field must stay without an initializer: one would run after super() and null
     * out the helper registerGoals created, so tick would build a second helper apart from the
     * goal's.
     */
    ShatteredStalking stalking() {
        if (this.stalking == null) this.stalking = new ShatteredStalking(this);
        return this.stalking;
    }

    @Override
    protected void registerGoals() {
        // When goals share control flags, lower numbers take precedence, so attacking (2) preempts
        // investigating (3), and both preempt strolling and looking.
        this.goalSelector.addGoal(0, new FloatGoal(this));
        // The false argument makes the mob stop chasing once it can no longer see its target.
        this.goalSelector.addGoal(2, new MeleeAttackGoal(this, 1.0D, false));
        this.goalSelector.addGoal(3, stalking().investigationGoal());
        this.goalSelector.addGoal(6, new WaterAvoidingRandomStrollGoal(this, 0.6D));
        this.goalSelector.addGoal(7, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.goalSelector.addGoal(8, new RandomLookAroundGoal(this));
        // The true argument restricts targeting to players the mob can see.
        this.targetSelector.addGoal(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
    }

    @Override
    protected void customServerAiStep(ServerLevel level) {
        // The superclass step runs first, then the helper ticks on the same level.
        super.customServerAiStep(level);
        stalking().tick(level);
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The 8-tick transition blends the two loops; these animation names must match the
        // entity's GeckoLib animation file.
        controllers.add(new AnimationController<>("body", 8, test ->
                test.setAndContinue(RawAnimation.begin().thenLoop(
                        test.isMoving() ? "animation.shattered.walk" : "animation.shattered.idle"))));
    }
}
