/*
 * Converts the result wrapper to and from a two-element structure. It hands the data element to
 * the booking details serializer and the flag to the boolean serializer. Both elements are always
 * written, even when null. Decoding records which ones appeared in a two-bit mask that the
 * wrapper's constructor checks.
 */
package servicebooking;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.KSerializer;

/**
 * Generated serializer class for {@link ServiceBookingDetailsDataDTO}
 */
public final class ServiceBookingDetailsDataDTOSerializer implements GeneratedSerializer {

    /**
     * Declared above the static block so the descriptor receives a non-null instance, because
     * statics initialize in text order.
     */
    public static final ServiceBookingDetailsDataDTOSerializer INSTANCE = new ServiceBookingDetailsDataDTOSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        // Order must match the descriptor indexes: 0 is the nested details and 1 the flag, both
        // nullable.
        return new KSerializer<?>[] {BuiltinSerializersKt.getNullable(ServiceBookingDetailsDTOSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ServiceBookingDetailsDataDTO value = (ServiceBookingDetailsDataDTO) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor = ServiceBookingDetailsDataDTOSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Written unconditionally, null included, because both elements are required on decode;
        // skipping one would make reading this output fail.
        output.encodeNullableSerializableElement(descriptor, 0,
                ServiceBookingDetailsDTOSerializer.INSTANCE, value.data);
        output.encodeNullableSerializableElement(descriptor, 1, BooleanSerializer.INSTANCE,
                value.isSuccesful);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = ServiceBookingDetailsDataDTOSerializer.descriptor;
        CompositeDecoder input2 = decoder.beginStructure(descriptor);
        input2.decodeSequentially();
        Boolean isSuccesful = null;
        boolean complete = true;
        ServiceBookingDetailsDTO data = null;
        int bit = 0;
        while (complete) {
            int index = input2.decodeElementIndex(descriptor);
            // -1 marks the end of the structure. Index 0 sets bit value 1 and index 1 sets bit
            // value 2, so a complete input yields 3.
            if (index == -1) {
                complete = false;
            } else if (index == 0) {
                Object decoded = input2.decodeNullableSerializableElement(descriptor,
                        0, ServiceBookingDetailsDTOSerializer.INSTANCE, data);
                data = (ServiceBookingDetailsDTO) decoded;
                bit |= 1;
            } else if (index == 1) {
                Object decoded = input2.decodeNullableSerializableElement(descriptor,
                        1, BooleanSerializer.INSTANCE, isSuccesful);
                isSuccesful = (Boolean) decoded;
                bit |= 2;
            } else {
                // Any index other than -1, 0 or 1 stops decoding with an UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        input2.endStructure(descriptor);
        // endStructure runs first; the constructor then throws if either bit is missing.
        return new ServiceBookingDetailsDataDTO(bit, data, isSuccesful);
    }

    static {
        // Declares two elements, data and isSuccesful, both required; their order defines indexes
        // 0 and 1.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.serviceevents.domain.servicebooking.ServiceBookingDetailsDataDTO", INSTANCE, 2);
        serialDescriptor.addElement("data", false);
        serialDescriptor.addElement("isSuccesful", false);
        descriptor = serialDescriptor;
    }
}
