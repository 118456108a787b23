/*
 * Converts DrivingDataItem to and from a kotlinx.serialization format as two optional elements:
 * parameterName (a string, index 0) and value (a double, index 1). The static block builds the
 * single INSTANCE and the descriptor that both directions use to open and close the structure.
 * Decoding collects elements into locals and a presence bitmask for DrivingDataItem's bitmask
 * constructor. Encoding skips elements equal to their defaults unless the format asks for
 * defaults.
 */
package app.elnevio.model;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DrivingDataItemSerializer implements GeneratedSerializer {
    public static final DrivingDataItemSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = DrivingDataItemSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        input.decodeSequentially();
        boolean readingElements = true;
        int seenFields = 0;
        String parameterName = null;
        double value = 0.0;

        while (readingElements) {
            // Index -1 is the decoder's end-of-structure signal. Elements may arrive in any order,
            // and a repeated element overwrites the earlier value.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
            case -1:
                readingElements = false;
                break;
            case 0:
                parameterName = input.decodeStringElement(descriptor, 0);
                seenFields |= 1;
                break;
            case 1:
                value = input.decodeDoubleElement(descriptor, 1);
                seenFields |= 2;
                break;
            default:
                // Any index beyond the two descriptor elements aborts decoding.
                throw new UnknownFieldException(index);
            }
        }

        input.endStructure(descriptor);
        // Missing elements still hold their local placeholders here; the bitmask tells the
        // constructor to replace them with "" or 0.0.
        return new DrivingDataItem(seenFields, parameterName, value);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, DoubleSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DrivingDataItem item = (DrivingDataItem) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(item, "value");
        PluginGeneratedSerialDescriptor descriptor = DrivingDataItemSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // When defaults are not encoded, an item ("", 0.0) writes an empty structure. Decoding
        // that gives seenFields 0 and the same defaults back.
        if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(item.parameterName, "")) {
            output.encodeStringElement(descriptor, 0, item.parameterName);
        }

        // Double.compare treats -0.0 and NaN as different from 0.0, so both are written.
        if (output.shouldEncodeElementDefault(descriptor, 1) || Double.compare(item.value, 0.0) != 0) {
            output.encodeDoubleElement(descriptor, 1, item.value);
        }

        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor is given this
        // serializer.
        DrivingDataItemSerializer serializer = new DrivingDataItemSerializer();
        INSTANCE = serializer;
        // The serial name is the given string, not this class's package, and the count 2 must
        // match the addElement calls below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.elnevio.domain.DrivingDataItem", serializer, 2);
        // true marks each element optional, which is what lets decoding succeed when a field is
        // absent.
        serialDescriptor.addElement("parameterName", true);
        serialDescriptor.addElement("value", true);
        descriptor = serialDescriptor;
    }
}
