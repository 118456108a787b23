/*
 * Translates PushPlatform to and from a structure with a single required element,
 * pushPlatformRegister at index 0, delegated to EndpointSerializer. The static block makes the one
 * instance and then the descriptor naming that element. serialize and deserialize each open the
 * structure, handle element 0 and close it. Decoding marks the element's arrival as bit 1 of a
 * mask, which the PushPlatform constructor checks before assigning the field.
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

public final class PushPlatformSerializer implements GeneratedSerializer {

    public static final PushPlatformSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PushPlatformSerializer serializer = new PushPlatformSerializer();
        instance = serializer;
        // Size 1 fits the one addElement call that follows; passing false records
        // pushPlatformRegister as required, not optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "shared.library.utils.UrlHelper.PushPlatform", serializer, 1
        );
        serialDescriptor.addElement("pushPlatformRegister", false);
        descriptor = serialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The serializer at index 0 here must be the one used for element 0 in serialize and
        // deserialize.
        return new KSerializer[]{EndpointSerializer.Instance};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        PushPlatform self = (PushPlatform) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");

        PluginGeneratedSerialDescriptor serialDesc = descriptor;

        CompositeEncoder output = encoder.beginStructure(serialDesc);

        output.encodeSerializableElement(serialDesc, 0, EndpointSerializer.Instance, self.pushPlatformRegister);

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
        Endpoint pushPlatformRegister = null;

        while (z) {
            // Reads indices until -1 ends the loop. Index 0 decodes the endpoint and sets bit 1,
            // and other indices throw UnknownFieldException. With no element in the input the mask
            // stays 0, and the constructor throws.
            int i = input.decodeElementIndex(serialDesc);
            switch (i) {
                case -1:
                    z = false;
                    break;
                case 0:
                    pushPlatformRegister = (Endpoint) input.decodeSerializableElement(serialDesc, 0, EndpointSerializer.Instance, pushPlatformRegister);
                    index |= 1;

                    break;
                default:
                    throw new UnknownFieldException(i);
            }
        }

        input.endStructure(serialDesc);

        return new PushPlatform(index, pushPlatformRegister);
    }

}
