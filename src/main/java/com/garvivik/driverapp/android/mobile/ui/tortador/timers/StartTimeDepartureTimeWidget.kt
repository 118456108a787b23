/*
 * A custom view for choosing when a timer runs, either as a start time with a duration or as a
 * departure time. It inflates its layout, wraps the needed children in a binding, and sends tab
 * and value taps to Material time pickers whose confirmed values update startTime, departureTime
 * or duration. The timerType mode decides which value a picker edits and which rows and info
 * message are shown. Field changes reach the views only through the update methods.
 */
package com.garvivik.driverapp.android.mobile.ui.tortador.timers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBindings
import app.ui.binding.StartTimeDepartureTimeBinding
import com.google.android.material.timepicker.MaterialTimePicker
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.utils.ViewUtils
import app.tortador.uimodels.RHTimerUiModel
import app.tortador.timers.WidgetTimerProperty
import java.util.Calendar
import app.util3.PickerFactory
import app.util3.TimeSpan

class StartTimeDepartureTimeWidget(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0) {

    val grey900Background =
        ContextCompat.getDrawable(
            DriverApplication.instance, R.drawable.corner_grey_900_background
        )
    val grey958Background =
        ContextCompat.getDrawable(
            DriverApplication.instance, R.drawable.corner_grey_958_background
        )
    val grey50Color = ContextCompat.getColor(context, R.color.grey_50)
    val grey600Color = ContextCompat.getColor(context, R.color.grey_600)

    val binding: StartTimeDepartureTimeBinding

    // Start time defaults to the next full hour
    var startTime = TimeSpan((Calendar.getInstance()[Calendar.HOUR_OF_DAY] + 1) % 24, 0)
        private set

    private val halfHourTime = TimeSpan(0, 30)

    /**
     * Defaults to 1 h 30 min, the 90 minutes added to the default departure. It is only shown and
     * edited in start-time mode.
     */
    var duration = TimeSpan(1, 30)
        private set

    // Departure time defaults to the start time plus the duration
    var departureTime = TimeSpan((startTime.totalMinutes() + duration.totalMinutes()) % (24 * 60))
        private set

    /**
     * The private setter means the mode changes only inside this class: here in init, through the
     * tab taps, and in restoreState.
     */
    var timerType: TimerType by WidgetTimerProperty(this)
        private set

    init {
        // The layout is inflated with this view as its parent, so the children below are looked up
        // directly under it.
        LayoutInflater.from(context).inflate(R.layout.layout_timer_start_time_departure_time, this)

        // Finds a child of the inflated layout, failing with its resource name when it is missing
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(this, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(id)
                )

        val departureTimeGroup = requireChild<Group>(R.id.departureTimeGroup)
        // Lookups whose result is dropped keep no reference; they only make construction throw if
        // the layout lacks that view.
        requireChild<ImageView>(R.id.departure_time_icon)
        requireChild<TextView>(R.id.departure_time_label)
        val departureTimeTab = requireChild<TextView>(R.id.departure_time_tab)
        val departureTimeValue = requireChild<TextView>(R.id.departure_time_value)
        val durationGroup = requireChild<Group>(R.id.durationGroup)
        requireChild<TextView>(R.id.duration_label)
        requireChild<ImageView>(R.id.duration_time_icon)
        val durationValue = requireChild<TextView>(R.id.duration_value)
        requireChild<ImageView>(R.id.info_icon)
        val infoMessage = requireChild<TextView>(R.id.info_message)
        requireChild<ConstraintLayout>(R.id.info_text_top_barrier)
        val startTimeGroup = requireChild<Group>(R.id.startTimeGroup)
        requireChild<ImageView>(R.id.start_time_icon)
        requireChild<TextView>(R.id.start_time_label)
        val startTimeTab = requireChild<TextView>(R.id.start_time_tab)
        val startTimeValue = requireChild<TextView>(R.id.start_time_value)
        val timeLayout = requireChild<LinearLayout>(R.id.time_layout)
        val whatTimeText = requireChild<TextView>(R.id.what_time_text)

        binding = StartTimeDepartureTimeBinding(
            parent = this,
            departureTimeGroup = departureTimeGroup,
            departureTimeTab = departureTimeTab,
            departureTimeValue = departureTimeValue,
            durationGroup = durationGroup,
            durationValue = durationValue,
            infoMessage = infoMessage,
            startTimeGroup = startTimeGroup,
            startTimeTab = startTimeTab,
            startTimeValue = startTimeValue,
            timeLayout = timeLayout,
            whatTimeText = whatTimeText
        )

        // Starts in start-time mode; restoreState may later switch it to departure mode.
        timerType = TimerType.START_TIME

        binding.startTimeTab.setOnClickListener {
            selectStartTime()
        }

        binding.departureTimeTab.setOnClickListener {
            selectDepartureTime()
        }

        binding.apply {
            // One listener serves both value rows. The picked time goes to whichever time matches
            // timerType when the user confirms. Then the value row and the info message are
            // refreshed; the duration row is not.
            val timeValueClickListener = View.OnClickListener {
                val timePicker = buildTimePicker(isDurationTimePicker = false)
                timePicker.addOnPositiveButtonClickListener {
                    val pickedTime = TimeSpan(timePicker.hour, timePicker.minute)
                    when (timerType) {
                        TimerType.START_TIME -> startTime = pickedTime
                        TimerType.DEPARTURE_TIME -> departureTime = pickedTime
                    }
                    updateTimeGroups()
                    updateInfoText()
                }
                // The picker is shown through the child fragment manager of the fragment that
                // hosts this view, so the widget must sit inside a fragment for findFragment to
                // succeed.
                timePicker.show(
                    FragmentManager.findFragment<Fragment>(this@StartTimeDepartureTimeWidget).childFragmentManager,
                    null
                )
            }
            startTimeValue.setOnClickListener(timeValueClickListener)
            departureTimeValue.setOnClickListener(timeValueClickListener)

            // Confirming a duration only replaces duration and refreshes its row; departureTime
            // and the info message keep their earlier values.
            durationValue.setOnClickListener {
                val timePicker = buildTimePicker(isDurationTimePicker = true)
                timePicker.addOnPositiveButtonClickListener {
                    duration = TimeSpan(timePicker.hour, timePicker.minute)
                    updateDurationVisibility()
                }
                timePicker.show(
                    FragmentManager.findFragment<Fragment>(this@StartTimeDepartureTimeWidget).childFragmentManager,
                    null
                )
            }
        }
    }

