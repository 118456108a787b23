/*
 * Serializes a boxed double as the primitive kotlin.Double kind.
 */
package app.serialization.builtins;

import app.codec.Decoder;
import app.codec.Encoder;
import bh.Intrinsics;
import hl.KSerializer;
import il.PrimitiveKind;
import il.SerialDescriptor;

public final class DoubleSerializer implements KSerializer {
    public static final DoubleSerializer INSTANCE = new DoubleSerializer();

    public static final PrimitiveDescriptor descriptor = new PrimitiveDescriptor("kotlin.Double", PrimitiveKind.DOUBLE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Unboxing through Number accepts any numeric box and converts it to a double before
        // encoding; deserialize always returns a Double.
        double doubleValue = ((Number) value).doubleValue();
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeDouble(doubleValue);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        return Double.valueOf(decoder.decodeDouble());
    }
}
