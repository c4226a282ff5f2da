package ralrirel;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;

/** The 25 x 19 x 25 layout that replaced the legacy 13 x 13 one, relative to the piece's min corner. */
final class ShrineDesign {
    final Map<BlockPos, BlockState> blocks = new HashMap<>();
    final List<Banner> banners = new ArrayList<>();

    record Banner(BlockPos pos) {}

    ShrineDesign() {
        for (int x = 0; x <= 24; x++) for (int z = 0; z <= 24; z++) {
            boolean edge = x == 0 || z == 0 || x == 24 || z == 24;
            put(x, 0, z, Blocks.END_STONE_BRICKS);
            put(x, 1, z, edge ? Blocks.PURPUR_BLOCK : (x + z) % 4 == 0 ? Blocks.POLISHED_DIORITE : Blocks.END_STONE_BRICKS);
        }
        // Corner pillars topped with amethyst, and end rods.
        for (int x : new int[]{2, 22}) for (int z : new int[]{2, 22}) {
            for (int y = 2; y <= 10; y++) put(x, y, z, y == 2 || y == 10 ? Blocks.CHISELED_QUARTZ_BLOCK : Blocks.PURPUR_PILLAR);
            put(x, 11, z, Blocks.AMETHYST_BLOCK);
            put(x, 12, z, Blocks.AMETHYST_CLUSTER);
            put((x + 12) / 2 + 1, 2, (z + 12) / 2 + 1, Blocks.END_ROD);
        }
        // The raised centre: the Skywarden's spawn cell (12, 4, 12) is air over a solid block.
        for (int x = 10; x <= 14; x++) for (int z = 10; z <= 14; z++) {
            put(x, 2, z, Blocks.PURPUR_BLOCK);
            put(x, 3, z, Blocks.AMETHYST_BLOCK);
        }
        for (int i : new int[]{6, 18}) {
            banners.add(new Banner(new BlockPos(12, 2, i)));
            banners.add(new Banner(new BlockPos(i, 2, 12)));
        }
        for (Banner banner : banners) blocks.put(banner.pos(), Blocks.PURPLE_BANNER.defaultBlockState());
    }

    private void put(int x, int y, int z, Block block) { blocks.put(new BlockPos(x, y, z), block.defaultBlockState()); }
}