    /** The time rows' layout and the "what time" label, which the set-timer screen hides on C400 trucks. */
    val startEngineDepartureTimeLayout: StartTimeDepartureTimeBinding
        get() = binding

    /**
     * The tab handlers only switch the mode through the timerType property.
     */
    private fun selectStartTime() {
        timerType = TimerType.START_TIME
    }

    private fun selectDepartureTime() {
        timerType = TimerType.DEPARTURE_TIME
    }

    /**
     * Only the active mode's value text is rewritten, so the hidden row can keep stale text until
     * its mode is active and this runs again.
     */
    fun updateTimeGroups() {
        when (timerType) {
            TimerType.START_TIME -> {
                binding.startTimeValue.text = startTime.toHoursMinutesString()
            }

            TimerType.DEPARTURE_TIME -> {
                binding.departureTimeValue.text = departureTime.toHoursMinutesString()
            }
        }

        // Exactly one of the two time groups is visible, chosen by the current mode.
        ViewUtils.setViewVisible(
            binding.startTimeGroup,
            timerType == TimerType.START_TIME
        )

        ViewUtils.setViewVisible(
            binding.departureTimeGroup,
            timerType == TimerType.DEPARTURE_TIME
        )
    }

    /**
     * The picker opens at the value it will edit: duration for the duration picker, otherwise the
     * active mode's time. Example: in start mode with startTime 23:00, it opens at hour 23, minute
     * 0 with the enter-time title.
     */
    fun buildTimePicker(isDurationTimePicker: Boolean): MaterialTimePicker =
        PickerFactory.createTimePicker(
            if (isDurationTimePicker) {
                duration.hours
            } else {
                when (timerType) {
                    TimerType.START_TIME -> {
                        startTime.hours
                    }

                    TimerType.DEPARTURE_TIME -> {
                        departureTime.hours
                    }
                }
            },
            if (isDurationTimePicker) {
                duration.minutes
            } else {
                when (timerType) {
                    TimerType.START_TIME -> {
                        startTime.minutes
                    }

                    TimerType.DEPARTURE_TIME -> {
                        departureTime.minutes
                    }
                }
            },
            DriverApplication.instance.getString(
                if (isDurationTimePicker) {
                    R.string.Heater_Timer_Enter_Duration
                } else {
                    R.string.Heater_Timer_Enter_Time
                }
            )
        )

    /**
     * This only sets fields and mode. The views show the new values after updateTimeGroups,
     * updateDurationVisibility and updateInfoText run.
     */
    fun restoreState(fragment: RHTimerUiModel) {
        val deptTime = fragment.departureTime
        val startDepatureTiming = fragment.startTime
        // A saved departure time wins over a saved start time. If both are null, the defaults and
        // current mode stay unchanged.
        if (deptTime != null) {
            departureTime = TimeSpan(
                deptTime.hours, deptTime.minutes
            )
            timerType = TimerType.DEPARTURE_TIME
        } else if (startDepatureTiming != null) {
            startTime = TimeSpan(
                startDepatureTiming.startTimeHours, startDepatureTiming.startTimeMinutes
            )
            // Duration is rebuilt from the stored minute count with the one-argument TimeSpan
            // constructor. departureTime is not derived from the restored start.
            duration = TimeSpan(startDepatureTiming.durationInMinutes)
            timerType = TimerType.START_TIME
        }
    }

    /**
     * The duration row exists only in start-time mode, where its text is refreshed each time it is
     * shown.
     */
    fun updateDurationVisibility() {
        when (timerType) {
            TimerType.START_TIME -> {
                binding.durationValue.text = duration.toDisplayString()
                ViewUtils.showView(binding.durationGroup)
            }

            TimerType.DEPARTURE_TIME -> {
                ViewUtils.hideView(binding.durationGroup)
            }
        }
    }

    /**
     * The message is formatted with the active mode's time, so it must be called again after that
     * time or the mode changes.
     */
    fun updateInfoText() {
        binding.infoMessage.text = when (timerType) {
            TimerType.START_TIME -> {
                DriverApplication.instance.getString(
                    R.string.Heater_TheHeaterWillStart,
                    startTime.toHoursMinutesString()
                )
            }

            TimerType.DEPARTURE_TIME -> {

                DriverApplication.instance.getString(
                    R.string.Heater_YourVehicleWillBeWarmed,
                    departureTime.toHoursMinutesString()
                )
            }
        }
    }
}
