/*
 * Converts the report request into kotlinx.serialization elements and back. A static block creates
 * the single INSTANCE and a thirteen-element descriptor whose addElement order fixes each field's
 * index. childSerializers, serialize and deserialize all rely on those same indices. Every element
 * is nullable. serialize writes each field, null or not, in index order. deserialize fills locals
 * as indices arrive, sets bit 1<<index for each, and passes the mask and values to the
 * IxdaViaReportRequestDTO constructor.
 */
package app.bridevex;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for IxdaViaReportRequestDTO. It has 13 elements, each registered as non-optional.
 */
public final class IxdaViaReportRequestDTOSerializer implements GeneratedSerializer {

    /**
     * Shared singleton, the one returned by IxdaViaReportRequestDTOCompanion.serializer().
     */
    public static final IxdaViaReportRequestDTOSerializer INSTANCE;
    /**
     * Built once in the static block and returned by getDescriptor; serialize and deserialize both
     * pass this same descriptor to the encoder and decoder.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        IxdaViaReportRequestDTOSerializer serializer = new IxdaViaReportRequestDTOSerializer();
        INSTANCE = serializer;

        // The element count 13 must match the thirteen addElement calls below.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("shared.library.brideVex.domain.IxdaViaReportRequestDTO", serializer, 13);

        // Call order assigns indices 0 to 12: requiresBooking is 0, odometer 5, runtime 6 and
        // externalCheckListItemReference 12. Inserting or moving a line here shifts every later
        // index used in serialize, deserialize and childSerializers.
        desc.addElement("requiresBooking", false);
        desc.addElement("reportedDate", false);
        desc.addElement("defectStatus", false);
        desc.addElement("equipmentRef", false);
        desc.addElement("severity", false);
        desc.addElement("odometer", false);
        desc.addElement("runtime", false);
        desc.addElement("completedNote", false);
        desc.addElement("fault", false);
        desc.addElement("faultDescription", false);
        desc.addElement("noActionReason", false);
        desc.addElement("reportedBy", false);
        desc.addElement("externalCheckListItemReference", false);

        descriptor = desc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // One entry per index in descriptor order, each base serializer wrapped with getNullable
        // so every element may carry null. Index 0 is Boolean, 5 and 6 are Int, and the rest are
        // String.
        return new KSerializer[] {
            BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.BooleanSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.IntSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.IntSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
        };
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        IxdaViaReportRequestDTO value = (IxdaViaReportRequestDTO) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");

        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);

        // Null field values go through the nullable encoding path instead of being rejected, so
        // every field can be written whether or not it holds a value.
        output.encodeNullableSerializableElement(desc, 0, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, value.requiresBooking);
        output.encodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, value.reportedDate);
        output.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, value.defectStatus);
        output.encodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, value.equipmentRef);
        output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.severity);
        output.encodeNullableSerializableElement(desc, 5, kotlinx.serialization.internal.IntSerializer.INSTANCE, value.odometer);
        output.encodeNullableSerializableElement(desc, 6, kotlinx.serialization.internal.IntSerializer.INSTANCE, value.runtime);
        output.encodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, value.completedNote);
        output.encodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, value.fault);
        output.encodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, value.faultDescription);
        output.encodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, value.noActionReason);
        output.encodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, value.reportedBy);
        output.encodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, value.externalCheckListItemReference);

        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");

        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        // The returned flag is not used, so decoding always runs through the index loop below.
        input.decodeSequentially();

        // Bit i marks index i as seen: index 0 sets 1, index 5 sets 32, index 12 sets 4096, and a
        // structure carrying all thirteen elements yields 8191 (0x1FFF).
        int bitMask = 0;

        // All locals start null, so any element the input never mentions reaches the constructor
        // as null with its mask bit clear.
        Boolean requiresBooking = null;
        String reportedDate = null;
        String defectStatus = null;
        String equipmentRef = null;
        String severity = null;
        Integer odometer = null;
        Integer runtime = null;
        String completedNote = null;
        String fault = null;
        String faultDescription = null;
        String noActionReason = null;
        String reportedBy = null;
        String externalCheckListItemReference = null;

        boolean loop = true;
        while (loop) {
            // The decoder reports which element comes next, so elements may arrive in any order.
            int idx = input.decodeElementIndex(desc);

            // -1 marks the end of the structure
            if (idx == -1) {
                loop = false;
            } else if (idx == 0) {
                // The earlier value is handed back as the previous value, null on the first
                // occurrence; the same pattern holds for all thirteen branches.
                requiresBooking = (Boolean) input.decodeNullableSerializableElement(desc, 0, kotlinx.serialization.internal.BooleanSerializer.INSTANCE, requiresBooking);
                bitMask |= 1;
            } else if (idx == 1) {
                reportedDate = (String) input.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, reportedDate);
                bitMask |= 2;
            } else if (idx == 2) {
                defectStatus = (String) input.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, defectStatus);
                bitMask |= 4;
            } else if (idx == 3) {
                equipmentRef = (String) input.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, equipmentRef);
                bitMask |= 8;
            } else if (idx == 4) {
                severity = (String) input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, severity);
                bitMask |= 16;
            } else if (idx == 5) {
                // Reads through the nullable Int serializer, so a null on the wire yields a null
                // Integer while bit 32 is still set.
                odometer = (Integer) input.decodeNullableSerializableElement(desc, 5, kotlinx.serialization.internal.IntSerializer.INSTANCE, odometer);
                bitMask |= 32;
            } else if (idx == 6) {
                runtime = (Integer) input.decodeNullableSerializableElement(desc, 6, kotlinx.serialization.internal.IntSerializer.INSTANCE, runtime);
                bitMask |= 64;
            } else if (idx == 7) {
                completedNote = (String) input.decodeNullableSerializableElement(desc, 7, StringSerializer.INSTANCE, completedNote);
                bitMask |= 128;
            } else if (idx == 8) {
                fault = (String) input.decodeNullableSerializableElement(desc, 8, StringSerializer.INSTANCE, fault);
                bitMask |= 256;
            } else if (idx == 9) {
                faultDescription = (String) input.decodeNullableSerializableElement(desc, 9, StringSerializer.INSTANCE, faultDescription);
                bitMask |= 512;
            } else if (idx == 10) {
                noActionReason = (String) input.decodeNullableSerializableElement(desc, 10, StringSerializer.INSTANCE, noActionReason);
                bitMask |= 1024;
            } else if (idx == 11) {
                reportedBy = (String) input.decodeNullableSerializableElement(desc, 11, StringSerializer.INSTANCE, reportedBy);
                bitMask |= 2048;
            } else if (idx == 12) {
                externalCheckListItemReference = (String) input.decodeNullableSerializableElement(desc, 12, StringSerializer.INSTANCE, externalCheckListItemReference);
                bitMask |= 4096;
            } else {
                // An index outside 0 to 12 is an element the descriptor does not know, and
                // decoding stops with UnknownFieldException.
                throw new UnknownFieldException(idx);
            }
        }

        // Closes the structure opened by beginStructure before the object is built.
        input.endStructure(desc);

        // Arguments after the mask follow descriptor indices 0 through 12. The mask separates the
        // two kinds of null: a null whose bit is clear was absent from the input, and a null whose
        // bit is set arrived as an explicit null.
        return new IxdaViaReportRequestDTO(
            bitMask,
            requiresBooking,
            reportedDate,
            defectStatus,
            equipmentRef,
            severity,
            odometer,
            runtime,
            completedNote,
            fault,
            faultDescription,
            noActionReason,
            reportedBy,
            externalCheckListItemReference
        );
    }
}
