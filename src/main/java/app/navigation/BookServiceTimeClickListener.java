/*
 * Click handler that reads the hour and minute from a MaterialTimePicker, shows them in the bound
 * time label, and stores a derived epoch-millisecond value on the BookServiceFragment's view
 * model. The stored value starts from timeMillis, round-tripped through two date patterns. It then
 * adds the picked time minus the default time zone's offset taken at timeMillis.
 */
package app.navigation;

import android.view.View;

import app.ui.binding.TimeLabelBinding;

import com.google.android.material.timepicker.MaterialTimePicker;
import com.launchdarkly.sdk.o_2;
import com.garvivik.driverapp.android.R;
import com.garvivik.driverapp.android.mobile.ui.servicebooking.BookServiceFragment;

import java.util.TimeZone;

import shared.library.DateFormats;
import shared.library.DateUnit;

import resources.StringResources;

import app.coroutines.resume.AppUtils;

import dates.DateArithmetic;

public final class BookServiceTimeClickListener implements View.OnClickListener {
    public final MaterialTimePicker timePicker;
    public final TimeLabelBinding binding;
    public final BookServiceFragment fragment;
    public final long timeMillis;

    public BookServiceTimeClickListener(long timeMillis, MaterialTimePicker timePicker, TimeLabelBinding binding, BookServiceFragment fragment) {
        this.timeMillis = timeMillis;
        this.timePicker = timePicker;
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        int selectedHour = this.timePicker.getHour();
        int selectedMinute = this.timePicker.getMinute();

        TimeZone defaultTimeZone = TimeZone.getDefault();
        // Whole hours of the offset. Integer division truncates toward zero, so +5:30 gives 5 and
        // -3:30 gives -3.
        int timeZoneOffSet = defaultTimeZone.getOffset(timeMillis) / (60*60*1000);

        String mouseClickFormat = AppUtils.formatDate(timeMillis, DateFormats.DAILY_PROFILE.getFormatString());
        // Formatting and reparsing with the same pattern drops any fields that pattern does not
        // include; the next two lines repeat this with a second pattern.
        long mouseClickHours = DateArithmetic.parse(mouseClickFormat, DateFormats.DAILY_PROFILE.getFormatString());

        String scheduledDeparture = AppUtils.formatDateTime(mouseClickHours, DateFormats.SCHEDULED_DEPARTURE_TIME.getFormatString());
        long plusSelectedHours = DateArithmetic.parse(scheduledDeparture, DateFormats.SCHEDULED_DEPARTURE_TIME.getFormatString());
        plusSelectedHours = DateArithmetic.add(plusSelectedHours, DateUnit.HOUR, selectedHour - timeZoneOffSet);
        // Subtracts the leftover minutes of the offset. For +5:30 that is 330 - 5 * 60 = 30, so
        // picking 09:45 adds 9 - 5 = 4 hours and 45 - 30 = 15 minutes.
        plusSelectedHours = DateArithmetic.add(plusSelectedHours, DateUnit.MINUTE, selectedMinute - (defaultTimeZone.getOffset(timeMillis) / (60*1000) - timeZoneOffSet * 60));

        Object[] hoursFormatObjects = new Object[2];
        hoursFormatObjects[0] = this.timePicker.getHour();
        hoursFormatObjects[1] = this.timePicker.getMinute();
        String formatTime = StringResources.format(hoursFormatObjects, 2, o_2.u(), R.string.hour_minutes_formatter, "getString(...)");

        this.binding.timeText.setText(formatTime);
        fragment.getViewModel().selectedTimeMillis = plusSelectedHours;
    }
}
