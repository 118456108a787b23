package com.garvivik.driverapp.android.mobile.ui.tortador.timers

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.ui.binding.TimerScheduleWidgetBinding
import com.garvivik.driverapp.android.R
import app.tortador.timers.TortaDorTimerListener
import shared.library.tortador.timers.domain.uimodels.WeekDays

class TimerScheduleWidget(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    private val binding: TimerScheduleWidgetBinding
    /**
     * While null, changes to scheduledDays notify nobody.
     */
    var dayChangedListener: TortaDorTimerListener? = null
    /**
     * Only this setter changes the list; a tap on a day view goes through it.
     */
    var scheduledDays: List<WeekDays> = emptyList()
        get() = field
        set(days) {
            // Copied, so later changes to the caller's list do not alter the stored days.
            field = days.toList()
            // Every day is visited so that days missing from the list are deselected. Duplicate
            // days have the same effect as one.
            WeekDays.values().forEach { day ->
                val isSelected = field.contains(day)
                val dayView: TimerScheduleRoundDayView = when (day) {
                    WeekDays.MONDAY -> binding.mondayView
                    WeekDays.TUESDAY -> binding.tuesdayView
                    WeekDays.WEDNESDAY -> binding.wednesdayView
                    WeekDays.THURSDAY -> binding.thursdayView
                    WeekDays.FRIDAY -> binding.fridayView
                    WeekDays.SATURDAY -> binding.saturdayView
                    WeekDays.SUNDAY -> binding.sundayView
                }
                dayView.isSelected = isSelected
            }
            // The listener must be a TortaDorSetTimersFragment. Any other implementation makes
            // this cast throw ClassCastException.
            dayChangedListener?.let {
                // notify the parent fragment about the changed days
                (it as TortaDorSetTimersFragment).updateSaveButtonState()
            }
        }

    companion object {
        private const val DEFAULT_VALUE = 0
    }

    init {
        inflate(context, R.layout.layout_timer_schedule_widget, this)

        // Finds a child of the inflated layout, failing with its resource name when it is missing
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(this, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(id)
                )

        val fridayView = requireChild<TimerScheduleRoundDayView>(R.id.friday_view)
        val mondayView = requireChild<TimerScheduleRoundDayView>(R.id.monday_view)
        val saturdayView = requireChild<TimerScheduleRoundDayView>(R.id.saturday_view)
        val scheduledTextView = requireChild<TextView>(R.id.scheduled_text_view)
        val sundayView = requireChild<TimerScheduleRoundDayView>(R.id.sunday_view)
        val thursdayView = requireChild<TimerScheduleRoundDayView>(R.id.thursday_view)
        val divider = requireChild<View>(R.id.timer_schedule_widget_divider)
        val repeatIcon = requireChild<ImageView>(R.id.timer_widget_repeat_icon)
        val repeatLayout = requireChild<ConstraintLayout>(R.id.timer_widget_repeat_layout)
        val tuesdayView = requireChild<TimerScheduleRoundDayView>(R.id.tuesday_view)
        val wednesdayView = requireChild<TimerScheduleRoundDayView>(R.id.wednesday_view)
        val weeklyCheckBox = requireChild<CheckBox>(R.id.weekly_check_box)

        binding = TimerScheduleWidgetBinding(
            this,
            fridayView,
            mondayView,
            saturdayView,
            scheduledTextView,
            sundayView,
            thursdayView,
            divider,
            repeatIcon,
            repeatLayout,
            tuesdayView,
            wednesdayView,
            weeklyCheckBox
        )
        // A tap anywhere on the repeat row toggles the checkbox.
        repeatLayout.setOnClickListener {
            binding.checkbox.toggle()
        }
        // A tap on a day adds it to the scheduled days or takes it out; the setter shows the selection and tells the
        // set-timer screen, whose save button depends on the days.
        listOf(mondayView, tuesdayView, wednesdayView, thursdayView, fridayView, saturdayView, sundayView).forEach { dayView ->
            dayView.setOnClickListener {
                val day = dayView.dayOfWeek
                scheduledDays = if (day in scheduledDays) scheduledDays - day else scheduledDays + day
            }
        }
    }

    fun setRepeatedWeekly(isRepeatedWeekly: Boolean) {
        // Changes only the checkbox, not scheduledDays.
        binding.checkbox.isChecked = isRepeatedWeekly
    }

    /** Whether the repeat-weekly checkbox is checked (set it with setRepeatedWeekly). */
    val repeatedWeekly: Boolean
        get() = binding.checkbox.isChecked

    /** The repeat-weekly row and its checkbox, which the set-timer screen locks on C400 trucks. */
    val repeatedDayItemView: TimerScheduleWidgetBinding
        get() = binding

    //Build a Map with key/value of WeekDays to Boolean
    fun getSchedule() = WeekDays.values().associateWith { day -> scheduledDays.contains(day) }
}
