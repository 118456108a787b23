/*
 * Encodes and decodes DoneCheckSummaryModel as a three-element structure: checkPassed at index 0,
 * defects at 1 and name at 2, each required and each nullable. Booleans and strings go through the
 * built-in serializers. defects uses the list serializer kept in
 * DoneCheckSummaryModel.childSerializers, so both directions share one instance. deserialize
 * collects one bit per decoded element and passes the mask to the model's constructor, which
 * throws when any of the three keys is missing.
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final  class DoneCheckSummaryModelSerializer implements GeneratedSerializer {
    
    public static final DoneCheckSummaryModelSerializer INSTANCE;
    
    public static final PluginGeneratedSerialDescriptor descriptor;
    
    static {
        INSTANCE = new DoneCheckSummaryModelSerializer();
        // The count 3 must equal the number of addElement calls, and the order of those calls
        // fixes the element indexes used below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.checklist.domain.donecheck.DoneCheckSummaryModel", INSTANCE, 3);
        // false makes each element required; an element whose value is null still counts as
        // present.
        serialDescriptor.addElement("checkPassed", false);
        serialDescriptor.addElement("defects", false);
        serialDescriptor.addElement("name", false);
        descriptor = serialDescriptor;
    }
    
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
    
    @Override
    public KSerializer[] childSerializers() {
        KSerializer[] serializers = DoneCheckSummaryModel.childSerializers;
        // Each entry is made nullable to match encodeNullableSerializableElement in serialize.
        // Entry 1 is the same list serializer that the model stores.
        return new KSerializer[] {
            BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(serializers[ 1 ]), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
        };
    }
    
    @Override
    public void serialize(final Encoder encoder, final Object value) {
        DoneCheckSummaryModel summaryModel = (DoneCheckSummaryModel) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(summaryModel, "value");
        PluginGeneratedSerialDescriptor serialDesc = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        DoneCheckSummaryModelCompanion companion = DoneCheckSummaryModel.Companion;
        // Elements are written in index order 0, 1, 2, and a null field is still written, as a
        // null.
        output.encodeNullableSerializableElement(serialDesc, 0, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, summaryModel.checkPassed);
        output.encodeNullableSerializableElement(serialDesc, 1, DoneCheckSummaryModel.childSerializers[ 1 ], summaryModel.defects);
        output.encodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, summaryModel.name);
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
        KSerializer[] serializers = DoneCheckSummaryModel.childSerializers;
        dec.decodeSequentially();
        Boolean checkPassed = null;
        List defects = null;
        String name = null;
        // one bit per decoded field
        int seen = 0;
        
        while (true) {
            // Returns the index of the next element present in the input, in whatever order the
            // input holds them, or -1 when the structure ends.
            int index = dec.decodeElementIndex(serialDesc);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        // An index outside 0 to 2 is rejected, not skipped.
                        throw new UnknownFieldException(index);
                    }
                    else {
                        // Bit 4 marks name. For input that holds only name and checkPassed, seen
                        // ends as 5.
                        name = (String) dec.decodeNullableSerializableElement(serialDesc, 2, StringSerializer.INSTANCE, name);
                        seen |= 4;
                    }
                }
                else {
                    // Bit 2 marks defects. The list serializer decodes each entry with
                    // DoneSummaryItemDefectModelSerializer.
                    defects = (List) dec.decodeNullableSerializableElement(serialDesc, 1, serializers[ 1 ], defects);
                    seen |= 2;
                }
            }
            else {
                checkPassed = (Boolean) dec.decodeNullableSerializableElement(serialDesc, 0, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, checkPassed);
                seen |= 1;
            }
        }
        
        dec.endStructure(serialDesc);
        return new DoneCheckSummaryModel(seen, checkPassed, defects, name);
    }
}
