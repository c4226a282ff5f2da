/*
 * Defines a trader mob, animated through GeckoLib, that cannot breed, spawns rarely on End stone
 * far from the End's origin, and sells enchanted books plus fireworks and phantom membranes.
 * updateTrades builds the offer list and schedules the first restock 24000 ticks later. Every
 * server AI step calls restock, which resets uses once that tick is reached and nobody is trading,
 * then reschedules. The restock tick is saved under "SkiesRestock", and -1 means nothing is
 * scheduled, so restock stays idle until offers have been built.
 */
package ralrirel;

import com.geckolib.animatable.GeoEntity;
import com.geckolib.animatable.instance.AnimatableInstanceCache;
import com.geckolib.animatable.manager.AnimatableManager;
import com.geckolib.animation.AnimationController;
import com.geckolib.animation.RawAnimation;
import com.geckolib.util.GeckoLibUtil;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.LookAtTradingPlayerGoal;
import net.minecraft.world.entity.ai.goal.MoveTowardsRestrictionGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TradeWithPlayerGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.monster.EnderMan;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.npc.villager.AbstractVillager;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.trading.ItemCost;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraft.world.item.trading.MerchantOffers;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.storage.ValueInput;
import net.minecraft.world.level.storage.ValueOutput;

public final class Skywarden extends AbstractVillager implements GeoEntity {
    /**
     * Per-instance animation state that GeckoLib reads back through getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Game tick at which offer uses next reset. It is -1 before updateTrades runs or when a save
     * lacks the key, and restock ignores negative values.
     */
    private long nextRestock = -1L;

    public Skywarden(EntityType<? extends Skywarden> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Starts from the base mob attributes and overrides four of them: 32 health, 0.25 speed, 16
     * follow range and 4 armor.
     */
    public static AttributeSupplier.Builder attributes() {
        return Mob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 32.0)
                .add(Attributes.MOVEMENT_SPEED, 0.25)
                .add(Attributes.FOLLOW_RANGE, 16.0)
                .add(Attributes.ARMOR, 4.0);
    }

    @Override
    protected void registerGoals() {
        // Lower numbers take precedence. Floating comes first, and the two trading goals share
        // priority 1 so the mob stands facing its customer instead of wandering off.
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(1, new TradeWithPlayerGoal(this));
        this.goalSelector.addGoal(1, new LookAtTradingPlayerGoal(this));
        // Flees any monster within 8 blocks, at speed 1.0 or 1.3 when close, but the predicate
        // leaves out endermen, so those do not trigger fleeing.
        this.goalSelector.addGoal(2, new AvoidEntityGoal(this, Monster.class, 8.0F, 1.0D, 1.3D,
                monster -> !(monster instanceof EnderMan)));
        this.goalSelector.addGoal(5, new MoveTowardsRestrictionGoal(this, 0.65D));
        this.goalSelector.addGoal(6, new WaterAvoidingRandomStrollGoal(this, 0.45D));
        this.goalSelector.addGoal(7, new LookAtPlayerGoal(this, Player.class, 8.0F));
        this.goalSelector.addGoal(8, new RandomLookAroundGoal(this));
    }

    /** End outskirts only: more than 1024 blocks horizontally from the origin. */
    public static boolean allowedLocation(ServerLevelAccessor level, BlockPos pos) {
        // Compares squared distance to avoid a square root. Long math keeps x*x from overflowing
        // int once |x| passes 46340. Exactly 1024 blocks is excluded.
        return level.getLevel().dimension().equals(Level.END)
                && (long) pos.getX() * pos.getX() + (long) pos.getZ() * pos.getZ() > 1024L * 1024L;
    }

    public static boolean canSpawn(EntityType<Skywarden> type, ServerLevelAccessor level, EntitySpawnReason reason,
                                   BlockPos pos, RandomSource random) {
        // Cheap position checks run before the vanilla spawn rules. The final roll passes 1 time
        // in 80. For example, at x=800, z=700 the squared distance is 1,130,000, above 1,048,576,
        // so the location test passes.
        return allowedLocation(level, pos)
                && level.getBlockState(pos.below()).is(Blocks.END_STONE)
                && Mob.checkMobSpawnRules(type, level, reason, pos, random)
                && random.nextInt(80) == 0;
    }

    @Override
    public AgeableMob getBreedOffspring(ServerLevel level, AgeableMob partner) {
        // Returning null means breeding produces no offspring.
        return null;
    }

