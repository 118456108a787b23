package app.ui.binding

import android.widget.Button
import android.widget.CheckBox
import com.garvivik.driverapp.android.mobile.ui.tortador.timers.TimerScheduleWidget

/**
 * The set-timer screen's names for the views of its bindings: the engine heater row
 * (ListItemViewBinding of viewType 9: the checkbox is secondView) and the screen's own
 * CabHeaterTimersBinding (save button, schedule widget, engine heater row).
 */
val ListItemViewBinding.engineHeaterCheckbox: CheckBox
    get() = secondView as CheckBox

val CabHeaterTimersBinding.timerScheduleWidget: TimerScheduleWidget
    get() = scheduleWidget

val CabHeaterTimersBinding.layoutTortaDorEngineHeater: ListItemViewBinding
    get() = modeSelector

val CabHeaterTimersBinding.setTimerSaveButton: Button
    get() = toggleButton
