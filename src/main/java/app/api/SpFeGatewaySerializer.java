/*
 * Converts SpFeGateway to and from any kotlinx.serialization format as a structure of nine
 * required Endpoint elements, defectReports at index 0 through equipmentOdometer at index 8. Index
 * k refers to the same field in the descriptor, childSerializers, serialize and deserialize, so
 * the four must be kept in step. deserialize collects values in any input order, marks each with
 * bit 1 << k and passes the mask with all nine values to the SpFeGateway constructor.
 */
package app.api;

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
import kotlinx.serialization.encoding.CompositeEncoder;
import shared.library.utils.Endpoint;

public final class SpFeGatewaySerializer implements GeneratedSerializer {
    public static final SpFeGatewaySerializer INSTANCE = new SpFeGatewaySerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count 9 must equal the nine addElement calls and the nine childSerializers entries.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.utils.UrlHelper.SpFeGateway", INSTANCE, 9);
        // false means required; the order of these calls sets each index, so inserting a name
        // shifts every later index.
        serialDescriptor.addElement("defectReports", false);
        serialDescriptor.addElement("defectReportsAddPicture", false);
        serialDescriptor.addElement("defectReportsDetails", false);
        serialDescriptor.addElement("defectReportsPicture", false);
        serialDescriptor.addElement("serviceBookingAcceptProposal", false);
        serialDescriptor.addElement("serviceBookings", false);
        // melraDex is index 6, bit 64 in the decode mask.
        serialDescriptor.addElement("melraDex", false);
        serialDescriptor.addElement("serviceBookingDetails", false);
        // Last element, index 8; its bit is 256.
        serialDescriptor.addElement("equipmentOdometer", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        EndpointSerializer endpointSerializer = EndpointSerializer.Instance;
        // Nine identical entries, matched to indices 0 to 8.
        return new KSerializer[]{endpointSerializer, endpointSerializer, endpointSerializer, endpointSerializer, endpointSerializer, endpointSerializer, endpointSerializer, endpointSerializer, endpointSerializer};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        SpFeGateway spFeGateway = (SpFeGateway) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // A null encoder or value throws here, before the structure is opened.
        Intrinsics.checkNotNullParameter(spFeGateway, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        // Every element write must fall between this call and endStructure below, using the same
        // descriptor.
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        EndpointSerializer endpointSerializer = EndpointSerializer.Instance;
        // Written in index order; each field uses the name registered for its index.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, endpointSerializer, spFeGateway.defectReports);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, endpointSerializer, spFeGateway.defectReportsAddPicture);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 2, endpointSerializer, spFeGateway.defectReportsDetails);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 3, endpointSerializer, spFeGateway.defectReportsPicture);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 4, endpointSerializer, spFeGateway.serviceBookingAcceptProposal);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 5, endpointSerializer, spFeGateway.serviceBookings);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 6, endpointSerializer, spFeGateway.melraDex);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 7, endpointSerializer, spFeGateway.serviceBookingDetails);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 8, endpointSerializer, spFeGateway.equipmentOdometer);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int index;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Result ignored: decoding always takes the loop, which accepts the nine elements in any
        // order.
        compositeDecoder.decodeSequentially();
        // Each local stays null until its index is decoded.
        Endpoint endpoint = null;
        // Each decoded field sets its bit in the mask checked by the constructor.
        int i = 0;
        Endpoint endpoint2 = null;
        Endpoint endpoint3 = null;
        Endpoint endpoint4 = null;
        Endpoint endpoint5 = null;
        Endpoint endpoint6 = null;
        Endpoint endpoint7 = null;
        Endpoint endpoint8 = null;
        Endpoint endpoint9 = null;
        boolean reading = true;
        while (reading) {
            // Yields the next element index from the input, or -1 when none remain.
            index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    // Clearing the flag and continuing ends the loop without another index
                    // request.
                    reading = false;
                    continue;
                case 0:
                    // The current value is passed back in, so a repeated defectReports key decodes
                    // again; OR-ing bit 1 twice changes nothing.
                    endpoint = (Endpoint) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, EndpointSerializer.Instance, endpoint);
                    i |= 1;
                    continue;
                case 1:
                    endpoint2 = (Endpoint) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, EndpointSerializer.Instance, endpoint2);
                    i |= 2;
                    continue;
                case 2:
                    endpoint3 = (Endpoint) compositeDecoder.decodeSerializableElement(serialDescriptor, 2, EndpointSerializer.Instance, endpoint3);
                    i |= 4;
                    continue;
                case 3:
                    endpoint4 = (Endpoint) compositeDecoder.decodeSerializableElement(serialDescriptor, 3, EndpointSerializer.Instance, endpoint4);
                    i |= 8;
                    continue;
                case 4:
                    endpoint5 = (Endpoint) compositeDecoder.decodeSerializableElement(serialDescriptor, 4, EndpointSerializer.Instance, endpoint5);
                    i |= 16;
                    continue;
                case 5:
                    endpoint6 = (Endpoint) compositeDecoder.decodeSerializableElement(serialDescriptor, 5, EndpointSerializer.Instance, endpoint6);
                    i |= 32;
                    continue;
                case 6:
                    endpoint7 = (Endpoint) compositeDecoder.decodeSerializableElement(serialDescriptor, 6, EndpointSerializer.Instance, endpoint7);
                    i |= 64;
                    continue;
                case 7:
                    endpoint8 = (Endpoint) compositeDecoder.decodeSerializableElement(serialDescriptor, 7, EndpointSerializer.Instance, endpoint8);
                    // Index 7, serviceBookingDetails, sets 128.
                    i |= 128;
                    continue;
                case 8:
                    endpoint9 = (Endpoint) compositeDecoder.decodeSerializableElement(serialDescriptor, 8, EndpointSerializer.Instance, endpoint9);
                    // Bit 256 is the highest; all nine present give 511.
                    i |= 256;
                    continue;
                default:
                    // Anything beyond 8 is unknown to this descriptor and aborts decoding with
                    // that index.
                    throw new UnknownFieldException(index);
            }
        }
        // Closes the structure after the loop ends at -1, before the object is built.
        compositeDecoder.endStructure(serialDescriptor);
        // Mask and values go to the constructor in index order. Example: input without
        // serviceBookings (index 5, bit 32) yields 479.
        return new SpFeGateway(i, endpoint, endpoint2, endpoint3, endpoint4, endpoint5, endpoint6, endpoint7, endpoint8, endpoint9);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
