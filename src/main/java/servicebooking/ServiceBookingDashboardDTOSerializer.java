/*
 * Encodes and decodes a dashboard booking as a nine-element structure whose indices 0 to 8 follow
 * the field order of the dashboard DTO. The static block builds the shared descriptor, marking the
 * two external references required and the other seven optional. childSerializers, serialize and
 * deserialize must all use the same pairing of index and serializer. Encoding always writes both
 * references, and writes each optional element only when it is non-null or the format asks for
 * defaults. Decoding takes elements in whatever order the decoder reports them, records each one
 * in a bit mask, and passes the values and the mask to the DTO's masked constructor, which
 * enforces the required pair.
 */
package servicebooking;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class ServiceBookingDashboardDTOSerializer implements GeneratedSerializer {
    public static final ServiceBookingDashboardDTOSerializer INSTANCE = new ServiceBookingDashboardDTOSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Every element is wrapped as nullable, required ones included, so an explicit null is
        // accepted for each. The equipment and dealer elements reuse the shared instances of their
        // own serializers.
        return new KSerializer[] { BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(EquipmentDetailsDataModelSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DealerInformationDataModelSerializer.instance), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer) };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ServiceBookingDashboardDTO serviceBookingDashboardDTO = (ServiceBookingDashboardDTO) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(serviceBookingDashboardDTO, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(desc);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Both references are written unconditionally, null included, because they have no default
        // that could be left out.
        beginStructure.encodeNullableSerializableElement(desc, 0, stringSerializer, serviceBookingDashboardDTO.externalBookingReference);
        beginStructure.encodeNullableSerializableElement(desc, 1, stringSerializer, serviceBookingDashboardDTO.externalEquipmentReference);
        // Optional elements are skipped while they hold their null default
        if (beginStructure.shouldEncodeElementDefault(desc, 2) || serviceBookingDashboardDTO.duration != null) {
            beginStructure.encodeNullableSerializableElement(desc, 2, DoubleSerializer.INSTANCE, serviceBookingDashboardDTO.duration);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 3) || serviceBookingDashboardDTO.timeBooked != null) {
            beginStructure.encodeNullableSerializableElement(desc, 3, stringSerializer, serviceBookingDashboardDTO.timeBooked);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 4) || serviceBookingDashboardDTO.bookingType != null) {
            beginStructure.encodeNullableSerializableElement(desc, 4, stringSerializer, serviceBookingDashboardDTO.bookingType);
        }
        // Equipment and dealer details are written as nested structures by their own serializers,
        // using the same instances that childSerializers lists.
        if (beginStructure.shouldEncodeElementDefault(desc, 5) || serviceBookingDashboardDTO.equipmentDetails != null) {
            beginStructure.encodeNullableSerializableElement(desc, 5, EquipmentDetailsDataModelSerializer.INSTANCE, serviceBookingDashboardDTO.equipmentDetails);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 6) || serviceBookingDashboardDTO.dealerInformation != null) {
            beginStructure.encodeNullableSerializableElement(desc, 6, DealerInformationDataModelSerializer.instance, serviceBookingDashboardDTO.dealerInformation);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 7) || serviceBookingDashboardDTO.status != null) {
            beginStructure.encodeNullableSerializableElement(desc, 7, stringSerializer, serviceBookingDashboardDTO.status);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 8) || serviceBookingDashboardDTO.subStatus != null) {
            beginStructure.encodeNullableSerializableElement(desc, 8, stringSerializer, serviceBookingDashboardDTO.subStatus);
        }
        beginStructure.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(desc);
        beginStructure.decodeSequentially();
        boolean reading = true;
        // Reading element n sets bit 2^n, from 1 for element 0 to 256 for element 8. Example:
        // input with both references and status gives 1 | 2 | 128 = 131.
        int seenFields = 0;
        String externalBookingReference = null;
        String externalEquipmentReference = null;
        Double duration = null;
        String timeBooked = null;
        String bookingType = null;
        ServiceBookingEquipmentDetailsDataModel serviceBookingEquipmentDetailsDataModel = null;
        DealerInformationDataModel dealerInformationDataModel = null;
        String status = null;
        String subStatus = null;
        // The loop runs until decodeElementIndex returns -1, the decoder's signal that no elements
        // remain.
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(desc);
            switch (decodeElementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Each case passes the local's current value as the previous value and sets
                    // the element's bit, even when the decoded value is null.
                    externalBookingReference = (String) beginStructure.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, externalBookingReference);
                    seenFields |= 1;
                    break;
                case 1:
                    externalEquipmentReference = (String) beginStructure.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, externalEquipmentReference);
                    seenFields |= 2;
                    break;
                case 2:
                    duration = (Double) beginStructure.decodeNullableSerializableElement(desc, 2, DoubleSerializer.INSTANCE, duration);
                    seenFields |= 4;
                    break;
                case 3:
                    timeBooked = (String) beginStructure.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, timeBooked);
                    seenFields |= 8;
                    break;
                case 4:
                    bookingType = (String) beginStructure.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, bookingType);
                    seenFields |= 16;
                    break;
                case 5:
                    serviceBookingEquipmentDetailsDataModel = (ServiceBookingEquipmentDetailsDataModel) beginStructure.decodeNullableSerializableElement(desc, 5, EquipmentDetailsDataModelSerializer.INSTANCE, serviceBookingEquipmentDetailsDataModel);
                    seenFields |= 32;
                    break;
                case 6:
                    dealerInformationDataModel = (DealerInformationDataModel) beginStructure.decodeNullableSerializableElement(desc, 6, DealerInformationDataModelSerializer.instance, dealerInformationDataModel);
                    seenFields |= 64;
                    break;
                case 7:
                    status = (String) beginStructure.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, status);
                    seenFields |= 128;
                    break;
                case 8:
                    subStatus = (String) beginStructure.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, subStatus);
                    seenFields |= 256;
                    break;
                default:
                    // Any index outside 0 to 8 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(desc);
        // A missing required reference is reported here, when the constructor checks that both bit
        // 1 and bit 2 of the mask are set.
        return new ServiceBookingDashboardDTO(seenFields, externalBookingReference, externalEquipmentReference, duration, timeBooked, bookingType, serviceBookingEquipmentDetailsDataModel, dealerInformationDataModel, status, subStatus);
    }

    static {
        // The first argument is the serial name the format uses for this structure. 9 is the
        // element count, and the addElement calls below must add exactly that many.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("shared.library.serviceevents.domain.servicebooking.ServiceBookingDashboardDTO", INSTANCE, 9);
        // false makes the element required: if it is absent, the DTO constructor reports it
        // instead of filling in a default.
        desc.addElement("externalBookingReference", false);
        desc.addElement("externalEquipmentReference", false);
        // true marks elements 2 to 8 optional, and any that are absent become null in the DTO.
        desc.addElement("duration", true);
        desc.addElement("timeBooked", true);
        desc.addElement("bookingType", true);
        desc.addElement("equipmentDetails", true);
        desc.addElement("dealerInformation", true);
        desc.addElement("status", true);
        desc.addElement("subStatus", true);
        descriptor = desc;
    }
}
