/*
 * Encodes and decodes FmpAdmin with kotlinx.serialization as a one-element structure whose only
 * element, profileChangePassword, is handled by EndpointSerializer. The static block creates the
 * descriptor and the singleton Instance together. Decoding loops over element indexes until the
 * decoder reports none left, records a seen bit, and builds FmpAdmin from that bit and the decoded
 * endpoint. Encoding writes the endpoint at index 0 between beginStructure and endStructure.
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

import shared.library.utils.Endpoint;

public final class FmpAdminSerializer implements GeneratedSerializer {
    public static final FmpAdminSerializer Instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array position matches the element index, so profileChangePassword at index 0 uses
        // EndpointSerializer.
        return new KSerializer[] { EndpointSerializer.Instance };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final SerialDescriptor descriptor = FmpAdminSerializer.descriptor;
        final CompositeDecoder c = decoder.beginStructure(descriptor);
        ((CompositeDecoder)c).decodeSequentially();
        int n = 1;
        // n2 collects the seen bits; the FmpAdmin constructor throws when bit 0 is still clear.
        int n2 = 0;
        Endpoint endpoint = null;
        while (n != 0) {
            final int decodeElementIndex = ((CompositeDecoder)c).decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which signals the end of the structure.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                }
                endpoint = (Endpoint)((CompositeDecoder)c).decodeSerializableElement(descriptor, 0, (KSerializer)EndpointSerializer.Instance, (Object)endpoint);
                // This marks profileChangePassword as read; a repeated element sets the same bit
                // again and keeps the newer endpoint.
                n2 |= 1;
            }
            else {
                n = 0;
            }
        }
        ((CompositeDecoder)c).endStructure(descriptor);
        // Example: an empty structure reaches here with n2 = 0 and endpoint null, so the
        // constructor reports profileChangePassword as missing.
        return new FmpAdmin(n2, endpoint);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        // The cast runs before the null checks, so a value of another type fails with
        // ClassCastException.
        final FmpAdmin fmpAdmin = (FmpAdmin)o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(fmpAdmin, "value");
        final SerialDescriptor descriptor = FmpAdminSerializer.descriptor;
        final CompositeEncoder c = encoder.beginStructure(descriptor);
        ((CompositeEncoder)c).encodeSerializableElement(descriptor, 0, (KSerializer)EndpointSerializer.Instance, (Object)fmpAdmin.profileChangePassword);
        ((CompositeEncoder)c).endStructure(descriptor);
    }

    static {
        // Instance is assigned inside the argument list, so the singleton and descriptor exist
        // together; 1 is the element count.
        descriptor = new PluginGeneratedSerialDescriptor("shared.library.utils.UrlHelper.FmpAdmin", Instance = new FmpAdminSerializer(), 1);
        // false marks the element as required, which matches the bit check in the FmpAdmin
        // constructor.
        descriptor.addElement("profileChangePassword", false);
    }
}
