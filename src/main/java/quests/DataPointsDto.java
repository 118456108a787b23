/*
 * Holds one date and value pair read through kotlinx.serialization, and gives it value-based
 * equals, hashCode and toString. Its only constructor takes a bit mask of the elements that were
 * decoded. It builds the object only when bit 0 (date) and bit 1 (value) are both set, so each key
 * must appear in the input even though either value may be null.
 */
package quests;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class DataPointsDto {
    public static final DataPointsDtoCompanion Companion = new DataPointsDtoCompanion();
    public final String date;
    public final Double value;

    /**
     * seen is the decoder's bit mask. For example, seen = 1 (only date read) gives 1 & 3 = 1,
     * which is not 3, so the constructor raises the missing-field error against
     * DataPointsDtoSerializer.descriptor.
     */
    public DataPointsDto(int seen, String date, Double value) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, DataPointsDtoSerializer.descriptor);
            // throwMissingFieldException throws rather than returns. This throw ends the branch so
            // that Java's definite-assignment rules for the final fields hold.
            throw null;
        }
        this.date = date;
        this.value = value;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataPointsDto)) {
            return false;
        }
        DataPointsDto dataPointsDto = (DataPointsDto) obj;
        if (!Intrinsics.areEqual(this.date, dataPointsDto.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, dataPointsDto.value)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String date = this.date;
        // Computes 31 * hash(date) + hash(value), with a null field counting as 0. This agrees
        // with equals, which compares both fields null-safely.
        int hashWithDate = (date == null ? 0 : date.hashCode()) * 31;
        Double value = this.value;
        int valueHash = 0;
        if (value != null) {
            valueHash = value.hashCode();
        }
        return hashWithDate + valueHash;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DataPointsDto(date=");
        sb.append(this.date);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(')');
        return sb.toString();
    }
}
