/*
 * Converts MelraDexData to and from kotlinx.serialization formats with one shared instance and a
 * descriptor of four required elements. serialize writes the two references with StringSerializer
 * and the two lists with the ArrayListSerializer entries from MelraDexData.childSerializers.
 * deserialize reads elements in decoder order, sets one bit per index, and passes the mask to the
 * MelraDexData constructor, which throws unless all four bits are set. The index order in both
 * methods must match the addElement order in the static block.
 */
package melradex;

import java.util.List;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

/**
 * Singleton serializer for MelraDexData. The two references use StringSerializer, and the two
 * lists use MelraDexData.childSerializers.
 */
public final class MelraDexDataSerializer implements GeneratedSerializer {
    public static final MelraDexDataSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Reading MelraDexData.childSerializers initializes MelraDexData if needed, so these list
        // serializers are the same instances that serialize and deserialize use.
        KSerializer[] dataSerializers = MelraDexData.childSerializers;
        StringSerializer elementSerializer = StringSerializer.INSTANCE;
        // Every child is wrapped as nullable because every field of MelraDexData may be null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(elementSerializer), BuiltinSerializersKt.getNullable(elementSerializer), BuiltinSerializersKt.getNullable(dataSerializers[2]), BuiltinSerializersKt.getNullable(dataSerializers[3])};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        MelraDexData value = (MelraDexData) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDesc = descriptor;
        // Each field goes to the encoder even when it is null; whether a null is written depends
        // on the format.
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        MelraDexDataCompanion companion = MelraDexData.Companion;
        StringSerializer elementSerializer = StringSerializer.INSTANCE;
        output.encodeNullableSerializableElement(serialDesc, 0, elementSerializer, value.externalCustomerReference);
        output.encodeNullableSerializableElement(serialDesc, 1, elementSerializer, value.externalEquipmentReference);
        KSerializer[] dataSerializers = MelraDexData.childSerializers;
        // Lists are written through ArrayListSerializer, so each entry is encoded by
        // ServiceNeedEntryDTOSerializer.
        output.encodeNullableSerializableElement(serialDesc, 2, dataSerializers[2], value.maintenance);
        output.encodeNullableSerializableElement(serialDesc, 3, dataSerializers[3], value.repairs);
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // Fetched once before the loop, so indices 2 and 3 are read with the same serializers used
        // to write them.
        KSerializer[] dataSerializers = MelraDexData.childSerializers;
        // Result is ignored; elements are always read by index below.
        input.decodeSequentially();
        String externalCustomerReference = null;
        String externalEquipmentReference = null;
        List maintenance = null;
        List repairs = null;
        int seen = 0;
        boolean reading = true;
        // Runs until decodeElementIndex returns -1 for the end of the structure; indices above 3
        // throw UnknownFieldException.
        while (reading) {
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // Passing the current value as the previous one means a repeated index decodes
                    // again and leaves its bit set.
                    externalCustomerReference = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, externalCustomerReference);
                    // Bits 1, 2, 4 and 8 follow indices 0 to 3, so a complete read ends with seen
                    // = 15.
                    seen |= 1;
                    break;
                case 1:
                    externalEquipmentReference = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, externalEquipmentReference);
                    seen |= 2;
                    break;
                case 2:
                    maintenance = (List) input.decodeNullableSerializableElement(serialDesc, 2, dataSerializers[2], maintenance);
                    seen |= 4;
                    break;
                case 3:
                    repairs = (List) input.decodeNullableSerializableElement(serialDesc, 3, dataSerializers[3], repairs);
                    seen |= 8;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        // The structure is closed before the constructor checks the mask.
        input.endStructure(serialDesc);
        return new MelraDexData(seen, externalCustomerReference, externalEquipmentReference, maintenance, repairs);
    }

    static {
        // INSTANCE is assigned first because the descriptor constructor takes the serializer; 4 is
        // the element count, and false marks each element as required.
        MelraDexDataSerializer serializer = new MelraDexDataSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.serviceevents.domain.melradex.MelraDexData", serializer, 4);
        serialDescriptor.addElement("externalCustomerReference", false);
        serialDescriptor.addElement("externalEquipmentReference", false);
        serialDescriptor.addElement("maintenance", false);
        serialDescriptor.addElement("repairs", false);
        descriptor = serialDescriptor;
    }
}
