/*
 * Encodes and decodes PushTokenDTO as a structure of two strings, with pushTokenProvider at index
 * 0 and pushToken at index 1. The static block creates the single instance and its descriptor. The
 * descriptor's element order fixes the indices that both deserialize and serialize use.
 * deserialize records each element it reads in a bit mask and leaves the required-field check to
 * the PushTokenDTO mask constructor.
 */
package app.pushnotifications;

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

public final class PushTokenDTOSerializer implements GeneratedSerializer {

    public static final PushTokenDTOSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PushTokenDTOSerializer pushTokenDTOSerializer = new PushTokenDTOSerializer();
        instance = pushTokenDTOSerializer;
        // The serial name given here identifies the type in encoded form, independent of the Java
        // package; 2 is the element count.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.pushnotifications.domain.PushTokenDTO", pushTokenDTOSerializer, 2);
        // false marks both elements as not optional, which matches the two-bit check in
        // PushTokenDTO.
        pluginGeneratedSerialDescriptor.addElement("pushTokenProvider", false);
        pluginGeneratedSerialDescriptor.addElement("pushToken", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        // One StringSerializer serves both elements, in descriptor order.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[]{stringSerializer, stringSerializer};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        // The returned flag is not used, so decoding always goes through the index loop below,
        // which accepts the elements in any order.
        compositeDecoder.decodeSequentially();
        boolean decoding = true;
        String pushTokenProvider = null;
        String pushToken = null;
        int seenMask = 0;
        while (decoding) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop. Any index above 1 is rejected
            // with UnknownFieldException.
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                pushTokenProvider = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                seenMask |= 1;
            } else if (index == 1) {
                pushToken = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                seenMask |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        // A missing element leaves its bit clear and its value null, and the constructor then
        // throws the missing-field error.
        return new PushTokenDTO(seenMask, pushTokenProvider, pushToken);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        PushTokenDTO pushTokenDTO = (PushTokenDTO) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(pushTokenDTO, "value");
        PluginGeneratedSerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // Both elements are always written, in index order 0 then 1.
        compositeEncoder.encodeStringElement(serialDescriptor, 0, pushTokenDTO.pushTokenProvider);
        compositeEncoder.encodeStringElement(serialDescriptor, 1, pushTokenDTO.pushToken);
        compositeEncoder.endStructure(serialDescriptor);
    }
}
