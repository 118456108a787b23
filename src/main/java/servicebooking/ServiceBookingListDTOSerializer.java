/*
 * Encodes and decodes the booking list wrapper as a one-element structure with the key "data",
 * which the static descriptor marks required. Both directions use the list serializer stored in
 * the wrapper's static childSerializers array, wrapped as nullable. Each entry therefore goes
 * through the dashboard DTO serializer, and a null list is accepted. Decoding records whether
 * "data" was read and leaves the required check to the wrapper's masked constructor.
 */
package servicebooking;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import java.util.List;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class ServiceBookingListDTOSerializer implements GeneratedSerializer {
    public static final ServiceBookingListDTOSerializer INSTANCE = new ServiceBookingListDTOSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final KSerializer[] childSerializers() {
        // getNullable lets the element hold an explicit null as well as a list.
        return new KSerializer[] { BuiltinSerializersKt.getNullable(ServiceBookingListDTO.childSerializers[0]) };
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
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(desc);
        // The list is written even when it is null, because the element is required and has no
        // default to leave out.
        beginStructure.encodeNullableSerializableElement(desc, 0, ServiceBookingListDTO.childSerializers[0], serviceBookingListDTO.data);
        beginStructure.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(desc);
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
                if (decodeElementIndex != 0) {
                    // Only index 0 exists, and any other index stops decoding with
                    // UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // seenFields becomes 1 here even when the decoded list is null.
                list = (List) beginStructure.decodeNullableSerializableElement(desc, 0, childSerializers[0], list);
                seenFields |= 1;
            }
        }
        beginStructure.endStructure(desc);
        // Input without "data" leaves seenFields at 0, and the constructor then throws a
        // missing-field exception.
        return new ServiceBookingListDTO(seenFields, list);
    }

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("shared.library.serviceevents.domain.servicebooking.ServiceBookingListDTO", INSTANCE, 1);
        // false marks data as required.
        desc.addElement("data", false);
        descriptor = desc;
    }
}
