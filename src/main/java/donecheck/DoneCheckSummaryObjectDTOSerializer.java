/*
 * Encodes and decodes DoneCheckSummaryObjectDTO as a structure with two optional elements: data at
 * index 0 and errors at index 1. data is handled by DoneCheckSummaryDataDTOSerializer and errors
 * by the JSON library's JsonArraySerializer, so error entries stay untyped JSON. On output, a null
 * field is left out unless the encoder is set to write defaults. On input, a missing key leaves
 * its bit in seen clear, and the constructor then stores null.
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

public final  class DoneCheckSummaryObjectDTOSerializer implements GeneratedSerializer {
    
    public static final DoneCheckSummaryObjectDTOSerializer INSTANCE;
    
    public static final PluginGeneratedSerialDescriptor descriptor;
    
    static {
        INSTANCE = new DoneCheckSummaryObjectDTOSerializer();
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.checklist.domain.donecheck.DoneCheckSummaryObjectDTO", INSTANCE, 2);
        // true marks the element as optional, which is why the constructor accepts a clear bit and
        // why serialize may skip the element.
        serialDescriptor.addElement("data", true);
        serialDescriptor.addElement("errors", true);
        descriptor = serialDescriptor;
    }
    
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
    
    @Override
    public KSerializer[] childSerializers() {
        // Both are wrapped as nullable so that an explicit null decodes instead of failing.
        return new KSerializer[] {
            BuiltinSerializersKt.getNullable(DoneCheckSummaryDataDTOSerializer.INSTANCE), BuiltinSerializersKt.getNullable(kotlinx.serialization.json.JsonArraySerializer.INSTANCE)
        };
    }
    
    @Override
    public void serialize(final Encoder encoder, final Object value) {
        DoneCheckSummaryObjectDTO objectDto = (DoneCheckSummaryObjectDTO) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(objectDto, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Asked for each element separately; true means the format wants the element written even
        // when it holds the default null.
        boolean encodeData = output.shouldEncodeElementDefault(serialDesc, 0);
        DoneCheckSummaryDataDTO data = objectDto.data;
        // Writes the element when defaults are requested or data is non-null. For example, data
        // null with defaults off leaves the key out entirely.
        if (encodeData || data != null) {
            output.encodeNullableSerializableElement(serialDesc, 0, DoneCheckSummaryDataDTOSerializer.INSTANCE, data);
        }
        boolean encodeErrors = output.shouldEncodeElementDefault(serialDesc, 1);
        kotlinx.serialization.json.JsonArray errors = objectDto.errors;
        // Same rule for errors, so an object with both fields null can encode as an empty
        // structure.
        if (encodeErrors || errors != null) {
            output.encodeNullableSerializableElement(serialDesc, 1, kotlinx.serialization.json.JsonArraySerializer.INSTANCE, errors);
        }
        output.endStructure(serialDesc);
    }
    
    @Override
    public KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
    
    @Override
    public Object deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeDecoder dec = decoder.beginStructure(serialDesc);
        dec.decodeSequentially();
        DoneCheckSummaryDataDTO data = null;
        kotlinx.serialization.json.JsonArray errors = null;
        // one bit per decoded field
        int seen = 0;
        
        while (true) {
            int index = dec.decodeElementIndex(serialDesc);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                if (index != 1) {
                    // Any index other than 0 or 1 throws UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                else {
                    errors = (kotlinx.serialization.json.JsonArray) dec.decodeNullableSerializableElement(serialDesc, 1, kotlinx.serialization.json.JsonArraySerializer.INSTANCE, errors);
                    seen |= 2;
                }
            }
            else {
                // Bit 1 is set even for an explicit null, and the constructor then stores that
                // null.
                data = (DoneCheckSummaryDataDTO) dec.decodeNullableSerializableElement(serialDesc, 0, DoneCheckSummaryDataDTOSerializer.INSTANCE, data);
                seen |= 1;
            }
        }
        
        dec.endStructure(serialDesc);
        // seen ranges from 0 to 3 here, and every combination is valid for this type.
        return new DoneCheckSummaryObjectDTO(seen, data, errors);
    }
}
