/*
 * Holds a formatted time with a today, yesterday or older tag; fromEpochMillis derives both from
 * an epoch-millisecond moment using the device clock, time zone and default locale, and equals,
 * hashCode and toString use both fields.
 */
package app.dashboard;

import shared.library.LastUpdatedDayEnum;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import shared.library.DateFormats;

public final class LastUpdated {
    public static final int VERSION;
    public final LastUpdatedDayEnum lastUpdatedDay;
    public final String lastUpdatedTime;

    static {
        VERSION = 0;
    }

    public LastUpdated(String lastUpdatedTime, LastUpdatedDayEnum lastUpdatedDay) {
        super();
        this.lastUpdatedTime = lastUpdatedTime;
        this.lastUpdatedDay = lastUpdatedDay;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LastUpdated)) {
            return false;
        }
        LastUpdated lastUpdated = (LastUpdated) obj;
        String lastUpdatedTime = lastUpdated.lastUpdatedTime;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.lastUpdatedTime, lastUpdatedTime)) return false;
        LastUpdatedDayEnum lastUpdatedDay = lastUpdated.lastUpdatedDay;
        if (this.lastUpdatedDay != lastUpdatedDay) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two field hashes as day plus 31 times time, covering the same fields equals
        // compares.
        return this.lastUpdatedDay.hashCode() + this.lastUpdatedTime.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "LastUpdated(lastUpdatedTime=" + this.lastUpdatedTime + ", lastUpdatedDay=" + this.lastUpdatedDay + ")";
    }

    /** Whether the moment was today, yesterday or before (the driving evaluation's name). */
    public final LastUpdatedDayEnum getRelativeDay() {
        return lastUpdatedDay;
    }

    /** The time of day (HH:mm) of the given moment, and whether it was today, yesterday or before. */
    public static LastUpdated fromEpochMillis(long epochMillis) {
        return fromEpochMillis(epochMillis, DateFormats.DRIVE_TIME_SHORT);
    }

    /** The given moment in the given format (device time zone), and whether it was today, yesterday or before. */
    public static LastUpdated fromEpochMillis(long epochMillis, DateFormats format) {
        // Clearing the time fields of a calendar set to now gives local midnight today; moving it
        // back one calendar day then gives midnight yesterday, across daylight-saving shifts and
        // year ends.
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        long startOfToday = day.getTimeInMillis();
        day.add(Calendar.DAY_OF_YEAR, -1);
        // Example: at 09:00, a moment at 23:30 the evening before is below today's midnight but at
        // or above yesterday's, so YESTERDAY; any moment from today's midnight on, future ones
        // included, is TODAY.
        LastUpdatedDayEnum lastUpdatedDay = epochMillis >= startOfToday ? LastUpdatedDayEnum.TODAY
                : epochMillis >= day.getTimeInMillis() ? LastUpdatedDayEnum.YESTERDAY : LastUpdatedDayEnum.OLDER;
        // A formatter is created per call because SimpleDateFormat keeps mutable state and must
        // not be shared between threads.
        String text = new SimpleDateFormat(format.getFormatString(), Locale.getDefault()).format(new Date(epochMillis));
        return new LastUpdated(text, lastUpdatedDay);
    }
}
