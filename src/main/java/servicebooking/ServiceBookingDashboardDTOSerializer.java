package servicebooking;

import app.codec.Decoder;
import app.codec.Encoder;
import app.codec.StructuredDecoder;
import app.codec.StructuredEncoder;
import app.coroutines.resume.AppUtils;
import app.serialization.builtins.DoubleSerializer;
import app.serialization.builtins.GeneratedSerializer;
import app.serialization.builtins.StringSerializer;
import descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import runtime.Intrinsics;
import serialization.KSerializer;

/**
 * Serializer for ServiceBookingDashboardDTO with nine elements. Indices 0 to 8 follow the DTO's
 * field order.
 */
public final class ServiceBookingDashboardDTOSerializer implements GeneratedSerializer {
    public static final ServiceBookingDashboardDTOSerializer INSTANCE = new ServiceBookingDashboardDTOSerializer();
    public static final kotlinx.serialization.internal.f_2 descriptor;

    @Override
    public final void initialize() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array position must match element index: 0 and 1 are the references, 2 duration, 3
        // timeBooked, 4 bookingType, 5 equipment details, 6 dealer information, 7 status and 8
        // subStatus.
        return new KSerializer[] { AppUtils.toNullableSerializer(stringSerializer), AppUtils.toNullableSerializer(stringSerializer), AppUtils.toNullableSerializer(DoubleSerializer.INSTANCE), AppUtils.toNullableSerializer(stringSerializer), AppUtils.toNullableSerializer(stringSerializer), AppUtils.toNullableSerializer(EquipmentDetailsDataModelSerializer.INSTANCE), AppUtils.toNullableSerializer(DealerInformationDataModelSerializer.INSTANCE), AppUtils.toNullableSerializer(stringSerializer), AppUtils.toNullableSerializer(stringSerializer) };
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
        kotlinx.serialization.internal.f_2 desc = descriptor;
        StructuredEncoder beginStructure = encoder.beginStructure(desc);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Both references are written even when null, because decoding fails unless bits 1 and 2
        // are both set.
        beginStructure.encodeNullableSerializableElement(desc, 0, stringSerializer, serviceBookingDashboardDTO.externalBookingReference);
        beginStructure.encodeNullableSerializableElement(desc, 1, stringSerializer, serviceBookingDashboardDTO.externalEquipmentReference);
        // Optional elements are skipped while they hold their null default
        if (beginStructure.shouldEncodeElementDefault(desc) || serviceBookingDashboardDTO.duration != null) {
            beginStructure.encodeNullableSerializableElement(desc, 2, DoubleSerializer.INSTANCE, serviceBookingDashboardDTO.duration);
        }
        if (beginStructure.shouldEncodeElementDefault(desc) || serviceBookingDashboardDTO.timeBooked != null) {
            beginStructure.encodeNullableSerializableElement(desc, 3, stringSerializer, serviceBookingDashboardDTO.timeBooked);
        }
        if (beginStructure.shouldEncodeElementDefault(desc) || serviceBookingDashboardDTO.bookingType != null) {
            beginStructure.encodeNullableSerializableElement(desc, 4, stringSerializer, serviceBookingDashboardDTO.bookingType);
        }
        if (beginStructure.shouldEncodeElementDefault(desc) || serviceBookingDashboardDTO.equipmentDetails != null) {
            beginStructure.encodeNullableSerializableElement(desc, 5, EquipmentDetailsDataModelSerializer.INSTANCE, serviceBookingDashboardDTO.equipmentDetails);
        }
        if (beginStructure.shouldEncodeElementDefault(desc) || serviceBookingDashboardDTO.dealerInformation != null) {
            beginStructure.encodeNullableSerializableElement(desc, 6, DealerInformationDataModelSerializer.INSTANCE, serviceBookingDashboardDTO.dealerInformation);
        }
        if (beginStructure.shouldEncodeElementDefault(desc) || serviceBookingDashboardDTO.status != null) {
            beginStructure.encodeNullableSerializableElement(desc, 7, stringSerializer, serviceBookingDashboardDTO.status);
        }
        if (beginStructure.shouldEncodeElementDefault(desc) || serviceBookingDashboardDTO.subStatus != null) {
            beginStructure.encodeNullableSerializableElement(desc, 8, stringSerializer, serviceBookingDashboardDTO.subStatus);
        }
        beginStructure.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        kotlinx.serialization.internal.f_2 desc = descriptor;
        StructuredDecoder beginStructure = decoder.beginStructure(desc);
        beginStructure.decodeSequentially();
        boolean reading = true;
        // Element index n sets bit 2^n, giving 1, 2, 4 and so on up to 256. Reading both
        // references and status gives 1 | 2 | 128 = 131, and 131 & 3 == 3 passes the DTO check.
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
        // A key seen twice overwrites the earlier value. Its bit is already set, so the mask is
        // unchanged.
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(desc);
            switch (decodeElementIndex) {
                case -1:
                    reading = false;
                    break;
                case 0:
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
                    dealerInformationDataModel = (DealerInformationDataModel) beginStructure.decodeNullableSerializableElement(desc, 6, DealerInformationDataModelSerializer.INSTANCE, dealerInformationDataModel);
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
                // Indices beyond 8 fail with UnknownFieldException rather than being skipped.
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(desc);
        // Unseen optional elements reach the constructor as null, which is the same value it
        // assigns when their bit is clear.
        return new ServiceBookingDashboardDTO(seenFields, externalBookingReference, externalEquipmentReference, duration, timeBooked, bookingType, serviceBookingEquipmentDetailsDataModel, dealerInformationDataModel, status, subStatus);
    }

    static {
        // Only the two references carry false. The other seven match the elements that serialize
        // skips while null.
        kotlinx.serialization.internal.f_2 desc = new kotlinx.serialization.internal.f_2("shared.library.serviceevents.domain.servicebooking.ServiceBookingDashboardDTO", INSTANCE, 9);
        desc.b("externalBookingReference", false);
        desc.b("externalEquipmentReference", false);
        desc.b("duration", true);
        desc.b("timeBooked", true);
        desc.b("bookingType", true);
        desc.b("equipmentDetails", true);
        desc.b("dealerInformation", true);
        desc.b("status", true);
        desc.b("subStatus", true);
        descriptor = desc;
    }
}
