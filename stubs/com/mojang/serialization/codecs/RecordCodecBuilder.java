// Stand-in for the host (com.mojang.serialization.codecs), written from the mod's calls; not the host's code.
package com.mojang.serialization.codecs;

import com.mojang.serialization.MapCodec;
import java.util.Map;
import java.util.function.Function;

/**
 * This stub's map codec reads and writes a plain map directly, while the real library codec works
 * through result-wrapped dynamic operations.
 */
public record RecordCodecBuilder<O, F>(MapCodec<F> field, Function<O, F> getter) {
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, P1.Applied<O>> builder) {
        P1.Applied<O> built = builder.apply(new Instance<>());
        return new MapCodec<>() {
            public O decode(Map<String, ?> map) { return built.decode.apply(map); }
            public void encode(O value, Map<String, Object> map) { built.encode.accept(value, map); }
        };
    }

    public static final class Instance<O> {
        /**
         * Only one field can be grouped here, while the real builder takes many.
         */
        public <F1> P1<O, F1> group(RecordCodecBuilder<O, F1> f1) { return new P1<>(f1); }
    }

    public record P1<O, F1>(RecordCodecBuilder<O, F1> f1) {
        public Applied<O> apply(Instance<O> instance, Function<F1, O> constructor) {
            return new Applied<>(map -> constructor.apply(f1.field().decode(map)),
                    (value, map) -> f1.field().encode(f1.getter().apply(value), map));
        }

        public record Applied<O>(Function<Map<String, ?>, O> decode, java.util.function.BiConsumer<O, Map<String, Object>> encode) {
        }
    }
}
