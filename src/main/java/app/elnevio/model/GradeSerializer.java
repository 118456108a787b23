/*
 * Converts Grade to and from a kotlinx.serialization format as three optional elements:
 * parameterName and letterScore (strings, indices 0 and 1) and numericalScore (a float, index 2).
 * The static block creates the single INSTANCE together with the descriptor that both directions
 * use. Decoding collects the elements and a presence bitmask and passes them to Grade's bitmask
 * constructor in the order parameterName, letterScore, numericalScore. Encoding drops elements
 * equal to "" or 0.0F unless the format asks for defaults.
 */
package app.elnevio.model;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class GradeSerializer implements GeneratedSerializer {
    public static final GradeSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = GradeSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        input.decodeSequentially();
        boolean readingElements = true;
        int seenFields = 0;
        // The float placeholder stays 0.0F and the strings stay null until their elements arrive.
        float numericalScore = 0.0F;
        String parameterName = null;
        String letterScore = null;

        while (readingElements) {
            // Index -1 ends decoding. Elements can arrive in any order, and a repeated one
            // overwrites the earlier value.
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
                letterScore = input.decodeStringElement(descriptor, 1);
                seenFields |= 2;
                break;
            case 2:
                numericalScore = input.decodeFloatElement(descriptor, 2);
                seenFields |= 4;
                break;
            default:
                // An index beyond 2 aborts decoding with UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }

        input.endStructure(descriptor);
        // Bit values are 1 for parameterName, 2 for letterScore and 4 for numericalScore. For
        // example, input carrying only numericalScore gives seenFields 4.
        return new Grade(seenFields, parameterName, letterScore, numericalScore);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, FloatSerializer.INSTANCE};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Grade grade = (Grade) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(grade, "value");
        PluginGeneratedSerialDescriptor descriptor = GradeSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // When defaults are not encoded, a Grade whose strings are "" and whose score is 0.0F
        // writes an empty structure.
        if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(grade.parameterName, "")) {
            output.encodeStringElement(descriptor, 0, grade.parameterName);
        }

        if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(grade.letterScore, "")) {
            output.encodeStringElement(descriptor, 1, grade.letterScore);
        }

        // Float.compare counts -0.0F and NaN as different from 0.0F, so both are written.
        if (output.shouldEncodeElementDefault(descriptor, 2) || Float.compare(grade.numericalScore, 0.0F) != 0) {
            Intrinsics.checkNotNullParameter(descriptor, "descriptor");
            output.encodeFloatElement(descriptor, 2, grade.numericalScore);
        }

        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    static {
        // INSTANCE is set before the descriptor is built because the descriptor receives this
        // serializer. The count 3 matches the addElement calls, and each element is optional, so
        // input may omit it. The serial name is the given string rather than this class's package.
        GradeSerializer serializer = new GradeSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.elnevio.domain.Grade", serializer, 3);
        serialDescriptor.addElement("parameterName", true);
        serialDescriptor.addElement("letterScore", true);
        serialDescriptor.addElement("numericalScore", true);
        descriptor = serialDescriptor;
    }
}
