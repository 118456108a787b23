/*
 * Builds Material date and time pickers with fixed settings. The date picker opens with no
 * selection, in calendar mode, and allows only the days the given validator accepts. The time
 * picker uses a 24-hour clock with keyboard input, a given start time and a given title. After it
 * is built, several entries in its argument Bundle are written again.
 */
package app.util3;

import android.os.Bundle;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.timepicker.MaterialTimePicker;
import com.google.android.material.timepicker.TimeFormat;

import kotlin.jvm.internal.Intrinsics;

public abstract class PickerFactory {
    /**
     * The returned picker still has to be shown by the caller.
     */
    public static MaterialDatePicker<Long> createDatePicker(CalendarConstraints.DateValidator dateValidator) {
        MaterialDatePicker.Builder<Long> builder = MaterialDatePicker.Builder.datePicker();
        // A null selection opens the picker with no day chosen.
        builder.setSelection(null);
        builder.setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR);
        CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
        constraintsBuilder.setValidator(dateValidator);
        builder.setCalendarConstraints(constraintsBuilder.build());
        return builder.build();
    }

    public static final MaterialTimePicker createTimePicker(int i, int i2, String str) {
        Intrinsics.checkNotNullParameter(str, "title");
        MaterialTimePicker.Builder timeBuilder = new MaterialTimePicker.Builder();
        timeBuilder.setTimeFormat(TimeFormat.CLOCK_24H);
        // i is the start hour on the 24-hour clock and i2 the start minute.
        timeBuilder.setHour(i);
        timeBuilder.setMinute(i2);
        timeBuilder.setTitleText(str);
        timeBuilder.setInputMode(MaterialTimePicker.INPUT_MODE_KEYBOARD);
        MaterialTimePicker timePicker = timeBuilder.build();
        // The builder's arguments go into a Bundle under fixed keys, with the resource entries put
        // as 0.
        Bundle bundle = timePicker.requireArguments();
        // The input mode was set just above, so this check always passes and the input mode is
        // always written.
        Integer num = MaterialTimePicker.INPUT_MODE_KEYBOARD;
        if (num != null) {
            bundle.putInt("TIME_PICKER_INPUT_MODE", num.intValue());
        }
        bundle.putInt("TIME_PICKER_TITLE_RES", 0);
        // The title was checked non-null at entry, so it is always written here.
        CharSequence charSequence = str;
        if (charSequence != null) {
            bundle.putCharSequence("TIME_PICKER_TITLE_TEXT", charSequence);
        }
        bundle.putInt("TIME_PICKER_POSITIVE_BUTTON_TEXT_RES", 0);
        bundle.putInt("TIME_PICKER_NEGATIVE_BUTTON_TEXT_RES", 0);
        bundle.putInt("TIME_PICKER_OVERRIDE_THEME_RES_ID", 0);
        // Must run before the picker is added, since a fragment's arguments cannot be changed once
        // its state is saved.
        timePicker.setArguments(bundle);
        return timePicker;
    }
}
