/*
 * Converts ServiceNeedEntryDTO to and from kotlinx.serialization formats with one shared instance,
 * and also serves as the element serializer inside the ArrayListSerializer lists that MelraDexData
 * uses. Its descriptor has three required string elements. serialize writes them in index order.
 * deserialize reads them in decoder order, records a bit per index, and hands the mask to the
 * ServiceNeedEntryDTO constructor, which throws unless all three bits are set. The indices in both
 * methods must match the addElement order in the static block.
 */
package melradex;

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

public final class ServiceNeedEntryDTOSerializer implements GeneratedSerializer {
    public static final ServiceNeedEntryDTOSerializer INSTANCE;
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
        StringSerializer elementSerializer = StringSerializer.INSTANCE;
        // Each string child is wrapped as nullable because each field may be null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(elementSerializer), BuiltinSerializersKt.getNullable(elementSerializer), BuiltinSerializersKt.getNullable(elementSerializer)};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ServiceNeedEntryDTO value = (ServiceNeedEntryDTO) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        SerialDescriptor serialDesc = descriptor;
        // All three fields reach the encoder even when null; the format decides how a null is
        // written.
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        StringSerializer elementSerializer = StringSerializer.INSTANCE;
        output.encodeNullableSerializableElement(serialDesc, 0, elementSerializer, value.header);
        output.encodeNullableSerializableElement(serialDesc, 1, elementSerializer, value.detail);
        output.encodeNullableSerializableElement(serialDesc, 2, elementSerializer, value.timePlanned);
        output.endStructure(serialDesc);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // Result is ignored; elements are always read by index below.
        input.decodeSequentially();
        String header = null;
        boolean reading = true;
        String detail = null;
        String timePlanned = null;
        int seen = 0;
        // Ends when decodeElementIndex returns -1; any index other than 0, 1 or 2 throws
        // UnknownFieldException.
        while (reading) {
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current value is passed as the previous one, so a repeated header
                    // decodes again and its bit stays set.
                    header = (String) input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, header);
                    seen |= 1;
                    break;
                case 1:
                    detail = (String) input.decodeNullableSerializableElement(serialDesc, 1, StringSerializer.INSTANCE, detail);
                    seen |= 2;
                    break;
                case 2:
                    timePlanned = (String) input.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, timePlanned);
                    // A complete read sets bits 1, 2 and 4, giving seen = 7.
                    seen |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        // The structure is closed before the constructor checks the mask.
        input.endStructure(serialDesc);
        return new ServiceNeedEntryDTO(seen, header, detail, timePlanned);
    }

    static {
        // INSTANCE is set first because the descriptor takes the serializer; 3 is the element
        // count, and false marks each element as required.
        ServiceNeedEntryDTOSerializer serializer = new ServiceNeedEntryDTOSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.serviceevents.domain.melradex.ServiceNeedEntryDTO", serializer, 3);
        serialDescriptor.addElement("header", false);
        serialDescriptor.addElement("detail", false);
        serialDescriptor.addElement("timePlanned", false);
        descriptor = serialDescriptor;
    }
}
