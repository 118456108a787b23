/*
 * Converts TruckChargingSpeed to and from kotlinx.serialization formats using two int elements,
 * minPower and maxPower. Unlike the DTO serializers, these elements are plain ints that are not
 * wrapped as nullable. deserialize records which elements it read in a bitmask and hands that mask
 * to the TruckChargingSpeed constructor together with the values.
 */
package app.chargepoints;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class TruckChargingSpeedSerializer implements GeneratedSerializer<TruckChargingSpeed> {
    public static final TruckChargingSpeedSerializer INSTANCE = new TruckChargingSpeedSerializer();
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public KSerializer<?>[] childSerializers() {
        // Neither entry is nullable, so a null value for either element cannot be decoded through
        // these serializers.
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    static {
        // INSTANCE is initialised earlier in the class text, so it is already set when it is
        // passed here.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.chargepoints.domain.TruckChargingSpeed", INSTANCE, 2);
        pluginGeneratedSerialDescriptor.addElement("minPower", false);
        pluginGeneratedSerialDescriptor.addElement("maxPower", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public TruckChargingSpeed deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeDecoder structuredDecoder = decoder.beginStructure(descriptor2);
        structuredDecoder.decodeSequentially();
        boolean decoding = true;
        // Both values start at 0. If an element never arrives, only the missing bit in seen
        // distinguishes it from a real 0.
        int maxPower = 0;
        int minPower = 0;
        int seen = 0;
        while (decoding) {
            int index = structuredDecoder.decodeElementIndex(descriptor2);
            if (index == -1) {
                decoding = false;
            } else if (index == 0) {
                // decodeIntElement reads a primitive int, and bit 1 is set for minPower.
                minPower = structuredDecoder.decodeIntElement(descriptor2, 0);
                seen |= 1;
            } else {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                maxPower = structuredDecoder.decodeIntElement(descriptor2, 1);
                seen |= 2;
            }
        }
        structuredDecoder.endStructure(descriptor2);
        // The mask goes to the constructor along with both values, even when one of them is
        // missing.
        return new TruckChargingSpeed(seen, minPower, maxPower);
    }

    @Override
    public void serialize(Encoder encoder, TruckChargingSpeed value) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        PluginGeneratedSerialDescriptor descriptor2 = descriptor;
        CompositeEncoder structuredEncoder = encoder.beginStructure(descriptor2);
        // The ints are written directly, minPower at index 0 and then maxPower at index 1.
        structuredEncoder.encodeIntElement(descriptor2, 0, value.minPower);
        structuredEncoder.encodeIntElement(descriptor2, 1, value.maxPower);
        structuredEncoder.endStructure(descriptor2);
    }
}
