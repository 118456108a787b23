/*
 * Encodes and decodes DoneChecksDTO as a structure with one required, nullable element, "items",
 * at index 0. The element's serializer is not chosen here but read from slot 0 of
 * DoneChecksDTO.childSerializers, so both directions stay in step with the DTO. deserialize sets
 * bit 1 in seen when items is decoded and passes the mask and the list to the DTO's bitmask
 * constructor.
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
import java.util.List;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final  class DoneChecksDTOSerializer implements GeneratedSerializer {
    
    public static final DoneChecksDTOSerializer INSTANCE;
    
    public static final PluginGeneratedSerialDescriptor descriptor;
    
    static {
        INSTANCE = new DoneChecksDTOSerializer();
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.checklist.domain.donecheck.DoneChecksDTO", INSTANCE, 1);
        // false marks items as required, and the count 1 above must match this single element.
        serialDescriptor.addElement("items", false);
        descriptor = serialDescriptor;
    }
    
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
    
    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[] {
            BuiltinSerializersKt.getNullable(DoneChecksDTO.childSerializers[ 0 ])
        };
    }
    
    @Override
    public void serialize(final Encoder encoder, final Object value) {
        DoneChecksDTO doneChecks = (DoneChecksDTO) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(doneChecks, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // A null items is written as an explicit null, not left out.
        output.encodeNullableSerializableElement(serialDesc, 0, DoneChecksDTO.childSerializers[ 0 ], doneChecks.items);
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
        // Read once before the loop, so every repeated items key uses the same serializer.
        KSerializer[] serializers = DoneChecksDTO.childSerializers;
        dec.decodeSequentially();
        List items = null;
        // one bit per decoded field
        int seen = 0;
        
        while (true) {
            int index = dec.decodeElementIndex(serialDesc);
            if (index == -1) {
                break;
            }
            // Only index 0 exists; any other index throws UnknownFieldException.
            if (index != 0) {
                throw new UnknownFieldException(index);
            }
            items = (List) dec.decodeNullableSerializableElement(serialDesc, 0, serializers[ 0 ], items);
            seen |= 1;
        }
        
        dec.endStructure(serialDesc);
        // seen is 1 when items appeared and 0 otherwise.
        return new DoneChecksDTO(seen, items);
    }
}
