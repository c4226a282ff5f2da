// Stand-in.
package com.geckolib.animation;
import com.geckolib.animatable.*;
import com.geckolib.animation.object.*;
import com.geckolib.animation.state.*;
public record AnimationController<T extends GeoAnimatable>(String name, int transitionTicks, AnimationStateHandler<T> stateHandler) {
public interface AnimationStateHandler<A extends GeoAnimatable> { PlayState handle(AnimationTest<A> test); }
}
