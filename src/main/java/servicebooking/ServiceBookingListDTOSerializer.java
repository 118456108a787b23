package servicebooking;

import app.codec.Decoder;
import app.codec.Encoder;
import app.codec.StructuredDecoder;
import app.codec.StructuredEncoder;
import app.coroutines.resume.AppUtils;
import app.serialization.builtins.GeneratedSerializer;
import descriptors.SerialDescriptor;
import java.util.List;
import kotlinx.serialization.UnknownFieldException;
import runtime.Intrinsics;
import serialization.KSerializer;

/**
 * Serializer for ServiceBookingListDTO, which has a single nullable list element at index 0.
 */
public final class ServiceBookingListDTOSerializer implements GeneratedSerializer {
    public static final ServiceBookingListDTOSerializer INSTANCE = new ServiceBookingListDTOSerializer();
    public static final kotlinx.serialization.internal.f_2 descriptor;

    @Override
    public final void initialize() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Reuses the DTO's shared list serializer, wrapped so that a null list can be encoded.
        return new KSerializer[] { AppUtils.toNullableSerializer(ServiceBookingListDTO.childSerializers[0]) };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ServiceBookingListDTO serviceBookingListDTO = (ServiceBookingListDTO) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(serviceBookingListDTO, "value");
        kotlinx.serialization.internal.f_2 desc = descriptor;
        StructuredEncoder beginStructure = encoder.beginStructure(desc);
        // data is written every time, even when null, because decoding requires bit 1 to be set.
        beginStructure.encodeNullableSerializableElement(desc, 0, ServiceBookingListDTO.childSerializers[0], serviceBookingListDTO.data);
        beginStructure.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.internal.f_2 desc = descriptor;
        StructuredDecoder beginStructure = decoder.beginStructure(desc);
        KSerializer[] childSerializers = ServiceBookingListDTO.childSerializers;
        beginStructure.decodeSequentially();
        boolean reading = true;
        int seenFields = 0;
        List list = null;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(desc);
            if (decodeElementIndex == -1) {
                reading = false;
            } else {
                // Only index 0 is known; any other index throws UnknownFieldException.
                if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // The list decoded so far is passed back in, and a repeated data key overwrites
                // it.
                list = (List) beginStructure.decodeNullableSerializableElement(desc, 0, childSerializers[0], list);
                seenFields |= 1;
            }
        }
        beginStructure.endStructure(desc);
        // An explicit null still sets bit 1, so a null list is accepted while a missing key fails.
        return new ServiceBookingListDTO(seenFields, list);
    }

    static {
        kotlinx.serialization.internal.f_2 desc = new kotlinx.serialization.internal.f_2("shared.library.serviceevents.domain.servicebooking.ServiceBookingListDTO", INSTANCE, 1);
        desc.b("data", false);
        descriptor = desc;
    }
}
