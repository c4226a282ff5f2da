// Stand-in.
package com.geckolib.animatable;
import com.geckolib.animatable.instance.*;
import com.geckolib.animatable.manager.*;
public interface GeoAnimatable { AnimatableInstanceCache getAnimatableInstanceCache(); void registerControllers(AnimatableManager.ControllerRegistrar c); }
