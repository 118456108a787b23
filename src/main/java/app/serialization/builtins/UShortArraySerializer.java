/*
 * Serializes UShortArray values, which wrap a short[] storage, as indexed collections whose
 * elements are encoded inline, with UShortSerializer as the element serializer. Decoding appends
 * through a UShortArrayBuilder seeded by toBuilder, and encoding writes the first size elements.
 */
package app.serialization.builtins;

import app.codec.StructuredDecoder;
import app.codec.StructuredEncoder;
import bh.Intrinsics;
import hl.KSerializer;
import n9.BezierControls;
import wh.UShortArray;

public final class UShortArraySerializer extends PrimitiveArraySerializer {
    public static final UShortArraySerializer INSTANCE = new UShortArraySerializer(UShortSerializer.INSTANCE);

    @Override
    public final int collectionSize(Object obj) {
        short[] array = ((UShortArray) obj).storage;
        Intrinsics.checkNotNullParameter(array, "$this$collectionSize");
        return array.length;
    }

    @Override
    public final void readElement(StructuredDecoder decoder, int index, Object obj, boolean flag) {
        UShortArrayBuilder builder = (UShortArrayBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "builder");
        // Each element is read through an inline decoder for its index, taking the raw short.
        short value = decoder.decodeInlineElement(descriptor, index).decodeShort();
        PrimitiveArrayBuilder.growIfNeeded(builder);
        builder.buffer[builder.position++] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        short[] array = ((UShortArray) obj).storage;
        Intrinsics.checkNotNullParameter(array, "$this$toBuilder");
        UShortArrayBuilder builder = new UShortArrayBuilder();
        builder.buffer = array;
        // Starting at the end of the existing storage makes later reads append after its values.
        builder.position = array.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        // A zero-length short[] is wrapped so the empty result has the same UShortArray type as
        // non-empty results.
        short[] array = new short[0];
        return new UShortArray(array);
    }

    @Override
    public final void serializeContent(StructuredEncoder encoder, Object obj, int size) {
        short[] content = ((UShortArray) obj).storage;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");
        // Each index gets its own inline element encoder, which writes the stored short bits
        // unchanged.
        for (int i = 0; i < size; i = i + 1) {
            ((BezierControls) encoder).encodeInlineElement(descriptor, i).encodeShort(content[i]);
        }
    }

    public UShortArraySerializer(KSerializer serializer) {
        super(serializer);
    }
}
