/*
 * Hours-and-minutes value with text forms built from app string resources and a conversion to
 * total minutes.
 */
package app.util3;

import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.DriverApplication;


public final class TimeSpan {
    public final int hours;
    public final int minutes;

    public TimeSpan(int i, int i2) {
        this.hours = i;
        this.minutes = i2;
    }

    public final String toDisplayString() {
        // With zero hours only the minutes show; example: 0 hours 45 minutes gives "45" followed
        // by the minute unit.
        if (this.hours == 0) {
            Object[] formatArgs = new Object[0];
            DriverApplication application = DriverApplication.instance;
            return this.minutes + " " + ResourceStrings.getString(formatArgs, formatArgs.length, application, R.string.Units_Min, "getString(...)");
        }
        return this.hours + " " + ResourceStrings.getString2(R.string.Units_Hour) + " " + this.minutes + " " + ResourceStrings.getString2(R.string.Units_Min);
    }

    public final String toHoursMinutesString() {
        DriverApplication application = DriverApplication.instance;
        // Hours wrap at 24, so 25 hours 5 minutes formats with 1 and 5; the layout comes from the
        // formatter resource.
        return ResourceStrings.getString(new Object[]{Integer.valueOf(this.hours % 24), Integer.valueOf(this.minutes)}, 2, application, R.string.hour_minutes_formatter, "getString(...)");
    }

    public final int totalMinutes() {
        // Inverse of the one-argument constructor for non-negative input: 2 hours 15 minutes give
        // 135.
        return (this.hours * 60) + this.minutes;
    }

    public TimeSpan(int i) {
        // Example: 135 gives 2 hours and 15 minutes; negative input gives negative parts, since
        // Java division truncates toward zero.
        this(i / 60, i % 60);
    }
}
