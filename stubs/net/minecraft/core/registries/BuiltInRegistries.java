// Stand-in for Minecraft's BuiltInRegistries.
package net.minecraft.core.registries;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.level.levelgen.feature.Feature;

public class BuiltInRegistries {
  /**
   * A map, not a Registry.
   */
  public static final Map<String, Feature<?>> FEATURE = new HashMap<>();
}
