/*
 * Tests run the rbgen:resource_vein feature through RunVein.place at origin (0, y, 0) on the stub
 * level, which holds stone below y 64.
 */
package com.dorvefen.rbgen;

import static org.junit.Assert.*;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.WorldGenLevel;
import org.junit.Test;

public class ResourceVeinFeatureTest {

  static final String STONE_TO_IRON =
      "{target:{predicate_type:'minecraft:block_match',block:'minecraft:stone'},state:{Name:'minecraft:iron_ore'}}";

  static boolean place(String targets, int size, int y, WorldGenLevel level) {
    return RunVein.place(
        "{type:'rbgen:resource_vein',config:{size:" + size + ",targets:[" + targets + "]}}", new BlockPos(0, y, 0), level);
  }

  @Test
  public void registeredVeinReplacesStoneWithinRadiusOnlyWhereItTouchesAir() {
    WorldGenLevel level = new WorldGenLevel();
    // At y 0 every neighbour is stone, so the test expects nothing placed; at y 63 the air starts
    // just above.
    assertFalse(place(STONE_TO_IRON, 10, 0, level));
    assertTrue(place(STONE_TO_IRON, 10, 63, level));
    level.blocksSet.forEach((pos, state) -> {
      // Each written block must lie within 2 of the origin on x and z, and in y 61 to 63.
      assertTrue(Math.abs(pos.x()) <= 2 && pos.y() >= 61 && pos.y() < 64 && Math.abs(pos.z()) <= 2);
      assertEquals("minecraft:iron_ore", state.id());
    });
  }

  @Test
  public void sizeOutsideOneToSixtyFourIsRefused() {
    assertThrows(IllegalArgumentException.class, () -> place(STONE_TO_IRON, 0, 63, new WorldGenLevel()));
    assertThrows(IllegalArgumentException.class, () -> place(STONE_TO_IRON, 65, 63, new WorldGenLevel()));
  }

  @Test
  public void earlierTargetWinsAndNoTargetPlacesNothing() {
    WorldGenLevel level = new WorldGenLevel();
    // Two stone targets, iron first and gold second; every written block must be iron.
    assertTrue(place(STONE_TO_IRON + "," + STONE_TO_IRON.replace("iron", "gold"), 10, 63, level));
    level.blocksSet.values().forEach(state -> assertEquals("minecraft:iron_ore", state.id()));
    // An empty list yields targets:[] and must place nothing.
    assertFalse(place("", 10, 63, new WorldGenLevel()));
  }
}
