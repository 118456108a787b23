/*
 * Serializable summary of completed checks: four nullable strings plus an items list, all five
 * required on the wire. DoneCheckSummaryDTOSerializer decodes into locals, tracks the elements it
 * finds in a seen mask and calls the mask-taking constructor. The static childSerializers array
 * supplies the list serializer that the serializer uses for items. The date field is sent under
 * the serial name "createdAt".
 */
package donecheck;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import unnamed.GeneralUtils;

@kotlinx.serialization.Serializable
public final class DoneCheckSummaryDTO {
    /**
     * Indexed by descriptor element. Only index 3 is filled, and both the serializer's
     * childSerializers and its encode and decode paths read that slot.
     */
    public static final KSerializer[] childSerializers;

    public static final DoneCheckSummaryDTOCompanion Companion = new DoneCheckSummaryDTOCompanion();

    public final String sk;
    public final String date;
    public final String externalEquipmentReference;
    /**
     * Raw List; after decoding it holds whatever the ArrayListSerializer in childSerializers[3]
     * produced.
     */
    public final List items;
    public final String name;

    /**
     * Deserialization constructor. All five bits must be set (mask 31). For example, seen 23 lacks
     * bit 8 for items, so throwMissingFieldException is called with 31 and throw null follows.
     */
    public DoneCheckSummaryDTO(int seen, String sk, String date, String externalEquipmentReference, List list, String name) {
        if (31 != (seen & 31)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, DoneCheckSummaryDTOSerializer.descriptor);
            throw null;
        }
        // Arguments are stored as given after the check, so null values that were explicitly
        // present survive.
        this.sk = sk;
        this.date = date;
        this.externalEquipmentReference = externalEquipmentReference;
        this.items = list;
        this.name = name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DoneCheckSummaryDTO)) {
            return false;
        }
        DoneCheckSummaryDTO that = (DoneCheckSummaryDTO) other;
        if (!Intrinsics.areEqual(this.sk, that.sk)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, that.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.externalEquipmentReference, that.externalEquipmentReference)) {
            return false;
        }
        // List equality compares items pairwise in order, so the same items in another order make
        // the DTOs unequal.
        if (!Intrinsics.areEqual(this.items, that.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        int result = (this.sk == null ? 0 : this.sk.hashCode()) * 31;
        String str = this.date;
        int result2 = (result + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.externalEquipmentReference;
        int result3 = (result2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        List list = this.items;
        // Same 31-based scheme in field order with null counting as 0; for example, items as an
        // empty list (hash 1) with everything else null gives 1*31 = 31.
        int result4 = (result3 + (list == null ? 0 : list.hashCode())) * 31;
        String str3 = this.name;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return result4 + i;
    }

    @Override
    public final String toString() {
        return GeneralUtils.appendAndBuild(new StringBuilder("DoneCheckSummaryDTO(sk=").append(this.sk).append(", date=").append(this.date)
                .append(", externalEquipmentReference=").append(this.externalEquipmentReference).append(", items=").append(this.items)
                .append(", name="), this.name, ')');
    }

    /**
     * Builds a value in code without the mask check.
     */
    public DoneCheckSummaryDTO(String sk, String date, String externalEquipmentReference, List list, String name) {
        this.sk = sk;
        this.date = date;
        this.externalEquipmentReference = externalEquipmentReference;
        this.items = list;
        this.name = name;
    }

    // Only the "items" element needs a dedicated serializer.
    static {
        // Slot order follows the descriptor (sk, createdAt, externalEquipmentReference, items,
        // name), so the list serializer must stay at index 3.
        childSerializers = new KSerializer[]{
                null, null, null,
                new kotlinx.serialization.internal.ArrayListSerializer(DoneCheckSummaryModelSerializer.INSTANCE),
                null
        };
    }
}
