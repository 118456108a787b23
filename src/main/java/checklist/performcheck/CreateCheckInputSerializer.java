/*
 * kotlinx.serialization serializer for CreateCheckInput with one element, "input", which is
 * encoded through SendCheckInputSerializer. The static descriptor names the type and its element.
 * serialize writes that single element inside a structure. deserialize loops over the element
 * indices the decoder reports and records what was read in a bitmask, which the CreateCheckInput
 * constructor checks.
 */
package checklist.performcheck;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CreateCheckInputSerializer implements GeneratedSerializer {

    public static final CreateCheckInputSerializer instance = new CreateCheckInputSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The element count of 1 must match the addElement calls that follow. Index 0 in serialize
        // and deserialize refers to the element added next.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.checklist.domain.performcheck.CreateCheckInput", instance, 1);
        serialDescriptor.addElement("input", false);
        descriptor = serialDescriptor;
    }

    public CreateCheckInputSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public KSerializer[] childSerializers() {
        return (new KSerializer[]{SendCheckInputSerializer.instance});
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        CreateCheckInput self = (CreateCheckInput)value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeSerializableElement(serialDescriptor, 0, SendCheckInputSerializer.instance, self.input);
        output.endStructure(serialDescriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // The return value is not used, so decoding always goes through the index loop below.
        input.decodeSequentially();
        boolean inputIsValid = true;
        SendCheckInput inputItem = null;
        int seen = 0;
        while(inputIsValid) {
            // The decoder returns -1 at the end of the structure, which stops the loop. Index 0
            // reads the nested input, passing the previous value for a repeated element, and sets
            // bit 0 in seen.
            int index = input.decodeElementIndex(serialDescriptor);
            inputIsValid = false;
            switch(index) {
                case -1:
                    inputIsValid = false;
                    break;
                case 0:
                    inputItem = (SendCheckInput)input.decodeSerializableElement(serialDescriptor, 0, SendCheckInputSerializer.instance, inputItem);
                    seen = 1 | seen;
                    inputIsValid = true;
                    break;
                default:
                    // Any other index has no matching field and aborts decoding.
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(serialDescriptor);
        // If input never appeared, seen is still 0, so the constructor throws instead of building
        // an object with a null field.
        return new CreateCheckInput(seen, inputItem);
    }
}
