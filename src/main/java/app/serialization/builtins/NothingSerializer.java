/*
 * Serializer for a type with no values: both directions throw SerializationException after their
 * argument checks.
 */
package app.serialization.builtins;

import app.codec.Decoder;
import app.codec.Encoder;
import bh.Intrinsics;
import hl.KSerializer;
import il.SerialDescriptor;
import kotlinx.serialization.SerializationException;

public final class NothingSerializer implements KSerializer {
    public static final NothingSerializer INSTANCE = new NothingSerializer();

    public static final NothingDescriptor descriptor = NothingDescriptor.INSTANCE;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // The argument checks run first, so a null value fails the check before the
        // SerializationException is reached.
        Intrinsics.checkNotNullParameter(value, "value");
        throw new SerializationException("'kotlin.Nothing' cannot be serialized");
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Decoding cannot produce a result, so any attempt to read this type aborts the
        // surrounding decode.
        throw new SerializationException("'kotlin.Nothing' does not have instances");
    }
}
