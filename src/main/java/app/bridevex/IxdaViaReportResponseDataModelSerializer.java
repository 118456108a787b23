/*
 * Converts IxdaViaReportResponseDataModel to and from a one-element structure holding defectRef.
 * Decoding notes in bit 0x1 whether defectRef arrived, and the model's mask constructor replaces a
 * missing value with an empty string. Encoding drops an empty defectRef unless the encoder wants
 * defaults written. Together the two paths round-trip: an empty reference is left out on write and
 * comes back empty on read.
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

/**
 * Serializer for IxdaViaReportResponseDataModel, which has a single optional element, defectRef.
 */
public final class IxdaViaReportResponseDataModelSerializer implements GeneratedSerializer {
    /**
     * Must appear before the static block, which passes it to the descriptor.
     */
    public static final IxdaViaReportResponseDataModelSerializer INSTANCE = new IxdaViaReportResponseDataModelSerializer();
    
    public static final PluginGeneratedSerialDescriptor descriptor;
    
    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
    
    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
    
    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { StringSerializer.INSTANCE };
    }
    
    @Override
    public final Object deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // The result is ignored; every element is read through the loop.
        beginStructure.decodeSequentially();
        int i = 1;
        String defectRef = null;
        int n = 0;
        // The loop ends when decodeElementIndex returns -1; index 0 is the only known element, and
        // any other index throws UnknownFieldException.
        while (i != 0) {
            final int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
            if (decodeElementIndex == -1) {
                i = 0;
            }
            else {
                if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                defectRef = beginStructure.decodeStringElement(descriptor, 0);
                // Sets the presence bit. If the loop ends without index 0, n stays 0 and the model
                // sets defectRef to an empty string.
                n |= 0x1;
            }
        }
        beginStructure.endStructure(descriptor);
        return new IxdaViaReportResponseDataModel(n, defectRef);
    }
    
    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final IxdaViaReportResponseDataModel ixdaViaReportResponseDataModel = (IxdaViaReportResponseDataModel) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(ixdaViaReportResponseDataModel, "value");
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        // Checked first, so an encoder with defaults turned on always receives defectRef.
        final boolean encodeDefaults = beginStructure.shouldEncodeElementDefault(descriptor, 0);
        final String defectRef = ixdaViaReportResponseDataModel.defectRef;
        // Example: with defaults off, an empty defectRef writes nothing and the structure stays
        // empty; any other value is written at index 0.
        if (encodeDefaults || !Intrinsics.areEqual(defectRef, "")) {
            beginStructure.encodeStringElement(descriptor, 0, defectRef);
        }
        beginStructure.endStructure(descriptor);
    }
    
    static {
        final PluginGeneratedSerialDescriptor serializer = new PluginGeneratedSerialDescriptor("shared.library.brideVex.domain.IxdaViaReportResponseDataModel", INSTANCE, 1);
        // Marked optional (true), which matches the empty-string default that the model
        // constructor applies.
        serializer.addElement("defectRef", true);
        descriptor = serializer;
    }
}
