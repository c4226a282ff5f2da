// Stand-in.
package com.geckolib.util;
import com.geckolib.animatable.*;
import com.geckolib.animatable.instance.*;
public interface GeckoLibUtil { static AnimatableInstanceCache createInstanceCache(GeoAnimatable a) { return new AnimatableInstanceCache(a); } }
