/*
 * Converts DepartureScheduling to and from any kotlinx.serialization format as a structure of six
 * required Endpoint elements. The static descriptor assigns names and indices, childSerializers
 * gives the Endpoint serializer for each, and serialize writes the six fields in index order.
 * deserialize reads elements in whatever order the decoder yields them, keeps each in its own
 * local, sets one mask bit per index and hands mask and values to the DepartureScheduling
 * constructor.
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

public final class DepartureSchedulingSerializer implements GeneratedSerializer {
    public static final DepartureSchedulingSerializer INSTANCE = new DepartureSchedulingSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count 6 must equal the number of addElement calls below and the length of the
        // childSerializers array.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.utils.UrlHelper.DepartureScheduling", INSTANCE, 6);
        // false marks each element as required. Call order fixes the indices, from departure at 0
        // to ralmeZaStatus at 5.
        serialDescriptor.addElement("departure", false);
        serialDescriptor.addElement("departureCancel", false);
        serialDescriptor.addElement("departureList", false);
        serialDescriptor.addElement("departures", false);
        serialDescriptor.addElement("ralmeZa", false);
        serialDescriptor.addElement("ralmeZaStatus", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        EndpointSerializer endpointSerializer = EndpointSerializer.Instance;
        // Six entries, one per index 0 to 5, all the same Endpoint serializer.
        return new KSerializer[]{endpointSerializer, endpointSerializer, endpointSerializer, endpointSerializer, endpointSerializer, endpointSerializer};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DepartureScheduling departureScheduling = (DepartureScheduling) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // Throws for a null encoder or value before anything is written.
        Intrinsics.checkNotNullParameter(departureScheduling, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        EndpointSerializer endpointSerializer = EndpointSerializer.Instance;
        // Fields go out in index order, 0 to 5, each under the descriptor's name for that index.
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, endpointSerializer, departureScheduling.departure);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, endpointSerializer, departureScheduling.departureCancel);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 2, endpointSerializer, departureScheduling.departureList);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 3, endpointSerializer, departureScheduling.departures);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 4, endpointSerializer, departureScheduling.ralmeZa);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 5, endpointSerializer, departureScheduling.ralmeZaStatus);
        // Closes the structure opened by beginStructure; must come after the last element.
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int index;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Its result is ignored, so the loop below is the only decoding path and input order does
        // not matter.
        compositeDecoder.decodeSequentially();
        // Each decoded field sets its bit in the mask checked by the constructor.
        int i = 0;
        Endpoint endpoint = null;
        Endpoint endpoint2 = null;
        Endpoint endpoint3 = null;
        Endpoint endpoint4 = null;
        Endpoint endpoint5 = null;
        Endpoint endpoint6 = null;
        boolean reading = true;
        while (reading) {
            // Returns the next element's index from the input, or -1 once the structure has no
            // more elements.
            index = compositeDecoder.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    // Ends the loop; continue rechecks the flag, so no further index is requested.
                    reading = false;
                    continue;
                case 0:
                    // Index k sets bit 1 << k, so here 1 for departure; a second departure key
                    // decodes again with the current value passed in.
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
                    // Highest bit, 32; with all six present the mask is 63.
                    i |= 32;
                    continue;
                default:
                    // Indices past 5 match no element in the descriptor, so decoding stops with an
                    // error naming the index.
                    throw new UnknownFieldException(index);
            }
        }
        // Called only after the loop ends at -1, closing the structure before the object is built.
        compositeDecoder.endStructure(serialDescriptor);
        // Absent elements are null with their bits clear. If ralmeZa (bit 16) is missing,
        // the mask is 47.
        return new DepartureScheduling(i, endpoint, endpoint2, endpoint3, endpoint4, endpoint5, endpoint6);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
