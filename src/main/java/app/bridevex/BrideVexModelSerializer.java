/*
 * Converts BrideVexModel to and from any kotlinx.serialization format as a structure of sixteen
 * nullable elements. serialize writes every field in index order between beginStructure and
 * endStructure. deserialize reads elements in whatever order the decoder reports them, records
 * each index in a bitmask and builds the model through its bitmask-taking constructor. The shared
 * descriptor, built once in the static initializer, supplies the element names and count that both
 * methods rely on. Element 13 borrows its serializer from BrideVexModel.childSerializers.
 */
package app.bridevex;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import java.util.List;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Reads and writes BrideVexModel as 16 elements in a fixed index order. Each field's index
 * must agree across serialize, deserialize, childSerializers and the descriptor.
 */
public final class BrideVexModelSerializer implements GeneratedSerializer {
    /**
     * Single shared serializer. The descriptor built in the static initializer is constructed
     * around this same object, so both statics refer to one serializer.
     */
    public static final BrideVexModelSerializer instance;
    /**
     * Carries the serial name and the sixteen element names. Every encode and decode call passes
     * it together with the element index.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }


    @Override
    public final KSerializer[] childSerializers() {
        // Element 13 (pictureIds) takes its serializer from the model's own childSerializers array
        // rather than a built-in one. serialize and deserialize read the same array slot, so all
        // three places use one list serializer.
        KSerializer[] modelSerializers = BrideVexModel.childSerializers;
        // Entries follow element indices 0 to 15, and every one is nullable. String elements use
        // StringSerializer, and the Integer ones (10 and 14) use IntSerializer.
        KSerializer nullableSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullableSerializer2 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullableSerializer3 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullableSerializer4 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullableSerializer5 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullableSerializer6 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullableSerializer7 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullableSerializer8 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullableSerializer9 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullableSerializer10 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullableSerializer11 = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        KSerializer nullableSerializer12 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullableSerializer13 = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullableSerializer14 = BuiltinSerializersKt.getNullable(modelSerializers[13]);
        KSerializer nullableSerializer15 = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        // Element 15 wraps the equipment details serializer in getNullable, so a null
        // equipmentDetails is written as a null element instead of being rejected.
        KSerializer nullableSerializer16 = BuiltinSerializersKt.getNullable(BrideVexEquipmentDetailsDataModelSerializer.INSTANCE);
        return new KSerializer[]{nullableSerializer, nullableSerializer2, nullableSerializer3, nullableSerializer4, nullableSerializer5, nullableSerializer6, nullableSerializer7, nullableSerializer8, nullableSerializer9, nullableSerializer10, nullableSerializer11, nullableSerializer12, nullableSerializer13, nullableSerializer14, nullableSerializer15, nullableSerializer16};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The value arrives as Object per the KSerializer contract. A value of any other type
        // fails this cast with ClassCastException, while a null passes the cast and is then
        // rejected by the check below.
        BrideVexModel self = (BrideVexModel) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");
        // beginStructure returns the encoder that receives every element. endStructure must be
        // called with the same descriptor once all sixteen elements are written.
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Each element is written with its nullable variant, so a null field reaches the format as
        // null. The index argument must match the element's position in the descriptor.
        output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, self.externalReference);
        output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, self.externalEquipmentReference);
        output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, self.externalCheckListItemReference);
        output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, self.reporterName);
        output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, self.reportedDate);
        output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, self.header);
        output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, self.defectStatus);
        output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, self.description);
        output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, self.timeModify);
        output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, self.timeSave);
        // customerDefectId is an Integer and goes through IntSerializer; a null value is written
        // as null, not as 0.
        output.encodeNullableSerializableElement(descriptor, 10, IntSerializer.INSTANCE, self.customerDefectId);
        output.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, self.severity);
        output.encodeNullableSerializableElement(descriptor, 12, StringSerializer.INSTANCE, self.completedNote);
        // pictureIds uses slot 13 of BrideVexModel.childSerializers, the same slot that
        // childSerializers and deserialize read.
        output.encodeNullableSerializableElement(descriptor, 13, BrideVexModel.childSerializers[13], self.pictureIds);
        output.encodeNullableSerializableElement(descriptor, 14, IntSerializer.INSTANCE, self.odometer);
        output.encodeNullableSerializableElement(descriptor, 15, BrideVexEquipmentDetailsDataModelSerializer.INSTANCE, self.equipmentDetails);
        output.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Local copy of the static descriptor. The same object must be passed to beginStructure,
        // every element read and endStructure.
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        KSerializer[] modelSerializers = BrideVexModel.childSerializers;
        compositeDecoder.decodeSequentially();
        // Every field starts as null. An element the decoder never reports therefore reaches the
        // constructor as null, with its bit in seen left clear.
        String timeModify = null;
        String severity = null;
        Integer customerDefectId = null;
        String timeSave = null;
        String completedNote = null;
        List pictureIds = null;
        Integer odometer = null;
        BrideVexEquipmentDetailsDataModel equipmentDetails = null;
        String reportedDate = null;
        String header = null;
        String defectStatus = null;
        String description = null;
        String externalReference = null;
        String externalEquipmentReference = null;
        String externalCheckListItemReference = null;
        String reporterName = null;
        // seen gets one bit per element read, bit n for index n, and is handed to the
        // BrideVexModel constructor.
        int seen = 0;
        // Loop flag: it stays 1 while elements remain and is set to 0 when the decoder reports the
        // end of the structure.
        int i = 1;
        while (i != 0) {
            // The decoder reports the next element's index in wire order, so fields can arrive in
            // any order. -1 is CompositeDecoder.DECODE_DONE.
            int elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (elementIndex) {
                case -1:
                    i = 0;
                    break;
                case 0:
                    // Each case passes the field's current value as the previous value and stores
                    // the result. The OR that follows sets bit 1 << index, here 1 << 0 = 1.
                    externalReference = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, externalReference);
                    seen |= 1;
                    break;
                case 1:
                    externalEquipmentReference = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, externalEquipmentReference);
                    seen |= 2;
                    break;
                case 2:
                    externalCheckListItemReference = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, externalCheckListItemReference);
                    seen |= 4;
                    break;
                case 3:
                    reporterName = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, reporterName);
                    seen |= 8;
                    break;
                case 4:
                    reportedDate = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, reportedDate);
                    seen |= 16;
                    break;
                case 5:
                    header = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, header);
                    seen |= 32;
                    break;
                case 6:
                    defectStatus = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, defectStatus);
                    seen |= 64;
                    break;
                case 7:
                    description = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, description);
                    seen |= 128;
                    break;
                case 8:
                    timeModify = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 8, StringSerializer.INSTANCE, timeModify);
                    seen |= 256;
                    break;
                case 9:
                    timeSave = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, timeSave);
                    seen |= 512;
                    break;
                case 10:
                    customerDefectId = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, IntSerializer.INSTANCE, customerDefectId);
                    seen |= 1024;
                    break;
                case 11:
                    severity = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, severity);
                    seen |= 2048;
                    break;
                case 12:
                    completedNote = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, completedNote);
                    seen |= 4096;
                    break;
                case 13:
                    // pictureIds is decoded with slot 13 of the model's childSerializers, matching
                    // serialize; its bit is 1 << 13 = 8192.
                    pictureIds = (List) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, modelSerializers[13], pictureIds);
                    seen |= 8192;
                    break;
                case 14:
                    odometer = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, IntSerializer.INSTANCE, odometer);
                    seen |= 16384;
                    break;
                case 15:
                    // Last element, index 15, bit 32768. After all sixteen elements are read, seen
                    // is 65535.
                    equipmentDetails = (BrideVexEquipmentDetailsDataModel) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, BrideVexEquipmentDetailsDataModelSerializer.INSTANCE, equipmentDetails);
                    seen |= 32768;
                    break;
                // An index outside 0 to 15 means the decoder and this descriptor disagree. Reading
                // stops with UnknownFieldException carrying that index.
                default:
                    throw new UnknownFieldException(elementIndex);
            }
        }
        // Closes the structure opened by beginStructure, with the same descriptor, before the
        // model is built.
        compositeDecoder.endStructure(serialDescriptor);
        // After seen, the fields are passed in element index order, as read, including nulls for
        // elements never reported.
        return new BrideVexModel(seen, externalReference, externalEquipmentReference, externalCheckListItemReference, reporterName, reportedDate, header, defectStatus, description, timeModify, timeSave, customerDefectId, severity, completedNote, pictureIds, odometer, equipmentDetails);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Uses the GeneratedSerializer default, which yields an empty array of type-parameter
        // serializers.
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    static {
        // Created before the descriptor because the descriptor constructor takes this serializer
        // as an argument.
        BrideVexModelSerializer brideVexDtoSerializer = new BrideVexModelSerializer();
        instance = brideVexDtoSerializer;
        // The serial name identifies the structure in formats that record it. 16 is the element
        // count and must equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.brideVex.domain.BrideVexModel", brideVexDtoSerializer, 16);
        // Element names are added in index order, so externalReference becomes index 0. false
        // marks each element as not optional in the descriptor.
        serialDescriptor.addElement("externalReference", false);
        serialDescriptor.addElement("externalEquipmentReference", false);
        serialDescriptor.addElement("externalCheckListItemReference", false);
        serialDescriptor.addElement("reporterName", false);
        serialDescriptor.addElement("reportedDate", false);
        serialDescriptor.addElement("header", false);
        serialDescriptor.addElement("defectStatus", false);
        serialDescriptor.addElement("description", false);
        serialDescriptor.addElement("timeModify", false);
        serialDescriptor.addElement("timeSave", false);
        serialDescriptor.addElement("customerDefectId", false);
        serialDescriptor.addElement("severity", false);
        serialDescriptor.addElement("completedNote", false);
        // pictureIds becomes index 13, the index whose serializer comes from
        // BrideVexModel.childSerializers.
        serialDescriptor.addElement("pictureIds", false);
        serialDescriptor.addElement("odometer", false);
        serialDescriptor.addElement("equipmentDetails", false);
        descriptor = serialDescriptor;
    }
}
