// Stand-in.
package net.minecraft.world.level.block;
import net.minecraft.world.level.block.state.*;
public class Block {
final BlockState state; public Block(int lightEmission, boolean solidRender) { state = new BlockState(this, lightEmission, solidRender); }
public BlockState defaultBlockState() { return state; }
}
