package app.departure;

import shared.library.departureSchedule.domain.DepartureDayEnum;

/**
 * Immutable date value for display. day is an enum, so equals compares it by identity.
 */
public final class DepartureDateUiModel {

    public final String time;
    public final DepartureDayEnum day;
    public final String fullDate;

    public DepartureDateUiModel(String time, DepartureDayEnum day, String fullDate) {
        bh.g_2.o(time, "time");
        bh.g_2.o(day, "day");
        bh.g_2.o(fullDate, "fullDate");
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
        return bh.g_2.f(time, that.time)
                && day == that.day
                && bh.g_2.f(fullDate, that.fullDate);
    }

    @Override
    public final int hashCode() {
        // Every field's hashCode is called directly, so time, day and fullDate must be non-null
        // here. Example: for fields a, b, c the result is (a*31 + b)*31 + c.
        int result = time.hashCode() * 31;
        result = (day.hashCode() + result) * 31;
        return fullDate.hashCode() + result;
    }

    @Override
    public final String toString() {
        return unnamed.Outlines.finishToString(new StringBuilder("DepartureDateUiModel(time=").append(time)
                .append(", day=").append(day).append(", fullDate="), fullDate, ')');
    }
}
