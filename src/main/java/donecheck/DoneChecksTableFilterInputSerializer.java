/*
 * kotlinx.serialization serializer for DoneChecksTableFilterInput, a singleton with two required
 * string elements, start and end. Unlike the nullable-element serializers beside it, both values
 * travel as plain non-null strings through decodeStringElement and encodeStringElement.
 * deserialize records bit 1 for start and bit 2 for end, then passes that mask with both values to
 * the DoneChecksTableFilterInput constructor. serialize writes start, then end.
 */
package donecheck;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DoneChecksTableFilterInputSerializer implements GeneratedSerializer {
    public static final DoneChecksTableFilterInputSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        DoneChecksTableFilterInputSerializer doneCheckTableInputSerializer = new DoneChecksTableFilterInputSerializer();
        INSTANCE = doneCheckTableInputSerializer;
        // Two elements, both marked not optional by false; index 0 is start and index 1 is end in
        // every method below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.checklist.domain.donecheck.DoneChecksTableFilterInput", doneCheckTableInputSerializer, 2);
        serialDescriptor.addElement("start", false);
        serialDescriptor.addElement("end", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Plain string serializers, not wrapped by getNullable as in the other serializers of this
        // package.
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(desc);
        beginStructure.decodeSequentially();
        boolean decoding = true;
        int seen = 0;
        String start = null;
        String end = null;
        while (decoding) {
            // decodeElementIndex returns the next index in decoder order, and -1 when the
            // structure ends.
            int decodeElementIndex = beginStructure.decodeElementIndex(desc);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                // decodeStringElement returns a String directly, so no old value is passed and
                // each occurrence replaces the last.
                start = beginStructure.decodeStringElement(desc, 0);
                seen |= 1;
            } else if (decodeElementIndex != 1) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                end = beginStructure.decodeStringElement(desc, 1);
                seen |= 2;
            }
        }
        beginStructure.endStructure(desc);
        // Example: only start present gives seen 1, only end gives 2, and both give 3; the
        // constructor receives the mask unchanged.
        return new DoneChecksTableFilterInput(seen, start, end);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast precedes the null checks, so a value of another class fails with
        // ClassCastException.
        DoneChecksTableFilterInput doneCheckTableInput = (DoneChecksTableFilterInput) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(doneCheckTableInput, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(desc);
        // The structure encoder must be an CompositeEncoder to write strings through D. Any other encoder
        // type throws ClassCastException here.
        CompositeEncoder stringEncoder = (CompositeEncoder) beginStructure;
        // start and end are written in descriptor order, each as a non-null string element.
        stringEncoder.encodeStringElement(desc, 0, doneCheckTableInput.start);
        stringEncoder.encodeStringElement(desc, 1, doneCheckTableInput.end);
        beginStructure.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
