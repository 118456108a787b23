/*
 * Converts DrivingProfile to and from a kotlinx.serialization format as four optional elements:
 * externalStaffReference, startDate and endDate (strings, indices 0 to 2) and dailyProfileData (a
 * list, index 3). The static block creates INSTANCE and the descriptor that both directions use.
 * The list element goes through the serializer kept in slot 3 of DrivingProfile.$childSerializers.
 * Decoding gathers values and a presence bitmask for DrivingProfile's bitmask constructor.
 * Encoding omits default-valued elements unless the format asks for them, and
 * canLoadMoreDrivingData has no element here.
 */
package app.elnevio.model;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DrivingProfileSerializer implements GeneratedSerializer {
    public static final DrivingProfileSerializer INSTANCE;
    public static final PluginGeneratedSerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor descriptor = DrivingProfileSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        KSerializer[] cachedSerializers = DrivingProfile.$childSerializers;
        input.decodeSequentially();
        boolean readingElements = true;
        int seenFields = 0;
        String externalStaffReference = null;
        String startDate = null;
        String endDate = null;
        List dailyProfileData = null;

        while (readingElements) {
            // Index -1 ends the loop. Elements may come in any order, and a repeated one replaces
            // the previous value.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
            case -1:
                readingElements = false;
                break;
            case 0:
                externalStaffReference = input.decodeStringElement(descriptor, 0);
                seenFields |= 1;
                break;
            case 1:
                startDate = input.decodeStringElement(descriptor, 1);
                seenFields |= 2;
                break;
            case 2:
                endDate = input.decodeStringElement(descriptor, 2);
                seenFields |= 4;
                break;
            case 3:
                // The list decoded so far is passed as the previous value, and the element
                // serializer comes from the cached table.
                dailyProfileData = (List) input.decodeSerializableElement(descriptor, 3, cachedSerializers[3], dailyProfileData);
                seenFields |= 8;
                break;
            default:
                // Indices past 3 abort decoding with UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }

        input.endStructure(descriptor);
        // Absent elements are still null here; the bitmask makes the constructor swap them for ""
        // or an empty ArrayList.
        return new DrivingProfile(seenFields, externalStaffReference, startDate, endDate, dailyProfileData);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] cachedSerializers = DrivingProfile.$childSerializers;
        // Slots 0 to 2 use StringSerializer directly because the cached table holds null there.
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, cachedSerializers[3]};
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DrivingProfile profile = (DrivingProfile) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(profile, "value");
        PluginGeneratedSerialDescriptor descriptor = DrivingProfileSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        DrivingProfileCompanion companion = DrivingProfile.Companion;
        if (output.shouldEncodeElementDefault(descriptor, 0) || !Intrinsics.areEqual(profile.externalStaffReference, "")) {
            output.encodeStringElement(descriptor, 0, profile.externalStaffReference);
        }

        if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(profile.startDate, "")) {
            output.encodeStringElement(descriptor, 1, profile.startDate);
        }

        if (output.shouldEncodeElementDefault(descriptor, 2) || !Intrinsics.areEqual(profile.endDate, "")) {
            output.encodeStringElement(descriptor, 2, profile.endDate);
        }

        // List equality makes any empty list match the fresh ArrayList. An empty dailyProfileData
        // is therefore omitted unless defaults are encoded, and it decodes back as a new empty
        // ArrayList.
        if (output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(profile.dailyProfileData, new ArrayList<>())) {
            KSerializer listSerializer = DrivingProfile.$childSerializers[3];
            output.encodeSerializableElement(descriptor, 3, listSerializer, profile.dailyProfileData);
        }

        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    static {
        DrivingProfileSerializer serializer = new DrivingProfileSerializer();
        INSTANCE = serializer;
        // INSTANCE is set before the descriptor is built because the descriptor is given this
        // serializer. The count 4 must equal the number of addElement calls, and each element is
        // optional, so input may leave it out.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("shared.library.elnevio.domain.DrivingProfile", serializer, 4);
        serialDescriptor.addElement("externalStaffReference", true);
        serialDescriptor.addElement("startDate", true);
        serialDescriptor.addElement("endDate", true);
        serialDescriptor.addElement("dailyProfileData", true);
        descriptor = serialDescriptor;
    }
}
