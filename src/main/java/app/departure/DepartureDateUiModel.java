/*
 * Immutable display model that pairs a departure time text with a DepartureDayEnum and a full date
 * text. The constructor rejects null for all three values, so equals, hashCode and toString can
 * dereference them directly.
 */
package app.departure;

import kotlin.jvm.internal.Intrinsics;
import unnamed.GeneralUtils;

import shared.library.departureSchedule.domain.DepartureDayEnum;

public final class DepartureDateUiModel {

    public final String time;
    public final DepartureDayEnum day;
    public final String fullDate;

    public DepartureDateUiModel(String time, DepartureDayEnum day, String fullDate) {
        // checkNotNullParameter fails at once with an exception naming the parameter, instead of
        // failing later inside hashCode.
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(day, "day");
        Intrinsics.checkNotNullParameter(fullDate, "fullDate");
        this.time = time;
        this.day = day;
        this.fullDate = fullDate;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DepartureDateUiModel)) {
            return false;
        }
        DepartureDateUiModel that = (DepartureDateUiModel) other;
        return Intrinsics.areEqual(time, that.time)
                && day == that.day
                && Intrinsics.areEqual(fullDate, that.fullDate);
    }

    @Override
    public final int hashCode() {
        int result = time.hashCode() * 31;
        // Enum hashCode is identity-based in Java, so this value is stable only within one run and
        // should not be stored.
        result = (day.hashCode() + result) * 31;
        return fullDate.hashCode() + result;
    }

    @Override
    public final String toString() {
        return GeneralUtils.appendObjectAndChar(new StringBuilder("DepartureDateUiModel(time=").append(time)
                .append(", day=").append(day).append(", fullDate="), fullDate, ')');
    }
}
