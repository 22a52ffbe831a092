// Stand-in for Minecraft's BlockState: a block id.
package net.minecraft.world.level.block.state;

import com.mojang.serialization.Codec;

public record BlockState(String id) {
  public static final Codec<BlockState> CODEC = json -> new BlockState(json.getAsJsonObject().get("Name").getAsString());
}
