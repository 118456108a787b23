/*
 * Converts DealerAddressDataModel to and from any kotlinx.serialization format as a structure of
 * three optional, nullable string elements: street, city and postalCode at indices 0 to 2. The
 * static block builds one shared instance and its descriptor. serialize writes the fields that are
 * set. deserialize reads elements in whatever order the decoder reports them, records which ones
 * arrived in a bitmask and passes that mask to the model's constructor. The addElement order,
 * childSerializers and the index checks in both methods must stay aligned.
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

public final class DealerAddressDataModelSerializer implements GeneratedSerializer {
    public static final DealerAddressDataModelSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The serializer is created before the descriptor because the descriptor takes it as its
        // owner. The count 3 must equal the number of addElement calls.
        DealerAddressDataModelSerializer dealerAddressDataModelSerializer = new DealerAddressDataModelSerializer();
        instance = dealerAddressDataModelSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.serviceevents.domain.servicebooking.ServiceBookingDealerAddressDataModel", dealerAddressDataModelSerializer, 3);
        // The true flag marks each element as optional, so input that omits it still decodes and
        // leaves the field null.
        pluginGeneratedSerialDescriptor.addElement("street", true);
        pluginGeneratedSerialDescriptor.addElement("city", true);
        pluginGeneratedSerialDescriptor.addElement("postalCode", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // Returns one nullable string serializer per element, in descriptor order.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        DealerAddressDataModel self = (DealerAddressDataModel) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // A null field is skipped unless the format asks to encode defaults, while a non-null
        // field is always written. Example: a model with only city set writes just element 1.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || self.street != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, self.street);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || self.city != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, self.city);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 2) || self.postalCode != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, self.postalCode);
        }
        // endStructure must come after the last element so the format can close the structure.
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
        String street = null;
        String city = null;
        String postalCode = null;
        boolean reading = true;
        // One bit per element that was read.
        int presentFields = 0;
        while (reading) {
            // An index of -1 means the decoder has no more elements. Any index outside 0 to 2
            // throws UnknownFieldException.
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                // A repeated street element reassigns the variable, and the value read earlier is
                // passed in as the previous value.
                street = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, street);
                // The bit is set even when the element decodes to null, so the mask records
                // presence rather than a non-null value.
                presentFields |= 1;
            } else if (decodeElementIndex == 1) {
                city = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, StringSerializer.INSTANCE, city);
                presentFields |= 2;
            } else if (decodeElementIndex != 2) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                postalCode = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 2, StringSerializer.INSTANCE, postalCode);
                presentFields |= 4;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Example: input holding only postalCode gives presentFields 4, and street and city stay
        // null.
        return new DealerAddressDataModel(presentFields, street, city, postalCode);
    }
}
