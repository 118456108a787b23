/*
 * Converts DealerLocationDataModel to and from kotlinx.serialization formats as two optional,
 * nullable double elements: longitude at index 0 and latitude at index 1. The static block builds
 * one shared instance and its descriptor. serialize writes the coordinates that are set.
 * deserialize reads elements in any order, records which ones arrived in a bitmask and builds the
 * model from that mask. The descriptor order, childSerializers and the index checks in both
 * methods must agree.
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
import kotlinx.serialization.internal.DoubleSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DealerLocationDataModelSerializer implements GeneratedSerializer {
    public static final DealerLocationDataModelSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The serializer exists before the descriptor that names it as owner. The count 2 must
        // match the number of addElement calls.
        DealerLocationDataModelSerializer dealerLocationDataModelSerializer = new DealerLocationDataModelSerializer();
        instance = dealerLocationDataModelSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.serviceevents.domain.servicebooking.ServiceBookingDealerLocationDataModel", dealerLocationDataModelSerializer, 2);
        // Both elements are optional, so either coordinate may be missing from input and then
        // stays null.
        pluginGeneratedSerialDescriptor.addElement("longitude", true);
        pluginGeneratedSerialDescriptor.addElement("latitude", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // Returns one nullable double serializer for each coordinate, in descriptor order.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer)};
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        DealerLocationDataModel self = (DealerLocationDataModel) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // A null coordinate is written only if the format asks to encode defaults, while a set one
        // always is. Example: a model with only latitude writes only element 1.
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || self.longitude != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, DoubleSerializer.INSTANCE, self.longitude);
        }
        if (beginStructure.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || self.latitude != null) {
            beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, DoubleSerializer.INSTANCE, self.latitude);
        }
        // Closes the structure and must come after the last element.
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
        Double longitude = null;
        boolean reading = true;
        // One bit per element that was read.
        int presentFields = 0;
        Double latitude = null;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // An index of -1 ends the loop. Any index other than 0 or 1 throws
            // UnknownFieldException.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                // A repeated longitude reassigns the variable, and the earlier value is passed in
                // as the previous value.
                longitude = (Double) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, DoubleSerializer.INSTANCE, longitude);
                presentFields |= 1;
            } else if (decodeElementIndex != 1) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                latitude = (Double) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, DoubleSerializer.INSTANCE, latitude);
                // The bit is set even if the element decoded to null.
                presentFields |= 2;
            }
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        // Example: input with both coordinates gives presentFields 3, and both fields are kept.
        return new DealerLocationDataModel(presentFields, longitude, latitude);
    }
}
