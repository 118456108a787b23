package app.ui.binding

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.garvivik.driverapp.android.mobile.ui.tortador.timers.TimerScheduleRoundDayView

/**
 * The views of R.layout.layout_timer_schedule_widget that TimerScheduleWidget (the parent it is
 * inflated into) looks up, in the order of their ids: the seven day views, the "scheduled" label,
 * the divider and the repeat-weekly row with its checkbox. The set-timer screen reads the repeat
 * row as repeatedWeekly and its checkbox as repeatedWeeklyCheckbox.
 */
class TimerScheduleWidgetBinding(
    val parent: View,
    val fridayView: TimerScheduleRoundDayView,
    val mondayView: TimerScheduleRoundDayView,
    val saturdayView: TimerScheduleRoundDayView,
    val scheduledTextView: TextView,
    val sundayView: TimerScheduleRoundDayView,
    val thursdayView: TimerScheduleRoundDayView,
    val divider: View,
    val repeatIcon: ImageView,
    val repeatedWeekly: ConstraintLayout,
    val tuesdayView: TimerScheduleRoundDayView,
    val wednesdayView: TimerScheduleRoundDayView,
    val checkbox: CheckBox,
) : ViewBinding {
    val repeatedWeeklyCheckbox: CheckBox get() = checkbox

    override fun getRoot(): View = parent
}
