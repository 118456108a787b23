/*
 * Converts IxdaViaReportDTO to and from the kotlinx.serialization encoder model. A static
 * initializer builds the single INSTANCE and a two-element descriptor that every call shares.
 * serialize writes data at index 0 and then the boolean at index 1. deserialize accepts elements
 * in whatever order the decoder yields them and records each in a bit mask, which the DTO's mask
 * constructor checks for completeness.
 */
package app.bridevex;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for IxdaViaReportDTO with two elements, "data" at index 0 and "isSuccesful" at
 * index 1.
 */
public final class IxdaViaReportDTOSerializer implements GeneratedSerializer {

    public static final IxdaViaReportDTOSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        IxdaViaReportDTOSerializer serializer = new IxdaViaReportDTOSerializer();
        INSTANCE = serializer;
        // The final argument 2 must match the number of addElement calls below; element indices
        // follow the order of those calls.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("shared.library.brideVex.domain.IxdaViaReportDTO", serializer, 2);
        // The false flag registers the element as required, not optional.
        desc.addElement("data", false);
        desc.addElement("isSuccesful", false);
        descriptor = desc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Positions must line up with the descriptor indices: data first, then the boolean.
        return new KSerializer[] {
            IxdaViaReportResponseDataModelSerializer.INSTANCE,
            kotlinx.serialization.internal.BooleanSerializer.INSTANCE
        };
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        IxdaViaReportDTO value = (IxdaViaReportDTO) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeSerializableElement(desc, 0, IxdaViaReportResponseDataModelSerializer.INSTANCE, value.data);
        output.encodeBooleanElement(desc, 1, value.isSuccesful);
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
        // The returned flag is not used, so decoding always goes through the index loop below.
        input.decodeSequentially();
        int bitMask = 0;
        boolean isSuccesful = false;
        IxdaViaReportResponseDataModel data = null;
        boolean decoding = true;
        while (decoding) {
            int idx = input.decodeElementIndex(desc);
            // -1 marks the end of the structure
            if (idx == -1) {
                decoding = false;
            } else if (idx != 0) {
                if (idx != 1) {
                    // Any index other than 0, 1 or -1 names an element this descriptor does not
                    // declare, and decoding stops with an exception.
                    throw new UnknownFieldException(idx);
                } else {
                    isSuccesful = input.decodeBooleanElement(desc, 1);
                    bitMask |= 2;
                }
            } else {
                // Passes the previously decoded value back to the decoder, which is null the first
                // time data appears.
                data = (IxdaViaReportResponseDataModel) input.decodeSerializableElement(desc, 0, IxdaViaReportResponseDataModelSerializer.INSTANCE, data);
                bitMask |= 1;
            }
        }
        input.endStructure(desc);
        // A mask of 3 builds the object; if, say, only isSuccesful arrived, the mask is 2 and the
        // constructor throws a missing-field exception.
        return new IxdaViaReportDTO(bitMask, data, isSuccesful);
    }
}
