/*
 * Encodes and decodes BrideVexEquipmentDetailsDataModel as a four-element structure of nullable
 * strings keyed chassisNumber, registrationNumber, alias and vin. The static block builds the
 * singleton before the descriptor, because the descriptor takes that singleton as its owning
 * serializer. deserialize reads elements in whatever order the decoder reports them and sets one
 * mask bit per element. It passes the mask and the four values to the model's constructor, which
 * checks that every element appeared. serialize writes the four fields at the same indexes, so
 * encoding and decoding match.
 */
package app.bridevex;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class BrideVexEquipmentDetailsDataModelSerializer implements GeneratedSerializer {
    public static final BrideVexEquipmentDetailsDataModelSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        BrideVexEquipmentDetailsDataModelSerializer brideVexEquipmentDetailsDataModelSerializer = new BrideVexEquipmentDetailsDataModelSerializer();
        INSTANCE = brideVexEquipmentDetailsDataModelSerializer;
        // The element count of 4 must equal the number of addElement calls that follow; their
        // order fixes the indexes 0 to 3 used in both directions.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("shared.library.brideVex.domain.BrideVexEquipmentDetailsDataModel", brideVexEquipmentDetailsDataModelSerializer, 4);
        // Each element is registered as non-optional, which matches the full mask of 15 that the
        // model constructor demands.
        generatedDescriptor.addElement("chassisNumber", false);
        generatedDescriptor.addElement("registrationNumber", false);
        generatedDescriptor.addElement("alias", false);
        generatedDescriptor.addElement("vin", false);
        descriptor = generatedDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // All four slots use the nullable wrapper, so a null string is a valid value for every
        // field.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor generatedDescriptor = descriptor;
        CompositeDecoder d = decoder.beginStructure(generatedDescriptor);
        d.decodeSequentially();
        // Fields not yet read stay null; if one never arrives, its bit stays clear and the
        // constructor rejects the result instead of keeping the null.
        String elem0 = null;
        String elem1 = null;
        String elem2 = null;
        String elem3 = null;
        boolean loop = true;
        int index = 0;
        while (loop) {
            // -1 ends the loop; indexes 0 to 3 map to the fields in descriptor order, and any
            // other index throws UnknownFieldException.
            int element = d.decodeElementIndex(generatedDescriptor);
            switch (element) {
                case -1:
                    loop = false;
                    break;
                case 0:
                    elem0 = (String) d.decodeNullableSerializableElement(generatedDescriptor, element, StringSerializer.INSTANCE, elem0);
                    // The bits are 1, 2, 4 and 8 for elements 0 to 3, so reading all four yields
                    // index = 15.
                    index |= 1;
                    break;
                case 1:
                    elem1 = (String) d.decodeNullableSerializableElement(generatedDescriptor, element, StringSerializer.INSTANCE, elem1);
                    index |= 2;
                    break;
                case 2:
                    elem2 = (String) d.decodeNullableSerializableElement(generatedDescriptor, element, StringSerializer.INSTANCE, elem2);
                    index |= 4;
                    break;
                case 3:
                    elem3 = (String) d.decodeNullableSerializableElement(generatedDescriptor, element, StringSerializer.INSTANCE, elem3);
                    index |= 8;
                    break;
                default:
                    throw new UnknownFieldException(element);
            }
        }
        d.endStructure(generatedDescriptor);
        return new BrideVexEquipmentDetailsDataModel(index, elem0, elem1, elem2, elem3);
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
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Every field is handed to the encoder at its own index, whether it is null or not; how a
        // null is written is left to the encoder.
        c.encodeNullableSerializableElement(generatedDescriptor, 0, stringSerializer, ((BrideVexEquipmentDetailsDataModel) obj).chassisNumber);
        c.encodeNullableSerializableElement(generatedDescriptor, 1, stringSerializer, ((BrideVexEquipmentDetailsDataModel) obj).registrationNumber);
        c.encodeNullableSerializableElement(generatedDescriptor, 2, stringSerializer, ((BrideVexEquipmentDetailsDataModel) obj).alias);
        c.encodeNullableSerializableElement(generatedDescriptor, 3, stringSerializer, ((BrideVexEquipmentDetailsDataModel) obj).vin);
        c.endStructure(generatedDescriptor);
    }
}
