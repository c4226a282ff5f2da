// Stand-in.
package com.geckolib.animatable.instance;
import com.geckolib.animatable.*;
public record AnimatableInstanceCache(GeoAnimatable animatable) {}
