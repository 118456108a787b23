/*
 * Wraps another serializer so that null is accepted. Non-null values go to the wrapped serializer,
 * nulls are written and read as the format's null marker, and the descriptor wraps the inner
 * one's.
 */
package app.serialization.builtins;

import app.codec.Decoder;
import app.codec.Encoder;
import bh.Intrinsics;
import hl.KSerializer;
import il.SerialDescriptor;

public final class NullableSerializer implements KSerializer {
    public final KSerializer serializer;
    public final NullableDescriptor descriptor;

    public NullableSerializer(KSerializer serializer) {
        Intrinsics.checkNotNullParameter(serializer, "serializer");
        this.serializer = serializer;
        // The descriptor is built once from the wrapped serializer's descriptor.
        descriptor = new NullableDescriptor(serializer.getDescriptor());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object any) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        if (any != null) {
            encoder.encodeSerializableValue(serializer, any);
        } else {
            encoder.encodeNull();
        }
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // decodeNotNullMark looks ahead for a value; when it reports null, decodeNothing consumes
        // the null marker before null is returned.
        if (decoder.decodeNotNullMark()) {
            return decoder.decodeSerializableValue(serializer);
        } else {
            decoder.decodeNothing();
            return null;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires an exact class match plus an equal inner serializer; hashCode uses only the
        // inner serializer, which keeps it consistent with this.
        if (other == null || NullableSerializer.class != other.getClass()) {
            return false;
        }
        NullableSerializer that = (NullableSerializer) other;
        if (!Intrinsics.areEqual(serializer, that.serializer)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return serializer.hashCode();
    }
}
