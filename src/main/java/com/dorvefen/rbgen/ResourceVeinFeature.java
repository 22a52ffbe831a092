/*
 * Places a small vein of replacement blocks around a world-generation origin. place samples up to
 * size random positions in a cube and keeps those whose block passes a target rule, pairing each
 * with the first rule that matched. The vein is written only if some kept position has an empty
 * face neighbour. Each position is then retested and set to its rule's state.
 */
package com.dorvefen.rbgen;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.FeaturePlaceContext;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;

public class ResourceVeinFeature extends Feature<ResourceVeinFeature.Config> {

  public ResourceVeinFeature(Codec<Config> codec) {
    super(codec);
  }

  @Override
  public boolean place(FeaturePlaceContext<Config> ctx) {
    WorldGenLevel level = ctx.level();
    RandomSource random = ctx.random();
    BlockPos origin = ctx.origin();
    Config cfg = ctx.config();

    // The codec bounds size to 1..64 but accepts an empty targets list, so with no rules nothing
    // is placed.
    if (cfg.targets().isEmpty() || cfg.size() <= 0) return false;

    // Collect candidate positions and remember which target rule produced them.
    List<BlockPos> positions = new ArrayList<>();
    List<TargetBlockState> chosenTargets = new ArrayList<>();

    // The cube half-width grows with size: size 10 gives radius 2, so offsets span -2..2, while
    // sizes 1 to 7 all floor to radius 1.
    int radius = Math.max(1, cfg.size() / 4);
    for (int i = 0; i < cfg.size(); i++) {
      // nextInt(2r+1) yields 0..2r, and subtracting r centres it on the origin; positions may
      // repeat, giving duplicate list entries.
      int dx = random.nextInt(radius * 2 + 1) - radius;
      int dy = random.nextInt(radius * 2 + 1) - radius;
      int dz = random.nextInt(radius * 2 + 1) - radius;

      BlockPos pos = origin.offset(dx, dy, dz);
      BlockState current = level.getBlockState(pos);

      // The first passing rule wins, so list order sets precedence when rules overlap.
      TargetBlockState match = findMatchingTarget(cfg.targets(), current, random);
      if (match != null) {
        positions.add(pos);
        chosenTargets.add(match);
      }
    }

    if (positions.isEmpty()) return false;

    // The vein is only placed if at least one candidate position touches air.
    int exposedCount = 0;
    for (BlockPos pos : positions) {
      if (isExposedToAir(level, pos)) exposedCount++;
    }
    if (exposedCount == 0) return false;

    boolean placedAny = false;

    for (int i = 0; i < positions.size(); i++) {
      BlockPos pos = positions.get(i);
      TargetBlockState target = chosenTargets.get(i);

      // A fresh read matters because an earlier iteration may already have replaced a duplicate
      // position.
      BlockState current = level.getBlockState(pos);

      // Re-check the rule against the current state before replacing.
      if (target.target().test(current, random)) {
        // Only the client-update flag is set, so neighbouring blocks are not notified.
        level.setBlock(pos, target.state(), Block.UPDATE_CLIENTS);
        placedAny = true;
      }
    }

    return placedAny;
  }

  /**
   * Returns the first rule whose test passes for the state, or null if none does; random is passed
   * through to the rule tests.
   */
  private static TargetBlockState findMatchingTarget(
          List<TargetBlockState> targets, BlockState current, RandomSource random) {
    for (TargetBlockState t : targets) {
      if (t.target().test(current, random)) return t;
    }
    return null;
  }

  /**
   * Checks only the six face neighbours, not diagonals, and stops at the first empty one.
   */
  private static boolean isExposedToAir(WorldGenLevel level, BlockPos pos) {
    return isAir(level, pos.above()) ||
            isAir(level, pos.below()) ||
            isAir(level, pos.north()) ||
            isAir(level, pos.south()) ||
            isAir(level, pos.east()) ||
            isAir(level, pos.west());
  }

  private static boolean isAir(WorldGenLevel level, BlockPos pos) {
    return level.isEmptyBlock(pos); // covers air, cave air etc
  }

  public record TargetBlockState(RuleTest target, BlockState state) {
    public static final Codec<TargetBlockState> CODEC = RecordCodecBuilder.create(instance ->
            instance.group(
                    RuleTest.CODEC.fieldOf("target").forGetter(TargetBlockState::target),
                    BlockState.CODEC.fieldOf("state").forGetter(TargetBlockState::state)
            ).apply(instance, TargetBlockState::new)
    );
  }

  /**
   * size is both the number of sampling attempts and the radius source, not the count of blocks
   * placed.
   */
  public record Config(List<TargetBlockState> targets, int size) implements FeatureConfiguration {
    public static final Codec<Config> CODEC = RecordCodecBuilder.create(instance ->
            instance.group(
                    TargetBlockState.CODEC.listOf().fieldOf("targets").forGetter(Config::targets),
                    Codec.intRange(1, 64).fieldOf("size").forGetter(Config::size)
            ).apply(instance, Config::new)
    );
  }

}
