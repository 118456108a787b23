/*
 * Converts CheckListObjectDTO to and from a two-element structure, data then errors, both marked
 * optional. serialize skips a null element unless the encoder asks for defaults. deserialize
 * records which elements arrived in seen0, so the DTO constructor can set the rest to null. The
 * data element goes through CheckListObjectSerializer and the errors element through the JSON
 * array serializer.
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

public final class CheckListObjectDTOSerializer implements GeneratedSerializer {
    public static final CheckListObjectDTOSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        CheckListObjectDTOSerializer checkListObjectDTOSerializer = new CheckListObjectDTOSerializer();
        INSTANCE = checkListObjectDTOSerializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.checklist.domain.CheckListObjectDTO", checkListObjectDTOSerializer, 2);
        // true marks the element optional, so an absent data key is accepted and leads to a null
        // field.
        serialDescriptor.addElement("data", true);
        serialDescriptor.addElement("errors", true);
        descriptor = serialDescriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        CheckListObjectDTO value = (CheckListObjectDTO) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // optional elements are written only when the encoder asks for defaults or the value is set
        boolean encodeData = output.shouldEncodeElementDefault(serialDesc, 0);
        CheckListObject data = value.data;
        // For example, a non-null data is written whatever the encoder answers. With null data and
        // a false answer, the key is left out.
        if (encodeData || data != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, CheckListObjectSerializer.INSTANCE, data);
        }
        boolean encodeErrors = output.shouldEncodeElementDefault(serialDesc, 1);
        kotlinx.serialization.json.JsonArray errors = value.errors;
        if (encodeErrors || errors != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, kotlinx.serialization.json.JsonArraySerializer.INSTANCE, errors);
        }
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
        // Both slots are nullable, because the fields themselves may be null.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(CheckListObjectSerializer.INSTANCE), BuiltinSerializersKt.getNullable(kotlinx.serialization.json.JsonArraySerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        // The result is ignored; the loop below handles every element.
        input.decodeSequentially();
        int seen0 = 0;
        boolean decoding = true;
        CheckListObject data = null;
        kotlinx.serialization.json.JsonArray errors = null;
        while (decoding) {
            // -1 ends decoding, 0 is data, 1 is errors, and any other index throws
            // UnknownFieldException.
            int index = input.decodeElementIndex(serialDesc);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // A repeated data key passes the earlier value as previousValue and sets bit 0
                // again.
                data = (CheckListObject) input.decodeNullableSerializableElement(serialDesc, 0, CheckListObjectSerializer.INSTANCE, data);
                seen0 |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                errors = (kotlinx.serialization.json.JsonArray) input.decodeNullableSerializableElement(serialDesc, 1, kotlinx.serialization.json.JsonArraySerializer.INSTANCE, errors);
                seen0 |= 2;
            }
        }
        input.endStructure(serialDesc);
        // seen0 ranges from 0 to 3. For example, input with only errors gives 2, so data becomes
        // null.
        return new CheckListObjectDTO(seen0, data, errors);
    }
}