    @Override
    protected InteractionResult mobInteract(Player player, InteractionHand hand) {
        // Spectators, dead mobs and babies get PASS, so the interaction falls through to other
        // handlers.
        if (!player.isSpectator() && this.isAlive() && !this.isBaby()) {
            // Only the server opens the screen, and only when no one else is already trading. The
            // client still returns SUCCESS below so both sides agree the click was used.
            if (!this.level().isClientSide() && this.getTradingPlayer() == null) {
                // Called for its side effect: it builds the offers through updateTrades if none
                // exist yet, before the screen reads them.
                this.getOffers();
                // Keeps a trader that a player has used from despawning.
                this.setPersistenceRequired();
                this.setTradingPlayer(player);
                this.openTradingScreen(player, this.getDisplayName(), 1);
            }
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }

    @Override
    protected void rewardTradeXp(MerchantOffer offer) {
        // Trades grant no villager XP.
    }

    @Override
    public boolean showProgressBar() {
        return false;
    }

    @Override
    public boolean canRestock() {
        return true;
    }

    @Override
    protected SoundEvent getAmbientSound() {
        return SoundEvents.VILLAGER_AMBIENT;
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource source) {
        return SoundEvents.VILLAGER_HURT;
    }

    @Override
    protected SoundEvent getDeathSound() {
        return SoundEvents.VILLAGER_DEATH;
    }

    @Override
    public float getVoicePitch() {
        return 0.85F;
    }

    @Override
    protected void updateTrades(ServerLevel level) {
        // Replaces any previous offers entirely rather than adding to them.
        this.offers = new MerchantOffers();

        // Indexed in step with FlightEffects.NAMES, giving the highest book level per entry, so it
        // must have at least as many entries as NAMES. With four names that makes 3+1+3+4 = 11
        // book offers.
        int[] maxLevels = {3, 1, 3, 4};
        for (int i = 0; i < FlightEffects.NAMES.length; i++) {
            for (int bookLevel = 1; bookLevel <= maxLevels[i]; bookLevel++) {
                // getOrThrow fails if the key is missing from the enchantment registry, so every
                // name must be registered.
                Holder<Enchantment> enchantment = level.registryAccess()
                        .lookupOrThrow(Registries.ENCHANTMENT)
                        .getOrThrow(FlightEffects.key(FlightEffects.NAMES[i]));
                ItemStack book = new ItemStack(Items.ENCHANTED_BOOK);
                // Copies the loop variable into a final local so the lambda can capture it.
                final int enchantLevel = bookLevel;
                EnchantmentHelper.updateEnchantments(book, mutable ->
                        mutable.set(enchantment, enchantLevel));

                // Level 1 costs 16 chorus fruit, level 2 costs 8 ender pearls, level 3 costs 2
                // shulker shells and level 4 costs 4.
                ItemCost secondCost = bookLevel == 1 ? new ItemCost(Items.CHORUS_FRUIT, 16)
                                   : bookLevel == 2 ? new ItemCost(Items.ENDER_PEARL, 8)
                                   : new ItemCost(Items.SHULKER_SHELL, bookLevel == 4 ? 4 : 2);
                // Emeralds cost 8 + 8 × level, so 16 at level 1 and 40 at level 4. Each offer has
                // 4 uses, gives no XP, and has a zero price multiplier, so demand never changes
                // its price.
                this.offers.add(new MerchantOffer(
                        new ItemCost(Items.EMERALD, 8 + 8 * bookLevel),
                        Optional.of(secondCost),
                        book, 4, 0, 0.0F));
            }
        }

        this.offers.add(new MerchantOffer(
                new ItemCost(Items.EMERALD, 2),
                Optional.of(new ItemCost(Items.GUNPOWDER, 3)),
                new ItemStack(Items.FIREWORK_ROCKET, 6), 12, 0, 0.0F));
        this.offers.add(new MerchantOffer(
                new ItemCost(Items.EMERALD, 6),
                Optional.of(new ItemCost(Items.CHORUS_FRUIT, 16)),
                new ItemStack(Items.PHANTOM_MEMBRANE, 2), 8, 0, 0.0F));

        // Schedules the first restock one in-game day (24000 ticks) after the offers are built.
        this.nextRestock = level.getGameTime() + 24000L;
    }

    void restock(ServerLevel level) {
        // Skipped while a player has the screen open, so uses never reset mid-trade. The next
        // check then happens on a later tick.
        if (this.offers != null && this.nextRestock >= 0L && level.getGameTime() >= this.nextRestock && !this.isTrading()) {
            // Resets only the use counts. The items and prices stay as updateTrades built them.
            this.offers.forEach(MerchantOffer::resetUses);
            this.nextRestock = level.getGameTime() + 24000L;
        }
    }

    @Override
    protected void customServerAiStep(ServerLevel level) {
        // The superclass step runs first, then the restock check runs once per server AI tick.
        super.customServerAiStep(level);
        restock(level);
    }

    @Override
    protected void addAdditionalSaveData(ValueOutput output) {
        super.addAdditionalSaveData(output);
        output.putLong("SkiesRestock", this.nextRestock);
    }

    @Override
    protected void readAdditionalSaveData(ValueInput input) {
        super.readAdditionalSaveData(input);
        // A save without the key loads as -1, which leaves restocking off until updateTrades runs
        // again.
        this.nextRestock = input.getLongOr("SkiesRestock", -1L);
    }

    // --- GeckoLib ---

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // A single controller with an 8-tick transition that switches between the looping walk and
        // idle animations depending on whether the mob is moving.
        controllers.add(new AnimationController<>("body", 8, test ->
                test.setAndContinue(RawAnimation.begin().thenLoop(
                        test.isMoving() ? "animation.skywarden.walk" : "animation.skywarden.idle"))));
    }
}
