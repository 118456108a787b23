/*
 * Serializable transfer object with a nullable value-unit string, a nullable list of data points
 * and a nullable UserAverageDto. Its static childSerializers array holds nulls at indexes 0 and 2
 * and, at index 1, a list serializer over nullable DataPointsDto elements;
 * UserPerformanceDtoSerializer reads that slot both to encode and to decode the list. The
 * serializer constructs instances with a bitmask of the fields it read.
 */
package quests;

import kotlinx.serialization.internal.ArrayListSerializer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class UserPerformanceDto {
    public static final UserPerformanceDtoCompanion Companion = new UserPerformanceDtoCompanion();
    // Only the data points list needs a dedicated (list) serializer.
    public static final KSerializer[] childSerializers = {null, new ArrayListSerializer(BuiltinSerializersKt.getNullable(DataPointsDtoSerializer.INSTANCE)), null};
    public final String dataPointValueUnit;
    /**
     * Raw List; it holds whatever the index-1 list serializer decoded, which may include null
     * elements.
     */
    public final List dataPoints;
    public final UserAverageDto improveAverage;

    /**
     * Mask 7 needs bits 0, 1 and 2, one per field; e.g. seen1 = 5 gives 5 & 7 = 5, so
     * throwMissingFieldException is called because dataPoints (bit 1) was not seen.
     */
    public UserPerformanceDto(int seen1, String dataPointValueUnit, List dataPoints, UserAverageDto improveAverage) {
        if (7 != (seen1 & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 7, UserPerformanceDtoSerializer.descriptor);
        }
        this.dataPointValueUnit = dataPointValueUnit;
        this.dataPoints = dataPoints;
        this.improveAverage = improveAverage;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UserPerformanceDto)) {
            return false;
        }
        UserPerformanceDto other = (UserPerformanceDto) o;
        if (!Intrinsics.areEqual(dataPointValueUnit, other.dataPointValueUnit)) {
            return false;
        }
        // List equality through areEqual compares elements in order, and two null lists count as
        // equal.
        if (!Intrinsics.areEqual(dataPoints, other.dataPoints)) {
            return false;
        }
        if (!Intrinsics.areEqual(improveAverage, other.improveAverage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String dataPointValueUnit = this.dataPointValueUnit;
        int result = (dataPointValueUnit == null ? 0 : dataPointValueUnit.hashCode()) * 31;
        List dataPoints = this.dataPoints;
        // Same 31-multiplier fold with null counting as 0 at each step; the list's hash depends on
        // its elements.
        result = (result + (dataPoints == null ? 0 : dataPoints.hashCode())) * 31;
        UserAverageDto improveAverage = this.improveAverage;
        return result + (improveAverage != null ? improveAverage.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "UserPerformanceDto(dataPointValueUnit=" + dataPointValueUnit + ", dataPoints=" + dataPoints + ", improveAverage=" + improveAverage + ")";
    }
}
