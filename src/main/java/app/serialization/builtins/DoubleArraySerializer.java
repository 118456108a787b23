/*
 * Serializes double[] values as indexed collections of doubles on top of PrimitiveArraySerializer,
 * with DoubleSerializer as the element serializer. Decoding goes through a DoubleArrayBuilder:
 * toBuilder seeds it from an existing array, and readElement appends one decoded double per call.
 * Encoding writes the first size elements by index.
 */
package app.serialization.builtins;

import app.codec.StructuredDecoder;
import app.codec.StructuredEncoder;
import bh.Intrinsics;
import hl.KSerializer;
import n9.BezierControls;

public final class DoubleArraySerializer extends PrimitiveArraySerializer {
    public static final DoubleArraySerializer INSTANCE = new DoubleArraySerializer(DoubleSerializer.INSTANCE);

    @Override
    public final int collectionSize(Object obj) {
        double[] array = (double[]) obj;
        Intrinsics.checkNotNullParameter(array, "<this>");
        return array.length;
    }

    @Override
    public final void readElement(StructuredDecoder decoder, int index, Object obj, boolean flag) {
        DoubleArrayBuilder builder = (DoubleArrayBuilder) obj;
        Intrinsics.checkNotNullParameter(builder, "builder");
        double value = decoder.decodeDoubleElement(descriptor, index);
        // Capacity is ensured before the write, so the post-increment store at position stays in
        // bounds.
        PrimitiveArrayBuilder.growIfNeeded(builder);
        builder.buffer[builder.position++] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        double[] array = (double[]) obj;
        Intrinsics.checkNotNullParameter(array, "<this>");
        DoubleArrayBuilder builder = new DoubleArrayBuilder();
        builder.buffer = array;
        // Position is set to the array length so that later readElement calls append after the
        // existing values instead of overwriting them.
        builder.position = array.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new double[0];
    }

    @Override
    public final void serializeContent(StructuredEncoder encoder, Object obj, int size) {
        double[] content = (double[]) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(content, "content");
        // Writes indices 0 to size - 1; for size 3 and content {1.5, 2.0, 4.0}, three double
        // elements are emitted at indices 0, 1 and 2.
        for (int i = 0; i < size; i = i + 1) {
            double v = content[i];
            ((BezierControls) encoder).encodeDoubleElement(descriptor, i, v);
        }
    }

    public DoubleArraySerializer(KSerializer serializer) {
        super(serializer);
    }
}
