/*
 * Serializer for SendCheckItemInput with six elements: three strings (id, name, description), two
 * booleans (checkPassed, defectReportingSkipped) and a nullable defects list. The list serializer
 * comes from SendCheckItemInput.childSerializers slot 5. It is wrapped as nullable in
 * childSerializers and written with the nullable encode call, so defects may be null on the wire.
 * deserialize tracks each element it reads in a bitmask and hands that to the SendCheckItemInput
 * constructor.
 */
package checklist.performcheck;

import java.util.List;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class SendCheckItemInputSerializer implements GeneratedSerializer {

    public static final SendCheckItemInputSerializer instance = new SendCheckItemInputSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The six elements, in this order, fix indices 0 to 5. All are added as non-optional, so a
        // defects element must still appear when its value is null.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.checklist.domain.performcheck.SendCheckItemInput", instance, 6);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("description", false);
        serialDescriptor.addElement("checkPassed", false);
        serialDescriptor.addElement("defectReportingSkipped", false);
        serialDescriptor.addElement("defects", false);
        descriptor = serialDescriptor;
    }

    public SendCheckItemInputSerializer() {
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
        KSerializer[] fieldSerializers = SendCheckItemInput.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // getNullable wraps slot 5 so the declared child serializer for defects accepts null,
        // matching the nullable encode and decode calls.
        return (new KSerializer[]{stringSerializer, stringSerializer, stringSerializer, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(fieldSerializers[5])});
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SendCheckItemInput self = (SendCheckItemInput)value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // The cast requires the structure encoder to be a CompositeEncoder, otherwise
        // ClassCastException.
        CompositeEncoder elementEncoder = (CompositeEncoder) output;
        elementEncoder.encodeStringElement(serialDescriptor, 0, self.id);
        elementEncoder.encodeStringElement(serialDescriptor, 1, self.name);
        elementEncoder.encodeStringElement(serialDescriptor, 2, self.description);
        elementEncoder.encodeBooleanElement(serialDescriptor, 3, self.checkPassed);
        elementEncoder.encodeBooleanElement(serialDescriptor, 4, self.defectReportingSkipped);
        // The nullable encode writes a null marker for a null list instead of calling the list
        // serializer.
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 5, SendCheckItemInput.childSerializers[5], self.defects);
        output.endStructure(serialDescriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        KSerializer[] fieldSerializers = SendCheckItemInput.childSerializers;
        // The return value is not used, so decoding always runs the index loop below.
        input.decodeSequentially();
        boolean inputIsValid = true;
        int seen = 0;
        // Booleans default to false and the other fields to null. A default is passed on only when
        // its bit in seen is clear.
        boolean checkPassed = false;
        boolean defectReportingSkipped = false;
        String id = null;
        String name = null;
        String description = null;
        List defects = null;
        while(inputIsValid) {
            // Reads until -1. Bits 1, 2, 4, 8, 16 and 32 mark elements 0 to 5, so a complete item
            // gives seen = 63. Example: an item missing only description gives 63 - 4 = 59.
            int index = input.decodeElementIndex(serialDescriptor);
            inputIsValid = false;
            switch(index) {
                case -1:
                    inputIsValid = false;
                    break;
                case 0:
                    id = input.decodeStringElement(serialDescriptor, 0);
                    seen |= 1;
                    inputIsValid = true;
                    break;
                case 1:
                    name = input.decodeStringElement(serialDescriptor, 1);
                    seen |= 2;
                    inputIsValid = true;
                    break;
                case 2:
                    description = input.decodeStringElement(serialDescriptor, 2);
                    seen |= 4;
                    inputIsValid = true;
                    break;
                case 3:
                    checkPassed = input.decodeBooleanElement(serialDescriptor, 3);
                    seen |= 8;
                    inputIsValid = true;
                    break;
                case 4:
                    defectReportingSkipped = input.decodeBooleanElement(serialDescriptor, 4);
                    seen |= 16;
                    inputIsValid = true;
                    break;
                case 5:
                    // The nullable decode returns null when the input holds null for defects, and
                    // bit 32 is still set, so an explicit null counts as present.
                    defects = (List)input.decodeNullableSerializableElement(serialDescriptor, 5, fieldSerializers[5], defects);
                    seen |= 32;
                    inputIsValid = true;
                    break;
                default:
                    // Indices above 5 have no matching field and abort decoding.
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(serialDescriptor);

        // seen goes in as the first argument, following the same pattern as the other models,
        // which compare it with their full mask.
        return new SendCheckItemInput(seen, id, name, description, checkPassed, defectReportingSkipped, defects);
    }
}
