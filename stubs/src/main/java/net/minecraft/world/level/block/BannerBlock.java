// Stand-in.
package net.minecraft.world.level.block;
public class BannerBlock extends Block { public BannerBlock() { super(0, false); } }
