// Stand-in.
package net.minecraft.world.level.block;
public interface Blocks {
Block AIR = new Block(0, false), END_STONE = solid(), END_STONE_BRICKS = solid(), PURPUR_BLOCK = solid(), PURPUR_PILLAR = solid(), POLISHED_DIORITE = solid(), CHISELED_QUARTZ_BLOCK = solid(),
AMETHYST_BLOCK = solid(), AMETHYST_CLUSTER = new Block(5, false), QUARTZ_SLAB = new Block(0, false), END_ROD = new Block(14, false), PURPLE_BANNER = new BannerBlock();
static Block solid() { return new Block(0, true); }
}
