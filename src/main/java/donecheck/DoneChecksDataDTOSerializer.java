/*
 * Converts DoneChecksData to and from a structure with one element, listChecks, which holds a
 * nullable DoneChecksDTO. The static block builds the shared instance and its descriptor once.
 * serialize writes element 0 between beginStructure and endStructure. deserialize reads elements
 * until the decoder reports no more, then builds the object with a seen-bit mask.
 */
package donecheck;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class DoneChecksDataDTOSerializer implements GeneratedSerializer {
	public static final DoneChecksDataDTOSerializer INSTANCE;
	public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        DoneChecksDataDTOSerializer serializer = new DoneChecksDataDTOSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.checklist.domain.donecheck.DoneChecksDataDTO", serializer, 1);
        // Index 0 is listChecks, registered as non-optional; every index used below refers to this
        // one element.
        serialDescriptor.addElement("listChecks", false);
        descriptor = serialDescriptor;
    }

	@Override
	public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

	@Override
	public final KSerializer[] childSerializers() {
        // Wrapped as nullable so that a JSON null for listChecks is accepted and decoded as null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(DoneChecksDTOSerializer.INSTANCE)};
    }

	@Override
	public final void serialize(Encoder encoder, Object value) {
        DoneChecksData data = (DoneChecksData) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(data, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, DoneChecksDTOSerializer.INSTANCE, data.listChecks);
        compositeEncoder.endStructure(serialDescriptor);
    }

	@Override
	public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

	@Override
	public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        int seenMask = 0;
        compositeDecoder.decodeSequentially();
        boolean decoding = true;
        DoneChecksDTO listChecks = null;

        while (decoding) {
            // -1 means the decoder has no more elements; index 0 is listChecks, and any other
            // index is rejected as unknown.
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }

                // A repeated key is decoded again, with the earlier value passed in as the
                // previous one. Bit 0 of seenMask then records that listChecks appeared, even when
                // its value was null.
                listChecks = (DoneChecksDTO) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, DoneChecksDTOSerializer.INSTANCE, listChecks);
                seenMask |= 1;
            } else {
                decoding = false;
            }
        }

        compositeDecoder.endStructure(serialDescriptor);
        // When the input has no listChecks key, seenMask stays 0 and the constructor receives that
        // mask with a null value.
        return new DoneChecksData(seenMask, listChecks);
    }
}
