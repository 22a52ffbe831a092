// Stand-in for Minecraft's Feature.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;
import net.minecraft.world.level.levelgen.feature.configurations.FeatureConfiguration;

public abstract class Feature<FC extends FeatureConfiguration> {

  /**
   * Minecraft keeps no such public field.
   */
  public final Codec<FC> codec;

  public Feature(Codec<FC> codec) {
    this.codec = codec;
  }

  public abstract boolean place(FeaturePlaceContext<FC> ctx);
}
