/*
 * Converts ControllingUser to and from kotlinx.serialization form through one shared instance. The
 * static block registers a descriptor with two required elements, isCurrentUser at index 0 and
 * staffName at index 1. serialize writes them in that order. deserialize accepts them in whatever
 * order the decoder reports, records each in a bit mask, and leaves the check for missing fields
 * to the ControllingUser constructor.
 */
package featureconfig.data;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class ControllingUserSerializer implements GeneratedSerializer {
    public static final ControllingUserSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        final ControllingUserSerializer instance = new ControllingUserSerializer();
        INSTANCE = instance;
        // This serial name, not the class name, identifies the type in encoded data; the element
        // count 2 must match the two addElement calls below.
        final PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("shared.library.tortador.startstop.domain.ControllingUser", instance, 2);
        descriptor2.addElement("isCurrentUser", false);
        descriptor2.addElement("staffName", false);
        descriptor = descriptor2;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return ControllingUserSerializer.descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[] { BooleanSerializer.INSTANCE, StringSerializer.INSTANCE };
    }

    @Override
    public Object deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
        // The result is ignored, so the index-driven loop below runs even for decoders that
        // support sequential reading.
        beginStructure.decodeSequentially();
        String stringElement = null;
        boolean b2 = true;
        int n = 0;
        boolean booleanElement = false;
        while (b2) {
            // -1 ends the structure. Index 0 reads the boolean and sets bit 1, index 1 reads the
            // string and sets bit 2, and any other index throws UnknownFieldException. Example:
            // input holding only staffName leaves the mask at 2, which the constructor rejects.
            final int elementIndex = beginStructure.decodeElementIndex(descriptor);
            if (elementIndex != -1) {
                if (elementIndex != 0) {
                    if (elementIndex != 1) {
                        throw new UnknownFieldException(elementIndex);
                    }
                    stringElement = beginStructure.decodeStringElement(descriptor, 1);
                    n |= 0x2;
                }
                else {
                    booleanElement = beginStructure.decodeBooleanElement(descriptor, 0);
                    n |= 0x1;
                }
            }
            else {
                b2 = false;
            }
        }
        beginStructure.endStructure(descriptor);
        // The argument order differs from the public constructor: mask first, then staffName, then
        // isCurrentUser.
        return new ControllingUser(n, stringElement, booleanElement);
    }

    @Override
    public void serialize(final Encoder encoder, final Object o) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(o, "value");
        final ControllingUser controllingUser = (ControllingUser)o;
        final SerialDescriptor descriptor = this.getDescriptor();
        final CompositeEncoder beginStructure = encoder.beginStructure(descriptor);
        final CompositeEncoder elementEncoder = (CompositeEncoder)beginStructure;
        elementEncoder.encodeBooleanElement(descriptor, 0, controllingUser.isCurrentUser);
        elementEncoder.encodeStringElement(descriptor, 1, controllingUser.staffName);
        beginStructure.endStructure(descriptor);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }
}
