/*
 * Converts CiamAuth to and from any kotlinx.serialization format as a structure of two Endpoint
 * elements, ciamIssuer at index 0 and ciamToken at index 1. serialize writes both in index order,
 * while deserialize accepts them in any order, records each in a bit mask and leaves the CiamAuth
 * constructor to reject a structure missing either.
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

public final class CiamAuthSerializer implements GeneratedSerializer {
    public static final CiamAuthSerializer INSTANCE = new CiamAuthSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The count 2 must equal the number of addElement calls; the first argument is the serial
        // name the descriptor reports.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.utils.UrlHelper.CiamAuth", INSTANCE, 2);
        // false makes the element non-optional; its position, index 0, is what serialize and
        // deserialize use for ciamIssuer.
        serialDescriptor.addElement("ciamIssuer", false);
        serialDescriptor.addElement("ciamToken", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        EndpointSerializer endpointSerializer = EndpointSerializer.Instance;
        // One entry per element index; both use the same Endpoint serializer.
        return new KSerializer[]{endpointSerializer, endpointSerializer};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        CiamAuth ciamAuth = (CiamAuth) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(ciamAuth, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        // Elements must be written between beginStructure and endStructure, with the same
        // descriptor passed to each call.
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        EndpointSerializer endpointSerializer = EndpointSerializer.Instance;
        compositeEncoder.encodeSerializableElement(serialDescriptor, 0, endpointSerializer, ciamAuth.ciamIssuer);
        compositeEncoder.encodeSerializableElement(serialDescriptor, 1, endpointSerializer, ciamAuth.ciamToken);
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        int index;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // The result is discarded, so decoding always runs through the index loop below, which
        // handles elements in any order.
        compositeDecoder.decodeSequentially();
        // Each decoded field sets its bit in the mask checked by the constructor.
        int i = 0;
        Endpoint endpoint = null;
        Endpoint endpoint2 = null;
        boolean reading = true;
        while (reading) {
            index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's signal that no elements remain.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The earlier value is passed back for a repeated key; setting the same bit again
                // leaves the mask unchanged.
                endpoint = (Endpoint) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, EndpointSerializer.Instance, endpoint);
                i |= 1;
            } else {
                if (index != 1) {
                    // Any index other than -1, 0 or 1 aborts decoding.
                    throw new UnknownFieldException(index);
                }
                endpoint2 = (Endpoint) compositeDecoder.decodeSerializableElement(serialDescriptor, 1, EndpointSerializer.Instance, endpoint2);
                i |= 2;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // Only ciamToken present gives mask 2, which the constructor rejects.
        return new CiamAuth(i, endpoint, endpoint2);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
