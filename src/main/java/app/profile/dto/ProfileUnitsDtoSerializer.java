/*
 * Converts ProfileUnitsDto to and from kotlinx.serialization encoders and decoders as a structure
 * of four string elements. The static block builds a single instance and its descriptor once. The
 * descriptor's element order fixes the indices 0 to 3 that serialize writes and deserialize reads.
 * Deserialize accepts the elements in whatever order the decoder yields them and records each
 * arrival in a bitmask. It leaves the required-field check to the ProfileUnitsDto bitmask
 * constructor.
 */
package app.profile.dto;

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

public final class ProfileUnitsDtoSerializer implements GeneratedSerializer<ProfileUnitsDto> {
    public static final ProfileUnitsDtoSerializer instance;
    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        final ProfileUnitsDtoSerializer instance2 = new ProfileUnitsDtoSerializer();
        // The serial name and the element count of 4 describe the structure that formats see; note
        // that the serial name's package differs from this class's package.
        final PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("shared.library.profile.domain.ProfileUnitsDTO", (GeneratedSerializer)instance2, 4);
        // The order of the addElement calls sets the indices: units 0, gasUnit 1,
        // vehicleIdentifier 2, fuelConsumptionType 3. The false argument marks each element as not
        // optional.
        descriptor2.addElement("units", false);
        descriptor2.addElement("gasUnit", false);
        descriptor2.addElement("vehicleIdentifier", false);
        descriptor2.addElement("fuelConsumptionType", false);
        // The static fields are assigned only after the descriptor is complete.
        instance = instance2;
        descriptor = descriptor2;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }

    @Override
    public final KSerializer[] childSerializers() {
        final StringSerializer a = StringSerializer.INSTANCE;
        return new KSerializer[] { a, a, a, a };
    }

    @Override
    public final ProfileUnitsDto deserialize(final Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        final PluginGeneratedSerialDescriptor descriptor2 = ProfileUnitsDtoSerializer.descriptor;
        final CompositeDecoder structuredDecoder = decoder.beginStructure((SerialDescriptor)descriptor2);
        structuredDecoder.decodeSequentially();
        // While n is non-zero the loop keeps asking the decoder for the next element index.
        int n = 1;
        // Each bit of n2 marks one element as read.
        int n2 = 0;
        String stringElement = null;
        String stringElement2 = null;
        String stringElement3 = null;
        String stringElement4 = null;
        // Elements may arrive in any order. An index seen twice overwrites the earlier value and
        // sets the same bit again.
        while (n != 0) {
            final int decodeElementIndex = structuredDecoder.decodeElementIndex((SerialDescriptor)descriptor2);
            // An index of -1 is the decoder's end-of-structure signal and stops the loop.
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            if (decodeElementIndex != 3) {
                                // Any index outside 0 to 3 aborts decoding with
                                // UnknownFieldException.
                                throw new UnknownFieldException(decodeElementIndex);
                            }
                            stringElement4 = structuredDecoder.decodeStringElement((SerialDescriptor)descriptor2, 3);
                            n2 |= 0x8;
                        }
                        else {
                            stringElement3 = structuredDecoder.decodeStringElement((SerialDescriptor)descriptor2, 2);
                            n2 |= 0x4;
                        }
                    }
                    else {
                        stringElement2 = structuredDecoder.decodeStringElement((SerialDescriptor)descriptor2, 1);
                        n2 |= 0x2;
                    }
                }
                else {
                    stringElement = structuredDecoder.decodeStringElement((SerialDescriptor)descriptor2, 0);
                    n2 |= 0x1;
                }
            }
            else {
                n = 0;
            }
        }
        // endStructure closes the structure opened by beginStructure, so it must come after the
        // loop.
        structuredDecoder.endStructure((SerialDescriptor)descriptor2);
        // Elements never read stay null here, and the constructor throws unless n2 is 15. For
        // example, input with only units and gasUnit gives n2 = 3 and fails.
        return new ProfileUnitsDto(n2, stringElement, stringElement2, stringElement3, stringElement4);
    }

    @Override
    public final void serialize(final Encoder encoder, final ProfileUnitsDto profileUnitsDto) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(profileUnitsDto, "value");
        final PluginGeneratedSerialDescriptor descriptor2 = ProfileUnitsDtoSerializer.descriptor;
        final CompositeEncoder structuredEncoder = encoder.beginStructure((SerialDescriptor)descriptor2);
        // Writes all four elements in index order, each as a plain string.
        structuredEncoder.encodeStringElement((SerialDescriptor)descriptor2, 0, profileUnitsDto.units);
        structuredEncoder.encodeStringElement((SerialDescriptor)descriptor2, 1, profileUnitsDto.gasUnit);
        structuredEncoder.encodeStringElement((SerialDescriptor)descriptor2, 2, profileUnitsDto.vehicleIdentifier);
        structuredEncoder.encodeStringElement((SerialDescriptor)descriptor2, 3, profileUnitsDto.fuelConsumptionType);
        structuredEncoder.endStructure((SerialDescriptor)descriptor2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor)ProfileUnitsDtoSerializer.descriptor;
    }
}
