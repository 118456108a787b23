/*
 * Applies the time chosen in a material time picker to a start-time/departure-time widget once the
 * user confirms. The action code picks the branch. 0 stores an hour and minute as the start or
 * departure time. Any other value stores a duration, rounded down to five minutes and clamped to
 * the widget's minimum. Both branches then ask the widget to refresh its views.
 */
package app.tortador.timers;

import android.view.View;

import com.google.android.material.timepicker.MaterialTimePicker;

import com.garvivik.driverapp.android.mobile.ui.tortador.timers.StartTimeDepartureTimeWidget;
import com.garvivik.driverapp.android.mobile.ui.tortador.timers.TimerType;

import app.util3.TimeSpan;

public final class TimePickerConfirmListener implements View.OnClickListener {
    /**
     * 0 means a start or departure time; every other value is treated as a duration.
     */
    public final int action;
    public final MaterialTimePicker timePicker;
    public final StartTimeDepartureTimeWidget widget;

    public TimePickerConfirmListener(MaterialTimePicker timePickerModel, StartTimeDepartureTimeWidget widget, int action) {
        this.action = action;
        this.timePicker = timePickerModel;
        this.widget = widget;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                {
                    TimeSpan time = new TimeSpan(timePicker.getHour(), timePicker.getMinute());
                    TimerType timerType = widget.getTimerType();
                    // The field that receives the time follows the widget's current timer type;
                    // any other type stores nothing but still refreshes.
                    switch (timerType) {
                        case START_TIME:
                            widget.startTime = time;
                            break;
                        case DEPARTURE_TIME:
                            widget.departureTime = time;
                            break;
                        default:
                            break;
                    }
                    widget.updateTimeGroups();
                    widget.updateInfoText();
                    break;
                }
            default:
                {
                    // Round the minutes down to a multiple of five
                    timePicker.setMinute(timePicker.getMinute() - timePicker.getMinute() % 5);
                    // The rounded minute was written back to the picker first, so the picker and
                    // this span agree, e.g. 1:37 becomes 1:35 and 2:03 becomes 2:00.
                    TimeSpan duration = new TimeSpan(timePicker.getHour(), timePicker.getMinute());
                    int minutes = duration.totalMinutes();
                    TimeSpan minDuration = widget.minDuration;
                    // A duration shorter than the minimum is replaced by the minimum object
                    // itself, so the stored value is never below it.
                    widget.duration = minutes < minDuration.totalMinutes() ? minDuration : duration;
                    widget.updateDurationVisibility();
                    break;
                }
        }
    }
}
