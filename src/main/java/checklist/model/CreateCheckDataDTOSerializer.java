/*
 * Converts CreateCheckDataDTO to and from a one-element structure holding createCheck, delegating
 * the nested value to CreateCheckSerializer. serialize always writes the element, even when it is
 * null. deserialize reads it, sets bit 0 of seen0, and leaves the missing-field check to the DTO
 * constructor.
 */
package checklist.model;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CreateCheckDataDTOSerializer implements GeneratedSerializer {
    public static final CreateCheckDataDTOSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CreateCheckDataDTOSerializer createCheckDataDTOSerializer = new CreateCheckDataDTOSerializer();
        INSTANCE = createCheckDataDTOSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.checklist.domain.CreateCheckDataDTO", createCheckDataDTOSerializer, 1);
        // Required, unlike the optional elements of CreateCheckDTO, so the constructor's mask-1
        // check applies.
        serialDescriptor.addElement("createCheck", false);
        descriptor = serialDescriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        CreateCheckDataDTO value = (CreateCheckDataDTO) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Written unconditionally, so a null createCheck goes out as an explicit null element
        // rather than being omitted.
        output.encodeNullableSerializableElement(serialDesc, 0, CreateCheckSerializer.INSTANCE, value.createCheck);
        output.endStructure(serialDesc);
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
        // A single nullable slot, matching the nullable encode and decode calls.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(CreateCheckSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // The result is ignored; the loop below reads the single element.
        input.decodeSequentially();
        int seen0 = 0;
        boolean decoding = true;
        CreateCheck createCheck = null;
        while (decoding) {
            // -1 ends the loop and 0 is createCheck; no other index is accepted.
            int index = input.decodeElementIndex(serialDesc);
            if (index == -1) {
                decoding = false;
            } else {
                if (index != 0) {
                    throw new UnknownFieldException(index);
                }
                // A repeated createCheck key passes the earlier value as previousValue and sets
                // bit 0 again.
                createCheck = (CreateCheck) input.decodeNullableSerializableElement(serialDesc, 0, CreateCheckSerializer.INSTANCE, createCheck);
                seen0 |= 1;
            }
        }
        input.endStructure(serialDesc);
        // If the loop ended without reading index 0, seen0 is 0 and this constructor throws a
        // missing-field error.
        return new CreateCheckDataDTO(seen0, createCheck);
    }
}
