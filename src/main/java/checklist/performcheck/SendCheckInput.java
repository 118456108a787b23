/*
 * Serializable payload for one check: four required strings, a list of item inputs, an int
 * odometer and two long values, duration and date. A static childSerializers table supplies the
 * list serializer that SendCheckInputSerializer reuses at index 4. The other slots are null
 * because the serializer picks primitive serializers for those elements itself. One constructor
 * takes the deserializer's seen bitmask and the other is for direct construction.
 */
package checklist.performcheck;

import java.util.ArrayList;
import java.util.List;

import unnamed.GeneralUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class SendCheckInput {
    public static final SendCheckInputCompanion Companion = new SendCheckInputCompanion();
    /**
     * Indexed by element position, with only slot 4 filled. The serializer reads slots by the same
     * index, so the array's length and order must follow the descriptor.
     */
    public static final KSerializer[] childSerializers;
    public final String externalEquipmentReference;
    public final String sk;
    public final String name;
    public final String description;
    /**
     * Raw list. Deserialization fills it with SendCheckItemInput values through
     * ArrayListSerializer. The direct constructor does not check it for null.
     */
    public final List items;
    public final int odometer;
    public final long duration;
    public final long dateEpochMilliSeconds;

    public SendCheckInput(int seen, String externalEquipmentReference, String sk, String name, String description, List items, int odometer, long duration, long dateEpochMilliSeconds) {

        // 255 sets the low eight bits, one per element. Example: a missing odometer gives 255 with
        // bit 32 cleared = 223, which is not 255, so the missing-field exception is thrown.
        if ((seen & 255) != 255) {
            PluginExceptionsKt.throwMissingFieldException(seen, 255, SendCheckInputSerializer.descriptor);
            throw null;
        }
        this.externalEquipmentReference = externalEquipmentReference;
        this.sk = sk;
        this.name = name;
        this.description = description;
        this.items = items;
        this.odometer = odometer;
        this.duration = duration;
        this.dateEpochMilliSeconds = dateEpochMilliSeconds;
    }

    static {
        // Built once at class load. ArrayListSerializer wraps the item serializer, so the list is
        // encoded as a sequence of SendCheckItemInput structures.
        KSerializer[] serializers = new KSerializer[]{

                // externalEquipmentReference
                null,

                // sk
                null,

                // name
                null,

                // description
                null,

                // items
                new kotlinx.serialization.internal.ArrayListSerializer(SendCheckItemInputSerializer.instance),

                // odometer
                null,

                // duration
                null,

                // dateEpochMilliSeconds
                null
        };

        childSerializers = serializers;
    }

    /**
     * Only the four strings are null-checked; items is stored without a check.
     */
    public SendCheckInput(String externalEquipmentReference, String sk, String name, String description, ArrayList items, int odometer, long duration, long dateEpochMilliSeconds) {
        Intrinsics.checkNotNullParameter(externalEquipmentReference, "externalEquipmentReference");
        Intrinsics.checkNotNullParameter(sk, "sk");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(description, "description");
        this.externalEquipmentReference = externalEquipmentReference;
        this.sk = sk;
        this.name = name;
        this.description = description;
        this.items = items;
        this.odometer = odometer;
        this.duration = duration;
        this.dateEpochMilliSeconds = dateEpochMilliSeconds;
    }

    @Override
    public String toString() {
        return "SendCheckInput(externalEquipmentReference=" + this.externalEquipmentReference + ", sk=" + this.sk + ", name=" + this.name + ", description=" + this.description + ", items=" + this.items + ", odometer=" + this.odometer + ", duration=" + this.duration + ", dateEpochMilliSeconds=" + this.dateEpochMilliSeconds + ")";
    }

    @Override
    public int hashCode() {
        // Starts from the non-null externalEquipmentReference and folds each later field with
        // multiplier 31 through the shared helpers. The last step adds Long.hashCode of the date
        // (high and low 32 bits XORed) with no final multiply.
        int result = this.externalEquipmentReference.hashCode() * 31;
        result = GeneralUtils.accumulateHash(this.sk, result, 31);
        result = GeneralUtils.accumulateHash(this.name, result, 31);
        result = GeneralUtils.accumulateHash(this.description, result, 31);
        result = GeneralUtils.combineListHash(this.items, result, 31);
        result = GeneralUtils.combineIntHash(this.odometer, result, 31);
        result = GeneralUtils.combineLongHash(this.duration, result, 31);
        return Long.hashCode(this.dateEpochMilliSeconds) + result;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SendCheckInput) {
                SendCheckInput that = (SendCheckInput)other;
                // Equality covers all eight fields. items is compared with Intrinsics.areEqual, so
                // both the list contents and their order must match.
                if (Intrinsics.areEqual(this.externalEquipmentReference, that.externalEquipmentReference)
                        && Intrinsics.areEqual(this.sk, that.sk)
                        && Intrinsics.areEqual(this.name, that.name)
                        && Intrinsics.areEqual(this.description, that.description)
                        && Intrinsics.areEqual(this.items, that.items)
                        && this.odometer == that.odometer
                        && this.duration == that.duration
                        && this.dateEpochMilliSeconds == that.dateEpochMilliSeconds) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }
}
