/*
 * Maps EditBrideVexRequestDTO to and from kotlinx.serialization elements, using a descriptor of
 * six string elements built once in the static block. Decoding walks the decoder's element indices
 * through a switch, stores each string in its local and sets one mask bit per index. The mask then
 * goes to the DTO constructor, which throws unless all six bits are set. Encoding writes all six
 * fields in index order, nulls included, through nullable-element calls.
 */
package app.bridevex;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Serializer for EditBrideVexRequestDTO. It has six nullable string elements at indices 0 to
 * 5, in the order fault, faultDescription, severity, defectStatus, completedNote, reportedBy.
 */
public final class EditBrideVexRequestDTOSerializer implements GeneratedSerializer {
    /**
     * Must come before the static block, because the descriptor is created with INSTANCE.
     */
    public static final EditBrideVexRequestDTOSerializer INSTANCE = new EditBrideVexRequestDTOSerializer();
    
    public static final PluginGeneratedSerialDescriptor descriptor;
    
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return EditBrideVexRequestDTOSerializer.descriptor;
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        final StringSerializer string = StringSerializer.INSTANCE;
        // Each of the six slots wraps StringSerializer as nullable to match the nullable fields,
        // and slot k lines up with descriptor element k.
        return new KSerializer[] { BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string), BuiltinSerializersKt.getNullable(string) };
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // Its result is ignored, so decoding always goes through the switch loop.
        beginStructure.decodeSequentially();
        // i stays 1 until the end marker arrives. The six locals start null and n starts at 0, so
        // an element that is never read stays null and leaves its bit clear.
        int i = 1;
        String fault = null;
        String faultDescription = null;
        String severity = null;
        String defectStatus = null;
        String completedNote = null;
        String reportedBy = null;
        int n = 0;
        while (i != 0) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            // Case k reads element k and sets bit 1 << k; for example, case 3 sets 0x8 for
            // defectStatus. Each continue goes straight back to fetch the next index.
            switch (decodeElementIndex) {
                default: {
                    // Any index outside -1 to 5 is a field the descriptor does not know, and it
                    // aborts decoding.
                    throw new UnknownFieldException(decodeElementIndex);
                }
                case -1: {
                    i = 0;
                    continue;
                }
                case 0: {
                    // This is a nullable read, so an explicit null in the input is kept as null
                    // and still counts as present in the mask.
                    fault = (String) beginStructure.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, fault);
                    n |= 0x1;
                    continue;
                }
                case 1: {
                    faultDescription = (String) beginStructure.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, faultDescription);
                    n |= 0x2;
                    continue;
                }
                case 2: {
                    severity = (String) beginStructure.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, severity);
                    n |= 0x4;
                    continue;
                }
                case 3: {
                    defectStatus = (String) beginStructure.decodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, defectStatus);
                    n |= 0x8;
                    continue;
                }
                case 4: {
                    completedNote = (String) beginStructure.decodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, completedNote);
                    n |= 0x10;
                    continue;
                }
                case 5: {
                    reportedBy = (String) beginStructure.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, reportedBy);
                    n |= 0x20;
                    continue;
                }
            }
        }
        beginStructure.endStructure(descriptor);
        // If a bit is missing the constructor throws MissingFieldException; for example, without
        // completedNote n is 0x2F instead of 0x3F.
        return new EditBrideVexRequestDTO(n, fault, faultDescription, severity, defectStatus, completedNote, reportedBy);
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final EditBrideVexRequestDTO editBrideVexRequestDTO = (EditBrideVexRequestDTO) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(editBrideVexRequestDTO, "value");
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        final StringSerializer string = StringSerializer.INSTANCE;
        // Null fields are passed straight through, and the nullable-element call lets the encoder
        // write them as null instead of failing.
        beginStructure.encodeNullableSerializableElement(descriptor, 0, string, editBrideVexRequestDTO.fault);
        beginStructure.encodeNullableSerializableElement(descriptor, 1, string, editBrideVexRequestDTO.faultDescription);
        beginStructure.encodeNullableSerializableElement(descriptor, 2, string, editBrideVexRequestDTO.severity);
        beginStructure.encodeNullableSerializableElement(descriptor, 3, string, editBrideVexRequestDTO.defectStatus);
        beginStructure.encodeNullableSerializableElement(descriptor, 4, string, editBrideVexRequestDTO.completedNote);
        beginStructure.encodeNullableSerializableElement(descriptor, 5, string, editBrideVexRequestDTO.reportedBy);
        beginStructure.endStructure(descriptor);
    }
    
    static {
        // Registers six elements, each non-optional; their order fixes indices 0 to 5 for both the
        // switch and the encode calls.
        final PluginGeneratedSerialDescriptor serializer = new PluginGeneratedSerialDescriptor("shared.library.brideVex.domain.EditBrideVexRequestDTO", INSTANCE, 6);
        serializer.addElement("fault", false);
        serializer.addElement("faultDescription", false);
        serializer.addElement("severity", false);
        serializer.addElement("defectStatus", false);
        serializer.addElement("completedNote", false);
        serializer.addElement("reportedBy", false);
        descriptor = serializer;
    }
}
