/*
 * Encodes and decodes TotalOdometerDataModel as three required elements: an int totalOdometer
 * followed by two nullable strings, externalEquipmentReference and timeStop. The static block
 * creates the singleton before building the descriptor from it. The model's constructor uses that
 * same descriptor to report missing fields. deserialize sets bit 1, 2 or 4 as each element is read
 * and passes the mask to the constructor, which needs all three. serialize writes the int with
 * encodeIntElement and the strings through the nullable path, at the same indexes.
 */
package app.bridevex;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class TotalOdometerDataModelSerializer implements GeneratedSerializer {
    public static final PluginGeneratedSerialDescriptor descriptor;
    public static final TotalOdometerDataModelSerializer INSTANCE;

    static {
        TotalOdometerDataModelSerializer totalOdometerDataModelSerializer = new TotalOdometerDataModelSerializer();
        INSTANCE = totalOdometerDataModelSerializer;
        // The count of 3 must equal the number of addElement calls that follow, whose order sets
        // indexes 0, 1 and 2 for both directions.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("shared.library.brideVex.domain.TotalOdometerDataModel", totalOdometerDataModelSerializer, 3);
        generatedDescriptor.addElement("totalOdometer", false);
        generatedDescriptor.addElement("externalEquipmentReference", false);
        generatedDescriptor.addElement("timeStop", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Only the two strings are wrapped as nullable; the int at index 0 cannot be null.
        return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        CompositeDecoder d = decoder.beginStructure(generatedDescriptor);
        d.decodeSequentially();
        boolean loop = true;
        // The starting 0 is kept only if it is overwritten: if element 0 is absent, bit 1 stays
        // clear and the constructor throws.
        int elem0 = 0;
        int index = 0;
        String elem1 = null;
        String elem2 = null;
        while (loop) {
            int element = d.decodeElementIndex(generatedDescriptor);
            switch (element) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    // Reads the int at index 0 with a literal rather than element; the two are
                    // equal in this branch.
                    elem0 = d.decodeIntElement(generatedDescriptor, 0);
                    index |= 1;
                    break;
                case 1:
                    // Each string branch passes its current value as the previous one, so a
                    // repeated element is decoded with the earlier value available.
                    elem1 = (String) d.decodeNullableSerializableElement(generatedDescriptor, element, StringSerializer.INSTANCE, elem1);
                    index |= 2;
                    break;
                case 2:
                    elem2 = (String) d.decodeNullableSerializableElement(generatedDescriptor, element, StringSerializer.INSTANCE, elem2);
                    index |= 4;
                    break;
                default:
                    throw new UnknownFieldException(element);
            }
        }
        d.endStructure(generatedDescriptor);
        return new TotalOdometerDataModel(index, elem0, elem1, elem2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(obj, "value");
        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        CompositeEncoder c = encoder.beginStructure(generatedDescriptor);
        // The structure encoder must be a CompositeEncoder, or this cast throws ClassCastException.
        CompositeEncoder n = (CompositeEncoder) c;
        n.encodeIntElement(generatedDescriptor, 0, ((TotalOdometerDataModel) obj).totalOdometer);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Both strings go to the encoder at their own indexes, whether they are null or not; how a
        // null appears is up to the encoder.
        n.encodeNullableSerializableElement(generatedDescriptor, 1, stringSerializer, ((TotalOdometerDataModel) obj).externalEquipmentReference);
        n.encodeNullableSerializableElement(generatedDescriptor, 2, stringSerializer, ((TotalOdometerDataModel) obj).timeStop);
        c.endStructure(generatedDescriptor);
    }
}
