// Stand-in.
package com.geckolib.animatable;
public interface GeoEntity extends GeoAnimatable {}
