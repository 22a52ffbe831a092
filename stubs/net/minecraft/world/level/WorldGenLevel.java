// Stand-in for Minecraft's WorldGenLevel: stone below y 64, air above.
package net.minecraft.world.level;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public class WorldGenLevel {

  public final Map<BlockPos, BlockState> blocksSet = new LinkedHashMap<>();

  public BlockState getBlockState(BlockPos pos) {
    return blocksSet.getOrDefault(pos, new BlockState(pos.y() < 64 ? "minecraft:stone" : "minecraft:air"));
  }

  /**
   * Ignores flags and returns nothing; Minecraft's setBlock returns a boolean.
   */
  public void setBlock(BlockPos pos, BlockState state, int flags) {
    blocksSet.put(pos, state);
  }

  public boolean isEmptyBlock(BlockPos pos) {
    return getBlockState(pos).id().equals("minecraft:air");
  }
}
