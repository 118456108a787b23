/*
 * Converts AdminFacade to and from a structure with one required element, addressBookList at index
 * 0, whose value EndpointSerializer handles. The static block creates the single instance and then
 * the descriptor. Serialize and deserialize both open the structure, handle element 0 and close
 * it, in that order. Decoding records in a bit mask whether the element arrived, and the
 * AdminFacade constructor checks that mask.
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

public final class AdminFacadeSerializer implements GeneratedSerializer {

    public static final AdminFacadeSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        // The descriptor is built with this serializer and a size of 1. The one addElement call
        // takes index 0, and false marks the element as required.
        AdminFacadeSerializer serializer = new AdminFacadeSerializer();
        instance = serializer;
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                "shared.library.utils.UrlHelper.AdminFacade", serializer, 1
        );
        serialDescriptor.addElement("addressBookList", false);
        descriptor = serialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slot 0 must be the serializer that serialize and deserialize use for element 0.
        return new KSerializer[]{EndpointSerializer.Instance};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AdminFacade self = (AdminFacade) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(self, "value");

        PluginGeneratedSerialDescriptor serialDesc = descriptor;

        CompositeEncoder output = encoder.beginStructure(serialDesc);

        output.encodeSerializableElement(serialDesc, 0, EndpointSerializer.Instance, self.addressBookList);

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
        Endpoint addressBookList = null;

        // Reads element indices until the decoder returns -1. Index 0 is decoded with the previous
        // value passed in and sets bit 1, and any other index throws UnknownFieldException. Input
        // with no elements leaves the mask at 0, so the constructor throws.
        while (z) {
            int i = input.decodeElementIndex(serialDesc);
            switch (i) {
                case -1:
                    z = false;
                    break;
                case 0:
                    addressBookList = (Endpoint) input.decodeSerializableElement(serialDesc, 0, EndpointSerializer.Instance, addressBookList);
                    index |= 1;

                    break;
                default:
                    throw new UnknownFieldException(i);
            }
        }

        input.endStructure(serialDesc);

        return new AdminFacade(index, addressBookList);
    }

}
