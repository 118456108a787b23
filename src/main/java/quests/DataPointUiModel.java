/*
 * Immutable date/value pair for one point of a quest chart. QuestMappers creates it only when both
 * the DTO's date and value are present, and it pads chart lists with null slots of this type.
 */
package quests;

import kotlin.jvm.internal.Intrinsics;

public final class DataPointUiModel {
    public final String date;
    public final double value;

    public DataPointUiModel(String date, double value) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DataPointUiModel)) {
            return false;
        }
        DataPointUiModel dataPointUiModel = (DataPointUiModel) other;
        // Double.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which matches the
        // Double.hashCode used below.
        return Intrinsics.areEqual(this.date, dataPointUiModel.date) && Double.compare(this.value, dataPointUiModel.value) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.value) + (this.date.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "DataPointUiModel(date=" + this.date + ", value=" + this.value + ")";
    }
}
