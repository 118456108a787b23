/*
 * Converts DoneCheckSummaryDataDTO to and from a kotlinx.serialization structure with one
 * required, nullable element named "getCheck", and hands the nested value to
 * DoneCheckSummaryDTOSerializer. The static block creates INSTANCE before the descriptor because
 * the descriptor takes INSTANCE as its serializer. deserialize loops over element indexes, records
 * each decoded key as a bit in seen, and passes that mask to the DTO constructor, which rejects a
 * structure that lacks the key.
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

public final  class DoneCheckSummaryDataDTOSerializer implements GeneratedSerializer {
    
    public static final DoneCheckSummaryDataDTOSerializer INSTANCE;
    
    public static final PluginGeneratedSerialDescriptor descriptor;
    
    static {
        INSTANCE = new DoneCheckSummaryDataDTOSerializer();
        // The element count 1 must match the addElement calls below, and index 0 is the only index
        // that serialize and deserialize accept.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.checklist.domain.donecheck.DoneCheckSummaryDataDTO", INSTANCE, 1);
        // false marks the element as required, so an absent key reaches the constructor with bit 1
        // clear and throws there.
        serialDescriptor.addElement("getCheck", false);
        descriptor = serialDescriptor;
    }
    
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
    
    @Override
    public KSerializer[] childSerializers() {
        // Wrapped as nullable so that a null value for getCheck is accepted as a null check.
        return new KSerializer[] {
            BuiltinSerializersKt.getNullable(DoneCheckSummaryDTOSerializer.INSTANCE)
        };
    }
    
    @Override
    public void serialize(final Encoder encoder, final Object value) {
        DoneCheckSummaryDataDTO data = (DoneCheckSummaryDataDTO) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(data, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeNullableSerializableElement(serialDesc, 0, DoneCheckSummaryDTOSerializer.INSTANCE, data.check);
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
        // Its result is not used, and every element is read through the index loop below.
        dec.decodeSequentially();
        DoneCheckSummaryDTO check = null;
        // one bit per decoded field
        int seen = 0;
        
        while (true) {
            int index = dec.decodeElementIndex(serialDesc);
            // -1 is the decoder's end-of-structure signal.
            if (index == -1) {
                break;
            }
            if (index != 0) {
                throw new UnknownFieldException(index);
            }
            // The current value is passed as the previous one, so a repeated key decodes again;
            // the newly returned value replaces the old one and bit 1 stays set.
            check = (DoneCheckSummaryDTO) dec.decodeNullableSerializableElement(serialDesc, 0, DoneCheckSummaryDTOSerializer.INSTANCE, check);
            seen |= 1;
        }
        
        dec.endStructure(serialDesc);
        return new DoneCheckSummaryDataDTO(seen, check);
    }
}
