// Stand-in for the host (com.mojang.serialization), written from the mod's calls; not the host's code.
package com.mojang.serialization;

import java.util.Map;

/**
 * Reads and writes plain Java objects, where DataFixerUpper's Codec decodes and encodes through
 * DynamicOps and returns a DataResult.
 */
public interface Codec<A> {
    A read(Object data);

    Object write(A value);

    static Codec<Float> floatRange(float min, float max) {
        return new Codec<>() {
            public Float read(Object data) {
                float f = ((Number) data).floatValue();
                // An out-of-range value throws here, unlike DataFixerUpper's Codec.floatRange,
                // which gives an error DataResult instead.
                if (f < min || f > max) throw new IllegalArgumentException("Value " + f + " outside of range [" + min + ":" + max + "]");
                return f;
            }
            public Object write(Float value) { return value; }
        };
    }

    default MapCodec<A> fieldOf(String name) {
        Codec<A> codec = this;
        return new MapCodec<>() {
            public A decode(Map<String, ?> map) {
                // A missing key throws here, whereas DataFixerUpper's fieldOf reports it as an
                // error DataResult.
                if (!map.containsKey(name)) throw new IllegalArgumentException("No key " + name);
                return codec.read(map.get(name));
            }
            public void encode(A value, Map<String, Object> map) { map.put(name, codec.write(value)); }
        };
    }
}
