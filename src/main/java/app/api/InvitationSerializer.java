/*
 * Reads and writes Invitation as a structure holding one required element, invitationCodeLogin at
 * index 0, whose value EndpointSerializer handles. The static block builds the shared instance and
 * then the descriptor that names the element. Serialize and deserialize both work inside a
 * beginStructure and endStructure pair. While decoding, a bit mask records whether the element
 * arrived, and the Invitation constructor refuses a mask without bit 1.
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

public final class InvitationSerializer implements GeneratedSerializer {

    public static final InvitationSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        InvitationSerializer serializer = new InvitationSerializer();
        instance = serializer;
        // A size of 1 matches the single addElement call, and the false flag makes the element
        // required.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "shared.library.utils.UrlHelper.Invitation", serializer, 1
        );
        serialDescriptor.addElement("invitationCodeLogin", false);
        descriptor = serialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 0 is the same EndpointSerializer used for element 0 when encoding and decoding.
        return new KSerializer[]{EndpointSerializer.Instance};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Invitation self = (Invitation) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");

        PluginGeneratedSerialDescriptor serialDesc = descriptor;

        CompositeEncoder output = encoder.beginStructure(serialDesc);

        output.encodeSerializableElement(serialDesc, 0, EndpointSerializer.Instance, self.invitationCodeLogin);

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
        Endpoint invitationCodeLogin = null;

        while (z) {
            // Each pass asks for the next element index: -1 ends the loop, 0 decodes the endpoint
            // and sets bit 1, and anything else throws UnknownFieldException. Input containing no
            // element yields mask 0, and the constructor throws.
            int i = input.decodeElementIndex(serialDesc);
            switch (i) {
                case -1:
                    z = false;
                    break;
                case 0:
                    invitationCodeLogin = (Endpoint) input.decodeSerializableElement(serialDesc, 0, EndpointSerializer.Instance, invitationCodeLogin);
                    index |= 1;

                    break;
                default:
                    throw new UnknownFieldException(i);
            }
        }

        input.endStructure(serialDesc);

        return new Invitation(index, invitationCodeLogin);
    }

}
