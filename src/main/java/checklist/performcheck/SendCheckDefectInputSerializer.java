/*
 * Serializer for SendCheckDefectInput with two string elements at fixed indices: 0 for
 * externalDefectReference and 1 for header. serialize writes both inside one structure.
 * deserialize reads whichever indices the decoder reports, records each one in a bitmask, and
 * leaves it to the SendCheckDefectInput constructor to reject incomplete input. The descriptor
 * built in the static block is shared by both directions and by the model's missing-field check.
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
import kotlinx.serialization.internal.StringSerializer;

public final class SendCheckDefectInputSerializer implements GeneratedSerializer {

    public static final SendCheckDefectInputSerializer instance = new SendCheckDefectInputSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The order of the addElement calls fixes the indices used below. Reordering them without
        // changing the index literals would swap the two fields on the wire.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.checklist.domain.performcheck.SendCheckDefectInput", instance, 2);
        serialDescriptor.addElement("externalDefectReference", false);
        serialDescriptor.addElement("header", false);
        descriptor = serialDescriptor;
    }

    public SendCheckDefectInputSerializer() {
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
        // One string serializer per element, in descriptor order.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return (new KSerializer[]{stringSerializer, stringSerializer});
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SendCheckDefectInput self = (SendCheckDefectInput)value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // The cast requires the structure encoder to be a CompositeEncoder, otherwise
        // ClassCastException.
        CompositeEncoder elementEncoder = (CompositeEncoder) output;
        elementEncoder.encodeStringElement(serialDescriptor, 0, self.externalDefectReference);
        elementEncoder.encodeStringElement(serialDescriptor, 1, self.header);
        // Closes the structure opened by beginStructure; both elements must be written before this
        // call.
        output.endStructure(serialDescriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // The return value is not used, so every format goes through the index loop.
        input.decodeSequentially();
        boolean inputIsValid = true;
        int seen = 0;
        String externalDefectReference = null;
        String header = null;
        while (inputIsValid) {
            // The loop runs until the decoder reports -1. externalDefectReference sets bit 1 and
            // header sets bit 2, so a complete object gives seen = 3.
            int index = input.decodeElementIndex(serialDescriptor);
            inputIsValid = false;
            switch(index) {
                case -1:
                    inputIsValid = false;
                    break;
                case 0:
                    // If the index repeats, the later value overwrites the earlier one and the bit
                    // stays set.
                    externalDefectReference = input.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    inputIsValid = true;
                    break;
                case 1:
                    header = input.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                    inputIsValid = true;
                    break;
                default:
                    // Indices above 1 have no field and abort decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(serialDescriptor);

        // A missing string leaves its local null and its bit clear, so the constructor throws
        // rather than storing the null.
        return new SendCheckDefectInput(seen, externalDefectReference, header);
    }
}
