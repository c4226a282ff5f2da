// Stand-in.
package com.geckolib.animation.state;
import com.geckolib.animatable.*;
import com.geckolib.animation.*;
import com.geckolib.animation.object.*;
public interface AnimationTest<T extends GeoAnimatable> { boolean isMoving(); PlayState setAndContinue(RawAnimation a); }
