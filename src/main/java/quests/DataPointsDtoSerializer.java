/*
 * Reads and writes DataPointsDto as a two-element structure: a nullable string "date" at index 0
 * and a nullable double "value" at index 1. The static descriptor fixes the names and the order.
 * serialize writes both elements in that order. deserialize reads elements by index in whatever
 * order the decoder reports them and collects a presence bit mask, which it hands to the
 * DataPointsDto constructor together with the values.
 */
package quests;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.DoubleSerializer;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class DataPointsDtoSerializer implements GeneratedSerializer {
    public static final DataPointsDtoSerializer INSTANCE = new DataPointsDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The serial name and the element order set here must match the indices 0 and 1 used in
        // serialize and deserialize; the count 2 gives the number of elements.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.garnetor.domain.quests.DataPointsDto", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("date", false);
        pluginGeneratedSerialDescriptor.addElement("value", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Both element serializers are wrapped as nullable, so either field may be null in the
        // encoded form.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DataPointsDto dataPointsDto = (DataPointsDto) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(dataPointsDto, "value");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        // Fields are written by index through the nullable path, so a null date or value is handed
        // to the encoder as null.
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, dataPointsDto.date);
        beginStructure.encodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, DoubleSerializer.INSTANCE, dataPointsDto.value);
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        String str;
        Double d;
        int i;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // The result of decodeSequentially is not used, so decoding always runs through the
        // indexed loop below.
        beginStructure.decodeSequentially();
        boolean z = true;
        String str2 = null;
        Double d2 = null;
        // Bit mask of elements seen: 1 for date and 2 for value, so reading only value gives 2 and
        // reading both gives 3.
        int i2 = 0;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (decodeElementIndex == -1) {
                str = str2;
                d = d2;
                i = i2;
                z = false;
            } else if (decodeElementIndex == 0) {
                // The value read so far is passed along as previousValue; a repeated element is
                // read again and simply sets the same bit.
                str = (String) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 0, StringSerializer.INSTANCE, str2);
                d = d2;
                i = i2 | 1;
            } else if (decodeElementIndex == 1) {
                d = (Double) beginStructure.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 1, DoubleSerializer.INSTANCE, d2);
                str = str2;
                i = i2 | 2;
            } else {
                // Any index other than -1, 0 or 1 fails the whole decode.
                throw new UnknownFieldException(decodeElementIndex);
            }
            str2 = str;
            d2 = d;
            i2 = i;
        }
        beginStructure.endStructure(pluginGeneratedSerialDescriptor);
        return new DataPointsDto(i2, str2, d2);
    }
}
