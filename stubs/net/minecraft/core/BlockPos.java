// Stand-in for Minecraft's BlockPos.
package net.minecraft.core;

/**
 * Mojang's BlockPos exposes getX, getY and getZ instead.
 */
public record BlockPos(int x, int y, int z) {
  public BlockPos offset(int dx, int dy, int dz) { return new BlockPos(x + dx, y + dy, z + dz); }
  public BlockPos above() { return offset(0, 1, 0); }
  public BlockPos below() { return offset(0, -1, 0); }
  public BlockPos north() { return offset(0, 0, -1); }
  public BlockPos south() { return offset(0, 0, 1); }
  public BlockPos east() { return offset(1, 0, 0); }
  public BlockPos west() { return offset(-1, 0, 0); }
}
