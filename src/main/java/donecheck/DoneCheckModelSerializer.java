/*
 * kotlinx.serialization serializer for DoneCheckModel, built as a singleton with one descriptor of
 * five required elements. deserialize reads elements in whatever order the decoder reports them
 * and sets bit 1 << index in a seen mask for each one. It leaves the completeness check to the
 * DoneCheckModel constructor. serialize writes all five elements in descriptor order, nulls
 * included. The element indices 0 to 4 must stay aligned across the descriptor, childSerializers,
 * deserialize and serialize.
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
import kotlinx.serialization.internal.StringSerializer;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DoneCheckModelSerializer implements GeneratedSerializer {
    public static final DoneCheckModelSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The descriptor is given this same instance, so INSTANCE and descriptor refer to each
        // other. The count 5 must equal the number of addElement calls below.
        DoneCheckModelSerializer myObj = new DoneCheckModelSerializer();
        INSTANCE = myObj;
        PluginGeneratedSerialDescriptor myObj2 = new PluginGeneratedSerialDescriptor("shared.library.checklist.domain.donecheck.DoneCheckModel", myObj, 5);

        /**
         * Fecha de creación
         */
        myObj2.addElement("createdAt", false);
        /**
         * Referencia equipo
         */
        myObj2.addElement("externalEquipmentReference", false);
        /**
         * Referencia tecnico
         */
        myObj2.addElement("externalStaffReference", false);
        // false marks each element as not optional, which is why the constructor demands all five
        // mask bits. Element 0 is named createdAt yet fills the date field.
        myObj2.addElement("name", false);
        myObj2.addElement("sk", false);
        descriptor = myObj2;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // One serializer per element, in descriptor order. All five elements are strings wrapped
        // by getNullable.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(desc);
        beginStructure.decodeSequentially();
        boolean decoding = true;
        int seen = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        while (decoding) {
            // decodeElementIndex yields the next element index, or -1 at the end of the structure.
            // Indices may arrive in any order, and the loop runs until -1.
            int decodeElementIndex = beginStructure.decodeElementIndex(desc);
            switch (decodeElementIndex) {
                case -1:
                    decoding = false;
                    break;
                case 0:
                    // The previous value is passed back as the old value. The bit is set even when
                    // the decoded value is null, so an explicit null still counts as present.
                    str = (String) beginStructure.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, str);
                    seen |= 1;
                    break;
                case 1:
                    str2 = (String) beginStructure.decodeNullableSerializableElement(desc, 1, StringSerializer.INSTANCE, str2);
                    seen |= 2;
                    break;
                case 2:
                    str3 = (String) beginStructure.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, str3);
                    seen |= 4;
                    break;
                case 3:
                    str4 = (String) beginStructure.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, str4);
                    seen |= 8;
                    break;
                case 4:
                    str5 = (String) beginStructure.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, str5);
                    seen |= 16;
                    break;
                // Any index outside 0 to 4 aborts decoding with UnknownFieldException.
                default:
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(desc);
        // Example: input with only createdAt and name sets seen to 1 | 8 = 9, so the constructor
        // throws a missing-field error instead of returning.
        return new DoneCheckModel(seen, str, str2, str3, str4, str5);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast comes before the null checks, so a value of another type fails with
        // ClassCastException first.
        DoneCheckModel doneCheckModel = (DoneCheckModel) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(doneCheckModel, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(desc);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Every element is written even when null, matching the descriptor, which marks none of
        // them optional.
        beginStructure.encodeNullableSerializableElement(desc, 0, stringSerializer, doneCheckModel.date);
        beginStructure.encodeNullableSerializableElement(desc, 1, stringSerializer, doneCheckModel.externalEquipmentReference);
        beginStructure.encodeNullableSerializableElement(desc, 2, stringSerializer, doneCheckModel.externalStaffReference);
        beginStructure.encodeNullableSerializableElement(desc, 3, stringSerializer, doneCheckModel.name);
        beginStructure.encodeNullableSerializableElement(desc, 4, stringSerializer, doneCheckModel.sk);
        beginStructure.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
