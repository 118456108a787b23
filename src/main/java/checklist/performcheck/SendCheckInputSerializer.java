/*
 * Serializer for SendCheckInput that maps its eight fields to element indices 0 through 7 in
 * declaration order. The static descriptor defines names and order. childSerializers and serialize
 * pair each index with a string, list, int or long serializer, and take the list serializer from
 * SendCheckInput.childSerializers. deserialize loops over the indices the decoder reports, sets
 * one bit per element in seen, and passes seen to the SendCheckInput constructor, which throws
 * unless all eight bits are set.
 */
package checklist.performcheck;

import java.util.List;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SendCheckInputSerializer implements GeneratedSerializer {

    public static final SendCheckInputSerializer instance = new SendCheckInputSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count of 8 and the addElement order define indices 0 to 7. These indices are shared
        // by childSerializers, serialize, deserialize, the bit positions in seen and the mask 255
        // in SendCheckInput. Adding an element means updating all of them together.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.checklist.domain.performcheck.SendCheckInput", instance, 8);
        serialDescriptor.addElement("externalEquipmentReference", false);
        serialDescriptor.addElement("sk", false);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("description", false);
        serialDescriptor.addElement("items", false);
        serialDescriptor.addElement("odometer", false);
        serialDescriptor.addElement("duration", false);
        serialDescriptor.addElement("dateEpochMilliSeconds", false);
        descriptor = serialDescriptor;
    }

    public SendCheckInputSerializer() {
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
        KSerializer[] fieldSerializers = SendCheckInput.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order follows the descriptor: four strings, the list serializer from slot 4, then int,
        // long, long.
        return (new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, stringSerializer, fieldSerializers[4], IntSerializer.INSTANCE, LongSerializer.INSTANCE, LongSerializer.INSTANCE});
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SendCheckInput self = (SendCheckInput)value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // The cast requires the structure encoder to be a CompositeEncoder, otherwise
        // ClassCastException.
        CompositeEncoder elementEncoder = (CompositeEncoder) output;
        elementEncoder.encodeStringElement(serialDescriptor, 0, self.externalEquipmentReference);
        elementEncoder.encodeStringElement(serialDescriptor, 1, self.sk);
        elementEncoder.encodeStringElement(serialDescriptor, 2, self.name);
        elementEncoder.encodeStringElement(serialDescriptor, 3, self.description);
        // Uses the same static list serializer instance that deserialize uses, so both directions
        // agree on the element format.
        elementEncoder.encodeSerializableElement(serialDescriptor, 4, SendCheckInput.childSerializers[4], self.items);
        elementEncoder.encodeIntElement(serialDescriptor, 5, self.odometer);
        elementEncoder.encodeLongElement(serialDescriptor, 6, self.duration);
        elementEncoder.encodeLongElement(serialDescriptor, 7, self.dateEpochMilliSeconds);
        // Closes the structure opened above; all eight elements must be written before this call.
        output.endStructure(serialDescriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // Read once, so the list serializer used in the loop is the shared static instance.
        KSerializer[] fieldSerializers = SendCheckInput.childSerializers;
        input.decodeSequentially();
        boolean inputIsValid = true;
        int seen = 0;
        // Primitives start at 0, and strings and items start at null. These defaults reach the
        // constructor only when their bit is clear, and the constructor then throws.
        int odometer = 0;
        long duration = 0L;
        long dateEpochMilliSeconds = 0L;
        String externalEquipmentReference = null;
        String sk = null;
        String name = null;
        String description = null;
        List items = null;
        while(inputIsValid) {
            // The loop ends when the decoder returns -1. Each case sets bit 1 << index, so reading
            // all eight elements gives 1+2+4+8+16+32+64+128 = 255.
            int index = input.decodeElementIndex(serialDescriptor);
            inputIsValid = false;
            switch(index) {
                case -1:
                    inputIsValid = false;
                    break;
                case 0:
                    externalEquipmentReference = input.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    inputIsValid = true;
                    break;
                case 1:
                    sk = input.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                    inputIsValid = true;
                    break;
                case 2:
                    name = input.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                    inputIsValid = true;
                    break;
                case 3:
                    description = input.decodeStringElement(serialDescriptor, 3);
                    seen |= 8;
                    inputIsValid = true;
                    break;
                case 4:
                    // The earlier items value is passed as the previous value, so a repeated items
                    // element is decoded against it.
                    items = (List)input.decodeSerializableElement(serialDescriptor, 4, fieldSerializers[4], items);
                    seen |= 16;
                    inputIsValid = true;
                    break;
                case 5:
                    odometer = input.decodeIntElement(serialDescriptor, 5);
                    seen |= 32;
                    inputIsValid = true;
                    break;
                case 6:
                    duration = input.decodeLongElement(serialDescriptor, 6);
                    seen |= 64;
                    inputIsValid = true;
                    break;
                case 7:
                    dateEpochMilliSeconds = input.decodeLongElement(serialDescriptor, 7);
                    seen |= 128;
                    inputIsValid = true;
                    break;
                default:
                    // Indices above 7 have no field and abort decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }

        // The structure is closed before the object is built, so a decoding error surfaces before
        // the seen check.
        input.endStructure(serialDescriptor);
        return new SendCheckInput(seen, externalEquipmentReference, sk, name, description, items, odometer, duration, dateEpochMilliSeconds);
    }
}
