/*
 * kotlinx.serialization serializer for DoneCheckSummaryDTO, a singleton with a five-element
 * descriptor in which no element is optional. deserialize fills four string locals and one list
 * from whichever indices the decoder reports and sets bit 1 << index for each element seen. It
 * passes the mask to the DTO constructor, which throws unless all five bits are set. serialize
 * writes every element in descriptor order, nulls included. The items element uses
 * DoneCheckSummaryDTO.childSerializers[3], so reading that field first runs the DTO class's static
 * initializer.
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

public final class DoneCheckSummaryDTOSerializer implements GeneratedSerializer {
    public static final DoneCheckSummaryDTOSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        DoneCheckSummaryDTOSerializer myObj = new DoneCheckSummaryDTOSerializer();
        INSTANCE = myObj;
        // The element count 5 must equal the number of addElement calls below. Each index then
        // names one slot in childSerializers, deserialize and serialize.
        PluginGeneratedSerialDescriptor myObj2 = new PluginGeneratedSerialDescriptor("shared.library.checklist.domain.donecheck.DoneCheckSummaryDTO", myObj, 5);
        myObj2.addElement("sk", false);
        // Element 1 is serialized as createdAt but maps to the DTO's date field.
        myObj2.addElement("createdAt", false);
        myObj2.addElement("externalEquipmentReference", false);
        myObj2.addElement("items", false);
        myObj2.addElement("name", false);
        descriptor = myObj2;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // items takes its serializer from DoneCheckSummaryDTO.childSerializers[3]; every other
        // slot is a string. All five are wrapped by getNullable.
        KSerializer[] serializers = DoneCheckSummaryDTO.childSerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(serializers[3]), BuiltinSerializersKt.getNullable(stringSerializer)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(desc);
        // Fetched once before the loop; slot 3 decodes items.
        KSerializer[] serializers = DoneCheckSummaryDTO.childSerializers;
        beginStructure.decodeSequentially();
        String str = null;
        String str2 = null;
        String str3 = null;
        List list = null;
        String str4 = null;
        boolean decoding = true;
        int i = 0;
        while (decoding) {
            // Indices may arrive in any order; -1 marks the end of the structure and stops the
            // loop.
            int decodeElementIndex = beginStructure.decodeElementIndex(desc);
            if (decodeElementIndex == -1) {
                decoding = false;
            } else if (decodeElementIndex == 0) {
                // The old value is passed in, and the bit is set even for an explicit null, so
                // null still counts as present for the constructor's check.
                str = (String) beginStructure.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, str);
                i |= 1;
            } else if (decodeElementIndex == 1) {
                str2 = (String) beginStructure.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, str2);
                i |= 2;
            } else if (decodeElementIndex == 2) {
                str3 = (String) beginStructure.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, str3);
                i |= 4;
            } else if (decodeElementIndex == 3) {
                list = (List) beginStructure.decodeNullableSerializableElement(desc, 3, serializers[3], list);
                i |= 8;
            } else if (decodeElementIndex != 4) {
                throw new UnknownFieldException(decodeElementIndex);
            } else {
                str4 = (String) beginStructure.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, str4);
                i |= 16;
            }
        }
        beginStructure.endStructure(desc);
        // Example: sk, createdAt, externalEquipmentReference and name present but items absent
        // gives i = 1|2|4|16 = 23, so the constructor throws a missing-field error.
        return new DoneCheckSummaryDTO(i, str, str2, str3, list, str4);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast happens before the null checks, so a value of another class fails with
        // ClassCastException.
        DoneCheckSummaryDTO summaryDTO = (DoneCheckSummaryDTO) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(summaryDTO, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(desc);
        DoneCheckSummaryDTOCompanion companion = DoneCheckSummaryDTO.Companion;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // All five elements are written unconditionally, even when null, since the descriptor
        // marks none of them optional.
        beginStructure.encodeNullableSerializableElement(desc, 0, stringSerializer, summaryDTO.sk);
        beginStructure.encodeNullableSerializableElement(desc, 1, stringSerializer, summaryDTO.date);
        beginStructure.encodeNullableSerializableElement(desc, 2, stringSerializer, summaryDTO.externalEquipmentReference);
        // items goes through the same childSerializers slot that decodes it, so both directions
        // use one list serializer.
        beginStructure.encodeNullableSerializableElement(desc, 3, DoneCheckSummaryDTO.childSerializers[3], summaryDTO.items);
        beginStructure.encodeNullableSerializableElement(desc, 4, stringSerializer, summaryDTO.name);
        beginStructure.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
