// Stand-in.
package com.geckolib.animatable.manager;
import com.geckolib.animation.*;
import java.util.*;
public class AnimatableManager<T> {
public record ControllerRegistrar(List<AnimationController<?>> controllers) { public ControllerRegistrar add(AnimationController<?> c) { controllers.add(c); return this; } }
}
