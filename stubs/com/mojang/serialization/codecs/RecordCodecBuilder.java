// Stand-in for Mojang's RecordCodecBuilder.
package com.mojang.serialization.codecs;

import com.mojang.serialization.Codec;
import java.util.function.BiFunction;
import java.util.function.Function;

public interface RecordCodecBuilder<O, F> extends Codec<F> {

  static <O> Codec<O> create(Function<Instance<O>, Codec<O>> builder) {
    return builder.apply(new Instance<>());
  }

  final class Instance<O> {
    public <A, B> BiFunction<Instance<O>, BiFunction<A, B, O>, Codec<O>> group(
        RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) {
      // Mojang's group returns a Products.P2; this returns a function that ignores its instance
      // argument.
      return (instance, constructor) -> json -> constructor.apply(a.parse(json), b.parse(json));
    }
  }
}
