/*
 * Converts DailyProfile to and from the structured encoders and decoders of kotlinx.serialization.
 * One descriptor declares four optional elements, and indices 0 to 3 tie together the descriptor,
 * DailyProfile.childSerializers, the serialize branches and the deserialize switch, so reordering
 * one means reordering all. Serializing leaves out any element still at its default unless the
 * encoder asks for defaults. Deserializing records which elements appeared in a bitmask and hands
 * it to DailyProfile's bitmask constructor, which supplies the defaults for the rest.
 */
package app.elnevio.model;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DailyProfileSerializer implements GeneratedSerializer {
    public static final DailyProfileSerializer INSTANCE;

    public static final PluginGeneratedSerialDescriptor descriptor;

    static {
        DailyProfileSerializer daily = new DailyProfileSerializer();
        INSTANCE = daily;
        // The serial name and the element count of 4 are part of the wire format. Each addElement
        // passes true, marking the element optional so that absent input is accepted.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("shared.library.elnevio.domain.DailyProfile", daily, 4);
        desc.addElement("date", true);
        desc.addElement("grades", true);
        desc.addElement("recommendations", true);
        desc.addElement("drivingDataItems", true);
        descriptor = desc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slots 1 to 3 reuse the list serializers built once in DailyProfile's static block.
        KSerializer[] children = DailyProfile.childSerializers;
        // Slot 0 uses StringSerializer, the serializer Recommendation uses for its string fields.
        // DailyProfile.childSerializers[0] is null, so that slot is not taken from there.
        KSerializer[] result = new KSerializer[]{StringSerializer.INSTANCE, children[1], children[2], children[3]};
        return result;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DailyProfile dailyProfile = (DailyProfile) value;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(dailyProfile, "value");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeEncoder structuredEncoder = encoder.beginStructure(desc);
        DailyProfileCompanion companion = DailyProfile.Companion;
        // shouldEncodeElementDefault lets the encoder force defaults out; otherwise an empty date
        // is skipped, and deserialize restores "" for it.
        boolean forceDate = structuredEncoder.shouldEncodeElementDefault(desc, 0);
        String date = dailyProfile.date;
        if (forceDate || !Intrinsics.areEqual(date, "")) {
            structuredEncoder.encodeStringElement(desc, 0, date);
        }
        boolean forceGrades = structuredEncoder.shouldEncodeElementDefault(desc, 1);
        KSerializer[] children = DailyProfile.childSerializers;
        List grades = dailyProfile.grades;
        // Comparison with a fresh ArrayList is by content, so any empty list counts as the default
        // and is omitted, whatever its implementation.
        if (forceGrades || !Intrinsics.areEqual(grades, new ArrayList())) {
            KSerializer kSerializer = children[1];
            structuredEncoder.encodeSerializableElement(desc, 1, kSerializer, grades);
        }
        boolean forceRecommendations = structuredEncoder.shouldEncodeElementDefault(desc, 2);
        List recommendations = dailyProfile.recommendations;
        if (forceRecommendations || !Intrinsics.areEqual(recommendations, new ArrayList())) {
            KSerializer kSerializer = children[2];
            structuredEncoder.encodeSerializableElement(desc, 2, kSerializer, recommendations);
        }
        boolean forceDrivingDataItems = structuredEncoder.shouldEncodeElementDefault(desc, 3);
        List drivingDataItems = dailyProfile.drivingDataItems;
        if (forceDrivingDataItems || !Intrinsics.areEqual(drivingDataItems, new ArrayList())) {
            KSerializer kSerializer = children[3];
            structuredEncoder.encodeSerializableElement(desc, 3, kSerializer, drivingDataItems);
        }
        // endStructure closes what beginStructure opened, and every element write must come
        // between these two calls.
        structuredEncoder.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // DailyProfile takes no type parameters, so there are no parameter serializers.
        return new KSerializer[0];
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        PluginGeneratedSerialDescriptor desc = descriptor;
        CompositeDecoder structuredDecoder = decoder.beginStructure(desc);
        KSerializer[] children = DailyProfile.childSerializers;
        // The return value is not used, so every element goes through the index loop below
        // regardless of the decoder's mode.
        structuredDecoder.decodeSequentially();
        String date = null;
        List grades = null;
        List recommendations = null;
        List drivingDataItems = null;
        // The bits set here must match the bits DailyProfile's bitmask constructor tests: 1 date,
        // 2 grades, 4 recommendations, 8 drivingDataItems.
        int seenFields = 0;
        boolean reading = true;
        while (reading) {
            int index = structuredDecoder.decodeElementIndex(desc);
            switch (index) {
                // Index -1 is the decoder's end-of-structure signal and ends the loop.
                case -1:
                    reading = false;
                    break;
                case 0:
                    date = structuredDecoder.decodeStringElement(desc, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    // Passing the value read so far lets the decoder build on it if the same
                    // element appears twice.
                    grades = (List) structuredDecoder.decodeSerializableElement(desc, 1, children[1], grades);
                    seenFields |= 2;
                    break;
                case 2:
                    recommendations = (List) structuredDecoder.decodeSerializableElement(desc, 2, children[2], recommendations);
                    seenFields |= 4;
                    break;
                case 3:
                    drivingDataItems = (List) structuredDecoder.decodeSerializableElement(desc, 3, children[3], drivingDataItems);
                    seenFields |= 8;
                    break;
                default:
                    // Any index outside 0 to 3 fails the whole decode rather than being skipped.
                    throw new UnknownFieldException(index);
            }
        }
        structuredDecoder.endStructure(desc);
        // Nulls for unread elements are replaced by defaults inside the constructor, because their
        // bits are clear.
        return new DailyProfile(seenFields, date, grades, recommendations, drivingDataItems);
    }
}
