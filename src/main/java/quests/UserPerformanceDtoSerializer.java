/*
 * kotlinx.serialization serializer for UserPerformanceDto with three nullable elements:
 * dataPointValueUnit (index 0, string), dataPoints (index 1, list) and improveAverage (index 2,
 * UserAverageDto). The list slot reuses UserPerformanceDto.childSerializers[1], so changing that
 * array changes how this class encodes and decodes the list. serialize writes the three elements
 * in index order; deserialize accepts them in any order, sets one bit per element read and passes
 * the mask to the constructor, which requires all three.
 */
package quests;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class UserPerformanceDtoSerializer implements GeneratedSerializer<UserPerformanceDto> {
    public static final UserPerformanceDtoSerializer INSTANCE = new UserPerformanceDtoSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.garnetor.domain.quests.UserPerformanceDto",
                INSTANCE, 3);
        // All three elements are non-optional (false), matching the constructor's mask of 7; the
        // order of these calls fixes indexes 0 to 2.
        serialDescriptor.addElement("dataPointValueUnit", false);
        serialDescriptor.addElement("dataPoints", false);
        serialDescriptor.addElement("improveAverage", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer<?>[] childSerializers() {
        return new KSerializer<?>[]{
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(UserPerformanceDto.childSerializers[1]),
                BuiltinSerializersKt.getNullable(UserAverageDtoSerializer.INSTANCE)
        };
    }

    @Override
    public final KSerializer<?>[] typeParametersSerializers() {
        return new KSerializer<?>[0];
    }

    @Override
    public final void serialize(Encoder encoder, UserPerformanceDto value) {
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.dataPointValueUnit);
        output.encodeNullableSerializableElement(descriptor, 1, UserPerformanceDto.childSerializers[1], value.dataPoints);
        // UserAverageDtoSerializer handles the nested object; a null improveAverage goes through
        // the nullable path.
        output.encodeNullableSerializableElement(descriptor, 2, UserAverageDtoSerializer.INSTANCE, value.improveAverage);
        output.endStructure(descriptor);
    }

    @Override
    public final UserPerformanceDto deserialize(Decoder decoder) {
        CompositeDecoder inputSerialDescriptor = decoder.beginStructure(descriptor);
        // Result unused; decoding always runs the index loop below.
        inputSerialDescriptor.decodeSequentially();
        String dataPointValueUnit = null;
        UserAverageDto improveAverage = null;
        // Raw List local, declared out of descriptor order, which does not matter because
        // assignment goes by index.
        List dataPoints = null;
        int seen1 = 0;
        boolean decodeSequentially = true;
        while (decodeSequentially) {
            int elementIndex = inputSerialDescriptor.decodeElementIndex(descriptor);
            switch (elementIndex) {
                case -1:
                    // -1 (CompositeDecoder.DECODE_DONE) ends the loop.
                    decodeSequentially = false;
                    break;
                case 0:
                    dataPointValueUnit = (String) inputSerialDescriptor.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, dataPointValueUnit);
                    // Bits are 1, 2 and 4 for indexes 0, 1 and 2; e.g. reading only the unit and
                    // the average gives 1 | 4 = 5, which the constructor rejects.
                    seen1 |= 1;
                    break;
                case 1:
                    dataPoints = (List) inputSerialDescriptor.decodeNullableSerializableElement(descriptor, 1, UserPerformanceDto.childSerializers[1], dataPoints);
                    seen1 |= 2;
                    break;
                case 2:
                    improveAverage = (UserAverageDto) inputSerialDescriptor.decodeNullableSerializableElement(descriptor, 2, UserAverageDtoSerializer.INSTANCE, improveAverage);
                    seen1 |= 4;
                    break;
                default:
                    // Indexes beyond 2 are rejected.
                    throw new UnknownFieldException(elementIndex);
            }
        }
        // The input is fully consumed before the constructor checks the mask.
        inputSerialDescriptor.endStructure(descriptor);

        return new UserPerformanceDto(
                seen1,
                dataPointValueUnit,
                dataPoints,
                improveAverage
        );
    }
}
