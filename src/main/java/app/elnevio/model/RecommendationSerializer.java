/*
 * Converts Recommendation to and from kotlinx.serialization's structured encoders. The descriptor
 * lists three optional elements (parameterName, stepToNextGrade and unit) at indices 0 to 2, and
 * both directions use those indices. Writing skips elements equal to their defaults ("" and 0)
 * unless the encoder asks for defaults. Reading collects the present elements into a bitmask for
 * Recommendation's bitmask constructor, which restores the skipped defaults.
 */
package app.elnevio.model;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class RecommendationSerializer implements GeneratedSerializer {
    public static final RecommendationSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        RecommendationSerializer rec = new RecommendationSerializer();
        INSTANCE = rec;
        // The serial name and the three-element count define the format readers expect; true marks
        // each element optional.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("shared.library.elnevio.domain.Recommendation", rec, 3);
        desc.addElement("parameterName", true);
        desc.addElement("stepToNextGrade", true);
        desc.addElement("unit", true);
        descriptor = desc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] kSerializerArr = new KSerializer[3];
        // StringSerializer covers both string elements and IntSerializer covers the int. The array
        // order must follow the element indices.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        kSerializerArr[0] = stringSerializer;
        kSerializerArr[1] = IntSerializer.INSTANCE;
        kSerializerArr[2] = stringSerializer;
        return kSerializerArr;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Recommendation obj = (Recommendation) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(obj, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder structuredEncoder = encoder.beginStructure(desc);
        boolean forceParameterName = structuredEncoder.shouldEncodeElementDefault(desc, 0);
        String parameterName = obj.parameterName;
        // An empty name is omitted unless forced, and decoding an absent name yields "" again, so
        // the round trip keeps the value.
        if (forceParameterName || !Intrinsics.areEqual(parameterName, "")) {
            structuredEncoder.encodeStringElement(desc, 0, parameterName);
        }
        boolean forceStep = structuredEncoder.shouldEncodeElementDefault(desc, 1);
        int step = obj.stepToNextGrade;
        // A step of 0 is left out by default. Decoding then keeps the local's initial 0 and leaves
        // bit 2 clear, which the constructor also maps to 0.
        if (forceStep || step != 0) {
            structuredEncoder.encodeIntElement(desc, 1, step);
        }
        boolean forceUnit = structuredEncoder.shouldEncodeElementDefault(desc, 2);
        String unit = obj.unit;
        if (forceUnit || !Intrinsics.areEqual(unit, "")) {
            structuredEncoder.encodeStringElement(desc, 2, unit);
        }
        structuredEncoder.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Recommendation is not generic, so this array is empty.
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder structuredDecoder = decoder.beginStructure(desc);
        // Its result is ignored, so decoding always goes through the index loop.
        structuredDecoder.decodeSequentially();
        String parameterName = null;
        String unit = null;
        int seenFields = 0;
        int stepToNextGrade = 0;
        boolean reading = true;
        while (reading) {
            int index = structuredDecoder.decodeElementIndex(desc);
            // The nested checks act as a switch: -1 ends reading, 0 to 2 read one element and set
            // bit 1, 2 or 4, and anything else throws UnknownFieldException.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            throw new UnknownFieldException(index);
                        }
                        unit = structuredDecoder.decodeStringElement(desc, 2);
                        seenFields |= 4;
                    } else {
                        stepToNextGrade = structuredDecoder.decodeIntElement(desc, 1);
                        seenFields |= 2;
                    }
                } else {
                    parameterName = structuredDecoder.decodeStringElement(desc, 0);
                    seenFields |= 1;
                }
            } else {
                reading = false;
            }
        }
        structuredDecoder.endStructure(desc);
        // Unread strings stay null here, and their clear bits make the constructor use "" instead.
        return new Recommendation(seenFields, stepToNextGrade, parameterName, unit);
    }
}
