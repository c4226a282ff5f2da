// Stand-in.
package net.minecraft.world.level;
import net.minecraft.core.*;
import net.minecraft.server.level.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
public interface ServerLevelAccessor {
ServerLevel getLevel(); RegistryAccess registryAccess(); DifficultyInstance getCurrentDifficultyAt(BlockPos p); BlockState getBlockState(BlockPos p);
BlockEntity getBlockEntity(BlockPos p); boolean setBlock(BlockPos p, BlockState s, int flags); boolean addFreshEntity(Entity e);
}
