/*
 * Encodes and decodes Endpoint as a structure with one required string element named path, which
 * maps to the url field in both directions. The static block creates the descriptor and the
 * singleton Instance together. deserialize loops over element indexes, reads the string at index
 * 0, records it in a seen mask, and passes the mask to the Endpoint constructor. The DaldaRen and
 * FmpAdmin serializers in this package reuse Instance for their Endpoint elements.
 */
package app.api;

import kotlinx.serialization.encoding.CompositeEncoder;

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

import shared.library.utils.Endpoint;

public final class EndpointSerializer implements GeneratedSerializer {
    public static final EndpointSerializer Instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The single child is the string serializer, for element 0, path.
        return new KSerializer[] { StringSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final SerialDescriptor descriptor = EndpointSerializer.descriptor;
        final CompositeDecoder c = decoder.beginStructure(descriptor);
        ((CompositeDecoder)c).decodeSequentially();
        // n keeps the loop running, and n2 becomes the seen mask given to the Endpoint
        // constructor.
        int n = 1;
        int n2 = 0;
        String stringElement = null;
        while (n != 0) {
            final int decodeElementIndex = ((CompositeDecoder)c).decodeElementIndex(descriptor);
            if (decodeElementIndex != -1) {
                // Only index 0 exists, so any other index fails decoding with
                // UnknownFieldException.
                if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // The path is read as a plain string element with no nested serializer; if it
                // appears more than once, the last value is kept.
                stringElement = ((CompositeDecoder)c).decodeStringElement(descriptor, 0);
                n2 |= 1;
            }
            else {
                n = 0;
            }
        }
        ((CompositeDecoder)c).endStructure(descriptor);
        // Example: input with a path gives n2 = 1 and that string, while an empty structure gives
        // n2 = 0 and a null string.
        return new Endpoint(n2, stringElement);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final Endpoint endpoint = (Endpoint)o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(endpoint, "value");
        final SerialDescriptor descriptor = EndpointSerializer.descriptor;
        final CompositeEncoder c = encoder.beginStructure(descriptor);
        ((CompositeEncoder)c).encodeStringElement(descriptor, 0, endpoint.url);
        ((CompositeEncoder)c).endStructure(descriptor);
    }

    static {
        // Instance is assigned inside the argument list, so the singleton and descriptor are
        // created together; 1 is the element count.
        descriptor = new PluginGeneratedSerialDescriptor("shared.library.utils.UrlHelper.Endpoint", Instance = new EndpointSerializer(), 1);
        // The serialized name is path even though the Java field is url, so input must use path;
        // false marks the element as required.
        descriptor.addElement("path", false);
    }
}
