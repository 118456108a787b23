/*
 * kotlinx.serialization serializer for DoneChecksObjectDTO, a singleton with a two-element
 * descriptor: data at index 0, required, and errors at index 1, optional. deserialize collects
 * both into locals with a seen mask and lets the DTO constructor require data and default errors
 * to null. serialize always writes data, and writes errors only when the encoder asks for defaults
 * or errors is non-null. data is handled by DoneChecksDataDTOSerializer.INSTANCE and errors by
 * JsonArraySerializer.INSTANCE.
 */
package donecheck;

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

public final class DoneChecksObjectDTOSerializer implements GeneratedSerializer {
    public static final DoneChecksObjectDTOSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        DoneChecksObjectDTOSerializer doneChecksObjectDtoSerializer = new DoneChecksObjectDTOSerializer();
        INSTANCE = doneChecksObjectDtoSerializer;
        PluginGeneratedSerialDescriptor myObj = new PluginGeneratedSerialDescriptor("shared.library.checklist.domain.donecheck.DoneChecksObjectDTO", doneChecksObjectDtoSerializer, 2);
        myObj.addElement("data", false);
        // The true flag marks errors as optional, so input without it decodes without a
        // missing-field error.
        myObj.addElement("errors", true);
        descriptor = myObj;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow descriptor order: the DoneChecksData serializer first, then the JSON
        // element serializer for errors. Both are wrapped by getNullable.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(DoneChecksDataDTOSerializer.INSTANCE), BuiltinSerializersKt.getNullable(kotlinx.serialization.json.JsonArraySerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(desc);
        beginStructure.decodeSequentially();
        boolean decoding = true;
        DoneChecksData doneCheckDataDTO = null;
        kotlinx.serialization.json.JsonArray jsonElement = null;
        int seen = 0;
        while (decoding) {
            // Indices arrive in decoder order until -1 ends the structure; index 0 sets bit 1 and
            // index 1 sets bit 2.
            int decodeElementIndex = beginStructure.decodeElementIndex(desc);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                // The current value is passed as the old value, and the bit is set even for an
                // explicit null.
                doneCheckDataDTO = (DoneChecksData) beginStructure.decodeNullableSerializableElement(desc, 0, DoneChecksDataDTOSerializer.INSTANCE, doneCheckDataDTO);
                seen |= 1;
            } else if (decodeElementIndex == 1) {
                jsonElement = (kotlinx.serialization.json.JsonArray) beginStructure.decodeNullableSerializableElement(desc, 1, kotlinx.serialization.json.JsonArraySerializer.INSTANCE, jsonElement);
                seen |= 2;
            } else {
                // Indices past 1 are not part of this structure and abort with
                // UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(desc);
        // Example: a payload with only data yields seen 1, so errors ends up null; a payload with
        // only errors yields 2, and the constructor throws.
        return new DoneChecksObjectDTO(seen, doneCheckDataDTO, jsonElement);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DoneChecksObjectDTO doneChecksObjectDTO = (DoneChecksObjectDTO) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(doneChecksObjectDTO, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(desc);
        // data is written unconditionally, null included, since it is required.
        beginStructure.encodeNullableSerializableElement(desc, 0, DoneChecksDataDTOSerializer.INSTANCE, doneChecksObjectDTO.data);
        // "errors" is optional: written only when defaults are encoded or it is set
        boolean encodeErrors = true;
        // Example: with defaults not encoded, a null errors value is omitted, while an empty array
        // is still written because it is non-null.
        if (!beginStructure.shouldEncodeElementDefault(desc, 1) && doneChecksObjectDTO.errors == null) {
            encodeErrors = false;
        }
        if (encodeErrors) {
            beginStructure.encodeNullableSerializableElement(desc, 1, kotlinx.serialization.json.JsonArraySerializer.INSTANCE, doneChecksObjectDTO.errors);
        }
        beginStructure.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
