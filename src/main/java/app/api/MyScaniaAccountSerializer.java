/*
 * Encodes and decodes the one-field profile holder as a structure whose only element, profile at
 * index 0, is required and handled by EndpointSerializer. The static block creates the shared
 * instance before the descriptor, which lists that element. Both directions wrap their work in
 * beginStructure and endStructure. Decoding sets bit 1 of a mask when profile arrives and hands
 * the mask to the constructor, which throws if the bit is missing.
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

public final class MyScaniaAccountSerializer implements GeneratedSerializer {

    public static final MyScaniaAccountSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        MyScaniaAccountSerializer serializer = new MyScaniaAccountSerializer();
        instance = serializer;
        // The element count of 1 agrees with the one addElement call, and false makes profile a
        // required element.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "shared.library.utils.UrlHelper.MyScaniaAccount", serializer, 1
        );
        serialDescriptor.addElement("profile", false);
        descriptor = serialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Position 0 holds the serializer that the encode and decode paths use for element 0.
        return new KSerializer[]{EndpointSerializer.Instance};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MyScaniaAccount self = (MyScaniaAccount) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");

        PluginGeneratedSerialDescriptor serialDesc = descriptor;

        CompositeEncoder output = encoder.beginStructure(serialDesc);

        output.encodeSerializableElement(serialDesc, 0, EndpointSerializer.Instance, self.profile);

        output.endStructure(serialDesc);
    }


    @Override
    public final KSerializer[] typeParametersSerializers() { return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public Object deserialize(Decoder decoder) {

        Intrinsics.checkNotNullParameter(decoder, "decoder");
        SerialDescriptor serialDesc = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDesc);

        input.decodeSequentially();

        boolean z = true;
        int index = 0;
        Endpoint profile = null;

        while (z) {
            // The loop runs until the decoder reports -1. Index 0 decodes profile and sets bit 1,
            // while any other index throws UnknownFieldException. An empty structure leaves the
            // mask at 0, which the constructor rejects.
            int i = input.decodeElementIndex(serialDesc);
            switch (i) {
                case -1:
                    z = false;
                    break;
                case 0:
                    profile = (Endpoint) input.decodeSerializableElement(serialDesc, 0, EndpointSerializer.Instance, profile);
                    index |= 1;

                    break;
                default:
                    throw new UnknownFieldException(i);
            }
        }

        input.endStructure(serialDesc);

        return new MyScaniaAccount(index, profile);
    }

}
