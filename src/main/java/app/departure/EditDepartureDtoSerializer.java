package app.departure;

import app.codec.Decoder;
import app.codec.Encoder;
import app.codec.StructuredDecoder;
import app.codec.StructuredEncoder;
import app.coroutines.resume.AppUtils;
import app.serialization.builtins.GeneratedSerializer;
import app.serialization.builtins.IntSerializer;

import descriptors.SerialDescriptor;

import intrinsics.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import serialization.KSerializer;

public final class EditDepartureDtoSerializer implements GeneratedSerializer {
    public static final EditDepartureDtoSerializer INSTANCE = new EditDepartureDtoSerializer();

    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // Element indexes follow addElement order: 0 is requestedSoc, 1 is requestedTemperature.
        // Both keys are required, although their values may be null.
        PluginGeneratedSerialDescriptor serialClassDesc = new PluginGeneratedSerialDescriptor("shared.library.departureSchedule.domain.EditDepartureDTO", INSTANCE, 2);
        serialClassDesc.addElement("requestedSoc", false);
        serialClassDesc.addElement("requestedTemperature", false);
        descriptor = serialClassDesc;
    }

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;

        // Entry i serializes element i; both are nullable Ints to match the Integer fields.
        return new KSerializer[]{AppUtils.toNullableSerializer(intSerializer), AppUtils.toNullableSerializer(intSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");

        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        StructuredDecoder structuredDecoder = decoder.beginStructure(descriptor2);
        structuredDecoder.close();
        Integer requestedTemperature = null;
        Integer requestedSoc = null;
        int number = 0;
        boolean decoding = true;
        // Reads elements in whatever order the decoder reports until it returns -1, and a repeated
        // key overwrites the earlier value. Each seen index sets its own bit, so both seen gives
        // 0b11 = 3, which EditDepartureDto requires.
        while (decoding) {
            int index = structuredDecoder.decodeElementIndex(descriptor2);
            switch (index) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    requestedSoc = (Integer) structuredDecoder.decodeNullableSerializableElement(descriptor2, 0, IntSerializer.INSTANCE, requestedSoc);
                    number |= 1;
                    break;
                case 1:
                    requestedTemperature = (Integer) structuredDecoder.decodeNullableSerializableElement(descriptor2, 1, IntSerializer.INSTANCE, requestedTemperature);
                    number |= 2;
                    break;
                default:
                    // Any index beyond the two declared elements is rejected.
                    throw new UnknownFieldException(index);
            }
        }
        structuredDecoder.endStructure(descriptor2);
        return new EditDepartureDto(number, requestedSoc, requestedTemperature);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        EditDepartureDto value = (EditDepartureDto) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        StructuredEncoder structuredEncoder = encoder.beginStructure(descriptor2);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Both elements are always written, including null values, so a round trip keeps both
        // required keys.
        structuredEncoder.encodeSerializableElement(descriptor2, 0, intSerializer, value.requestedSoc);
        structuredEncoder.encodeSerializableElement(descriptor2, 1, intSerializer, value.requestedTemperature);
        structuredEncoder.endStructure(descriptor2);
    }

    @Override
    public final void typeParametersSerializers() {
    }
}
