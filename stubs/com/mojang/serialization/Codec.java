// Stand-in for Mojang's Codec: decodes Gson JSON, throwing on refused values.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.List;
import java.util.function.Function;

public interface Codec<A> {

  /**
   * Mojang's parse takes a DynamicOps and input and returns a DataResult.
   */
  A parse(JsonElement json);

  default Codec<List<A>> listOf() {
    return json -> json.getAsJsonArray().asList().stream().map(this::parse).toList();
  }

  default Codec<A> fieldOf(String name) {
    return json -> parse(json.getAsJsonObject().get(name));
  }

  default <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
    return this::parse;
  }

  static Codec<Integer> intRange(int min, int max) {
    return json -> {
      int value = json.getAsInt();
      if (value >= min && value <= max) return value;
      throw new IllegalArgumentException("Value " + value + " outside of range [" + min + ":" + max + "]");
    };
  }
}
