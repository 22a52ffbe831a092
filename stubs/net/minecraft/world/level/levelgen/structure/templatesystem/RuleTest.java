// Stand-in for Minecraft's RuleTest, as block_match.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import com.mojang.serialization.Codec;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public record RuleTest(String block) {
  /**
   * Ignores predicate_type; every test matches the block id.
   */
  public static final Codec<RuleTest> CODEC = json -> new RuleTest(json.getAsJsonObject().get("block").getAsString());

  public boolean test(BlockState state, RandomSource random) {
    return state.id().equals(block);
  }
}
