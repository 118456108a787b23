/*
 * Encodes and decodes DaldaRen with kotlinx.serialization and hands the chatFeature element to
 * EndpointSerializer. The static block creates the descriptor and the singleton Instance in one
 * step. Both serialize and deserialize open a structure on that descriptor and close it
 * afterwards. Decoding loops over element indexes, records in a bit mask which ones it read, and
 * passes the mask to the DaldaRen constructor, which enforces the required field.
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

/**
 * Reads and writes DaldaRen as a structure with one required element, chatFeature, handled by
 * EndpointSerializer.
 */
public final class DaldaRenSerializer implements GeneratedSerializer {
    public static final DaldaRenSerializer Instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array position matches the descriptor's element index, so element 0, chatFeature, uses
        // EndpointSerializer.
        return new KSerializer[] { EndpointSerializer.Instance };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final SerialDescriptor descriptor = DaldaRenSerializer.descriptor;
        final CompositeDecoder c = decoder.beginStructure(descriptor);
        ((CompositeDecoder)c).decodeSequentially();
        // n stays 1 while elements remain; n2 accumulates the seen bits that the constructor
        // checks.
        int n = 1;
        int n2 = 0;
        Endpoint endpoint = null;
        while (n != 0) {
            final int decodeElementIndex = ((CompositeDecoder)c).decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, which means the input has no more elements and
            // ends the loop.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    // Any index other than 0 names an element this one-element descriptor lacks,
                    // so decoding fails at once.
                    throw new UnknownFieldException(decodeElementIndex);
                }
                // The current endpoint is passed as the previous value, so if chatFeature appears
                // twice, the later read replaces the earlier one.
                endpoint = (Endpoint)((CompositeDecoder)c).decodeSerializableElement(descriptor, 0, (KSerializer)EndpointSerializer.Instance, (Object)endpoint);
                // Bit 0 records that chatFeature was read. If it stays 0, the DaldaRen
                // constructor throws for the missing field.
                n2 |= 1;
            }
            else {
                n = 0;
            }
        }
        ((CompositeDecoder)c).endStructure(descriptor);
        // Example: input containing chatFeature gives n2 = 1 and a built object, while an empty
        // structure gives n2 = 0 with endpoint null, and the constructor throws.
        return new DaldaRen(n2, endpoint);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        // The cast runs before the null checks, so a value of another type fails with
        // ClassCastException rather than the value check.
        final DaldaRen daldaRen = (DaldaRen)o;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(daldaRen, "value");
        final SerialDescriptor descriptor = DaldaRenSerializer.descriptor;
        final CompositeEncoder c = encoder.beginStructure(descriptor);
        ((CompositeEncoder)c).encodeSerializableElement(descriptor, 0, (KSerializer)EndpointSerializer.Instance, (Object)daldaRen.chatFeature);
        ((CompositeEncoder)c).endStructure(descriptor);
    }

    static {
        // Instance is assigned inside the constructor argument, so the singleton and the
        // descriptor exist together after class initialisation; 1 is the element count, and the
        // string is the serial name formats see.
        descriptor = new PluginGeneratedSerialDescriptor("shared.library.utils.UrlHelper.DaldaRen", Instance = new DaldaRenSerializer(), 1);
        // false marks chatFeature as required, matching the bit check in DaldaRen.
        descriptor.addElement("chatFeature", false);
    }
}
