/*
 * Encodes and decodes a workshop as a four-element structure with name, phones, location and
 * address at indices 0 to 3, all optional in the static descriptor. Encoding leaves out each
 * element that still holds its default, null or an empty phone list, unless the format asks for
 * defaults. Decoding takes elements in whatever order the decoder reports them, sets one mask bit
 * per element read, and passes everything to the workshop's masked constructor, which fills in
 * defaults for elements that were not read. The phone list serializer comes from the model's
 * static childSerializers array, so childSerializers and both directions share one instance.
 */
package servicebooking;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class ServiceBookingWorkshopModelSerializer implements GeneratedSerializer {
    public static final ServiceBookingWorkshopModelSerializer INSTANCE = new ServiceBookingWorkshopModelSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = ServiceBookingWorkshopModel.childSerializers;
        // Every element is wrapped as nullable, so an explicit null decodes for all four elements,
        // phones included.
        return new KSerializer[] { BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(kSerializerArr[1]), BuiltinSerializersKt.getNullable(DealerLocationDataModelSerializer.instance), BuiltinSerializersKt.getNullable(DealerAddressDataModelSerializer.instance) };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ServiceBookingWorkshopModel serviceBookingWorkshopModel = (ServiceBookingWorkshopModel) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(serviceBookingWorkshopModel, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(desc);
        // name is written only when it is non-null or the format asks for defaults.
        if (beginStructure.shouldEncodeElementDefault(desc, 0) || serviceBookingWorkshopModel.name != null) {
            beginStructure.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, serviceBookingWorkshopModel.name);
        }
        // Phones are compared with EmptyList.INSTANCE using equals, so any empty list counts as
        // the default and is left out. A null list does not equal it and is written as null.
        if (beginStructure.shouldEncodeElementDefault(desc, 1) || !Intrinsics.areEqual(serviceBookingWorkshopModel.phones, EmptyList.INSTANCE)) {
            beginStructure.encodeNullableSerializableElement(desc, 1, ServiceBookingWorkshopModel.childSerializers[1], serviceBookingWorkshopModel.phones);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 2) || serviceBookingWorkshopModel.location != null) {
            beginStructure.encodeNullableSerializableElement(desc, 2, DealerLocationDataModelSerializer.instance, serviceBookingWorkshopModel.location);
        }
        if (beginStructure.shouldEncodeElementDefault(desc, 3) || serviceBookingWorkshopModel.address != null) {
            beginStructure.encodeNullableSerializableElement(desc, 3, DealerAddressDataModelSerializer.instance, serviceBookingWorkshopModel.address);
        }
        beginStructure.endStructure(desc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(desc);
        KSerializer[] kSerializerArr = ServiceBookingWorkshopModel.childSerializers;
        beginStructure.decodeSequentially();
        boolean reading = true;
        // Bits 1, 2, 4 and 8 mark name, phones, location and address. Example: input with only
        // phones gives 2, so the constructor keeps the list and sets the other three fields to
        // null.
        int seenFields = 0;
        String name = null;
        List list = null;
        DealerLocationDataModel dealerLocationDataModel = null;
        DealerAddressDataModel dealerAddressDataModel = null;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(desc);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                // The local's current value is passed as the previous value, and the bit is set
                // even when the decoded value is null.
                name = (String) beginStructure.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, name);
                seenFields |= 1;
            } else if (decodeElementIndex == 1) {
                list = (List) beginStructure.decodeNullableSerializableElement(desc, 1, kSerializerArr[1], list);
                seenFields |= 2;
            } else if (decodeElementIndex == 2) {
                dealerLocationDataModel = (DealerLocationDataModel) beginStructure.decodeNullableSerializableElement(desc, 2, DealerLocationDataModelSerializer.instance, dealerLocationDataModel);
                seenFields |= 4;
            } else {
                if (decodeElementIndex != 3) {
                    // Any index above 3 stops decoding with UnknownFieldException.
                    throw new UnknownFieldException(decodeElementIndex);
                }
                dealerAddressDataModel = (DealerAddressDataModel) beginStructure.decodeNullableSerializableElement(desc, 3, DealerAddressDataModelSerializer.instance, dealerAddressDataModel);
                seenFields |= 8;
            }
        }
        beginStructure.endStructure(desc);
        // If phones was never read, list is null here and bit 2 is clear, so the constructor
        // substitutes the empty list.
        return new ServiceBookingWorkshopModel(seenFields, name, list, dealerLocationDataModel, dealerAddressDataModel);
    }

    static {
        // 4 is the element count, matched by the four addElement calls below.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("shared.library.serviceevents.domain.servicebooking.ServiceBookingWorkshopModel", INSTANCE, 4);
        // true on every element makes all four optional, so an empty structure decodes to a
        // workshop with null fields and no phones.
        desc.addElement("name", true);
        desc.addElement("phones", true);
        desc.addElement("location", true);
        desc.addElement("address", true);
        descriptor = desc;
    }
}
