// Stand-in.
package net.minecraft.world.level.block.state;
import net.minecraft.world.level.block.*;
public record BlockState(Block getBlock, int getLightEmission, boolean isSolidRender) {
/**
 * Only AIR counts here, unlike Minecraft, where cave air and void air also do.
 */
public boolean is(Block b) { return getBlock == b; } public boolean isAir() { return getBlock == Blocks.AIR; }
}
