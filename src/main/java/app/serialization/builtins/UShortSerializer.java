/*
 * Encodes UShort values as inline shorts under the serial name kotlin.UShort.
 */
package app.serialization.builtins;

import app.codec.Decoder;
import app.codec.Encoder;
import app.core.compat.CompatSerialDescriptors;
import bh.Intrinsics;
import hl.KSerializer;
import il.SerialDescriptor;
import wh.UShort;

public final class UShortSerializer implements KSerializer {
    public static final UShortSerializer INSTANCE = new UShortSerializer();

    public static final SerialDescriptorImpl descriptor = CompatSerialDescriptors.createDescriptor("kotlin.UShort", UShortKind.INSTANCE);

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        short s = ((UShort) value).data;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // The value's short data is written through an inline encoder bound to this descriptor, so
        // formats see the UShort descriptor around a plain short.
        encoder.encodeInline(descriptor).encodeShort(s);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Reading mirrors serialize: it uses the same inline descriptor, then wraps the short in a
        // new UShort.
        short z = decoder.decodeInline(descriptor).decodeShort();
        return new UShort(z);
    }
}
