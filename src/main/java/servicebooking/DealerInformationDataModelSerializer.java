/*
 * Converts DealerInformationDataModel to and from kotlinx.serialization formats as a five-element
 * structure: email, name, address, location and phone at indices 0 to 4, all optional and
 * nullable. Address and location are written and read as nested structures by
 * DealerAddressDataModelSerializer and DealerLocationDataModelSerializer, so their shape is
 * defined there. Serialization skips null fields unless the format encodes defaults.
 * Deserialization collects elements in any order, tracks which ones arrived in a bitmask and
 * passes that mask to the model's constructor. The indices, descriptor order, childSerializers and
 * the decode chain must stay aligned.
 */
package servicebooking;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DealerInformationDataModelSerializer implements GeneratedSerializer {
    public static final DealerInformationDataModelSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        DealerInformationDataModelSerializer dealerInformationDataModelSerializer = new DealerInformationDataModelSerializer();
        instance = dealerInformationDataModelSerializer;
        // The count 5 must equal the number of addElement calls below. The serializer is created
        // first because the descriptor refers to it.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.serviceevents.domain.servicebooking.ServiceBookingDealerInformationDataModel", dealerInformationDataModelSerializer, 5);
        pluginGeneratedSerialDescriptor.addElement("email", true);
        pluginGeneratedSerialDescriptor.addElement("name", true);
        // Optional elements may be absent from input, which leaves the matching field null.
        pluginGeneratedSerialDescriptor.addElement("address", true);
        pluginGeneratedSerialDescriptor.addElement("location", true);
        pluginGeneratedSerialDescriptor.addElement("phone", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Indices 2 and 3 use the nested serializers wrapped as nullable, matching the serializers
        // passed in serialize and deserialize.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(DealerAddressDataModelSerializer.instance), BuiltinSerializersKt.getNullable(DealerLocationDataModelSerializer.instance), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        DealerInformationDataModel self = (DealerInformationDataModel) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Each element is written when it is non-null or when the format asks for defaults.
        // Example: with only a phone set, just element 4 is emitted.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || self.email != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, self.email);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || self.name != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, self.name);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || self.address != null) {
            // The whole address is encoded as a nested structure by its own serializer.
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, DealerAddressDataModelSerializer.instance, self.address);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 3) || self.location != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, DealerLocationDataModelSerializer.instance, self.location);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 4) || self.phone != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, self.phone);
        }
        // Closes the structure after the last element, which the format needs to finish its
        // output.
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The model has no type parameters, so the array is empty.
        return new KSerializer[0];
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        beginStructure.decodeSequentially();
        // One bit per element that was read.
        int presentFields = 0;
        boolean reading = true;
        String email = null;
        String name = null;
        DealerAddressDataModel dealerAddressDataModel = null;
        DealerLocationDataModel dealerLocationDataModel = null;
        String phone = null;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // An index of -1 marks the end of input. Indices past 4 throw UnknownFieldException
            // and stop decoding.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                email = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, email);
                presentFields |= 1;
            } else if (decodeElementIndex == 1) {
                name = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, name);
                presentFields |= 2;
            } else if (decodeElementIndex == 2) {
                // A repeated address element is decoded again with the earlier object passed as
                // the previous value, and the variable takes the returned object.
                dealerAddressDataModel = (DealerAddressDataModel) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, DealerAddressDataModelSerializer.instance, dealerAddressDataModel);
                presentFields |= 4;
            } else if (decodeElementIndex == 3) {
                dealerLocationDataModel = (DealerLocationDataModel) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, DealerLocationDataModelSerializer.instance, dealerLocationDataModel);
                // The bit is set even if the element decoded to null.
                presentFields |= 8;
            } else if (decodeElementIndex != 4) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                phone = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 4, StringSerializer.INSTANCE, phone);
                presentFields |= 16;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Example: input holding name and location gives presentFields 10, with email, address and
        // phone left null.
        return new DealerInformationDataModel(presentFields, email, name, dealerAddressDataModel, dealerLocationDataModel, phone);
    }
}
