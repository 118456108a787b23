/*
 * Encodes and decodes DoneSummaryItemDefectModel as a structure with one required, non-nullable
 * string element, "externalDefectReference", at index 0. DoneCheckSummaryModel wraps INSTANCE in a
 * list serializer, so every defects entry passes through here. deserialize sets bit 1 when the
 * string is read and lets the model's constructor throw when it never appeared.
 */
package donecheck;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final  class DoneSummaryItemDefectModelSerializer implements GeneratedSerializer {
    
    public static final DoneSummaryItemDefectModelSerializer INSTANCE;
    
    public static final PluginGeneratedSerialDescriptor descriptor;
    
    static {
        INSTANCE = new DoneSummaryItemDefectModelSerializer();
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.checklist.domain.donecheck.DoneSummaryItemDefectModel", INSTANCE, 1);
        // false makes the key required, so an entry that lacks it makes the constructor throw
        // MissingFieldException.
        serialDescriptor.addElement("externalDefectReference", false);
        descriptor = serialDescriptor;
    }
    
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
    
    @Override
    public KSerializer[] childSerializers() {
        // Not wrapped as nullable, because the value is read and written with the plain string
        // element calls.
        return new KSerializer[] {
            StringSerializer.INSTANCE
        };
    }
    
    @Override
    public void serialize(final Encoder encoder, final Object value) {
        DoneSummaryItemDefectModel defectModel = (DoneSummaryItemDefectModel) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(defectModel, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        // The output is cast to CompositeEncoder below, so any other output type throws ClassCastException.
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Index 0 is the descriptor's only element.
        output.encodeStringElement(serialDesc, 0, defectModel.externalDefectReference);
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
        String str = null;
        // one bit per decoded field
        int seen = 0;
        
        while (true) {
            int index = dec.decodeElementIndex(serialDesc);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                // Any other index throws UnknownFieldException.
                throw new UnknownFieldException(index);
            }
            // A repeated key overwrites the earlier string, and bit 1 stays set.
            str = dec.decodeStringElement(serialDesc, 0);
            seen |= 1;
        }
        
        dec.endStructure(serialDesc);
        // seen is 0 here when an entry had no key, and that makes the constructor throw.
        return new DoneSummaryItemDefectModel(seen, str);
    }
}
