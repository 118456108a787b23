/*
 * Routes clicks on the timer widget by action code. 0 and 1 hand off to the widget's start-time
 * and departure-time selectors, 2 opens a time-of-day picker, and any other value opens a duration
 * picker. Each picker gets a TimePickerConfirmListener before it is shown, so confirming writes
 * the result back to the same widget.
 */
package app.tortador.timers;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.timepicker.MaterialTimePicker;

import com.garvivik.driverapp.android.mobile.ui.tortador.timers.StartTimeDepartureTimeWidget;
import com.garvivik.driverapp.android.mobile.utils.ViewUtils;

public final class TimerClickListener implements View.OnClickListener {
    public final int action;
    public final StartTimeDepartureTimeWidget widget;

    public TimerClickListener(StartTimeDepartureTimeWidget widget, int action) {
        this.action = action;
        this.widget = widget;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                StartTimeDepartureTimeWidget.selectStartTime(widget);
                break;
            case 1:
                StartTimeDepartureTimeWidget.selectDepartureTime(widget);
                break;
            case 2:
                {
                    // Picker for the start or departure time
                    MaterialTimePicker timePicker = widget.buildTimePicker(false);
                    // Confirm action 0 must stay paired with the picker built with false; pairing
                    // it with the duration picker would store a duration as a start or departure
                    // time.
                    timePicker.addOnPositiveButtonClickListener(new TimePickerConfirmListener(timePicker, widget, 0));
                    FragmentManager fragmentManager = ViewUtils.findFragmentManager(widget);
                    // If no fragment manager is found, the picker is never shown and the click has
                    // no visible effect.
                    if (fragmentManager != null) {
                        timePicker.show(fragmentManager, timePicker.getTag());
                    }
                    break;
                }
            default:
                {
                    // Picker for the duration
                    MaterialTimePicker timePicker = widget.buildTimePicker(true);
                    // Action 1 makes the confirm listener round the value down and clamp it as a
                    // duration.
                    timePicker.addOnPositiveButtonClickListener(new TimePickerConfirmListener(timePicker, widget, 1));
                    FragmentManager fragmentManager = ViewUtils.findFragmentManager(widget);
                    if (fragmentManager != null) {
                        timePicker.show(fragmentManager, timePicker.getTag());
                    }
                    break;
                }
        }
    }
}
