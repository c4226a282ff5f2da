// Stand-in.
package com.geckolib.animation;
import java.util.*;
public record RawAnimation(List<String> stages) {
public static RawAnimation begin() { return new RawAnimation(new ArrayList<>()); } public RawAnimation thenLoop(String name) { stages.add(name); return this; }
}
