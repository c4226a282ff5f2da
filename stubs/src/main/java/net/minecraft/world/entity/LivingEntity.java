// Stand-in.
package net.minecraft.world.entity;
import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
public abstract class LivingEntity extends Entity {
protected LivingEntity(EntityType<? extends LivingEntity> t, Level l) { super(t, l); }
/**
 * Reads the type's default value, so no modifiers apply, unlike the game.
 */
public double getAttributeValue(Holder<Attribute> a) { return DefaultAttributes.getSupplier(type).getValue(a); } public boolean isBaby() { return false; }
public boolean canAttack(LivingEntity t) { return !(t instanceof Player p && (p.isCreative() || p.isSpectator())); }
public boolean hasLineOfSight(Entity e) { return level.clip(new ClipContext(getEyePosition(), e.getEyePosition(), ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this)).getType() == HitResult.Type.MISS; }
protected SoundEvent getHurtSound(DamageSource s) { return null; } protected SoundEvent getDeathSound() { return null; } public float getVoicePitch() { return 1; }
}
