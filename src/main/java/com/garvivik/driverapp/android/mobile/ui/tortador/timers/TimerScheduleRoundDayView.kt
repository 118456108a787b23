/*
 * A round, selectable day button for the weekly timer schedule. It inflates its layout, wraps two
 * children in a binding, and reads its label and day number from styled XML attributes. A tap
 * toggles its selected state.
 */
package com.garvivik.driverapp.android.mobile.ui.tortador.timers

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.ui.binding.PowerSpinnerBodyBinding
import com.garvivik.driverapp.android.R
import kotlin.properties.Delegates
import shared.library.tortador.timers.domain.uimodels.WeekDays
import app.nav.servicebooking.AttributeIds

class TimerScheduleRoundDayView(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs, 0) {

    @JvmField
    protected val binding: PowerSpinnerBodyBinding
    /**
     * Each assignment writes straight to the binding's recyclerView view, cast to TextView, so
     * binding must be assigned before text is set.
     */
    var text: String? by Delegates.observable(null) { _, _, value -> (binding.recyclerView as TextView).text = value }
    var dayOfWeek: WeekDays

    init {
        LayoutInflater.from(context).inflate(R.layout.remote_heater_schedule_timer_round_day, this)

        // Finds a child of the inflated layout, failing with its resource name when it is missing
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(this, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + resources.getResourceName(id)
                )

        val backgroundView = requireChild<View>(R.id.background_view)
        val dayTextView = requireChild<TextView>(R.id.day_text_view)
        binding = PowerSpinnerBodyBinding(this, backgroundView, dayTextView, 0)
        val attributes =
            context.theme.obtainStyledAttributes(attrs, AttributeIds.buttonAttrs, 0, 0)
        // The finally block recycles the attribute array even when parseDayOfWeek throws.
        dayOfWeek = try {
            text = attributes.getString(1)
            // A missing day attribute reads as 0, which parseDayOfWeek rejects.
            parseDayOfWeek(attributes.getInt(0, 0))
        } finally {
            attributes.recycle()
        }

        // A later setOnClickListener call, as TimerScheduleWidget makes, replaces this toggle.
        setOnClickListener {
            isSelected = !isSelected
        }
    }

    companion object {

        @JvmStatic
        fun parseDayOfWeek(day: Int): WeekDays {
            // Monday-first numbering: 1 is Monday and 7 is Sunday.
            return when (day) {
                1 -> WeekDays.MONDAY
                2 -> WeekDays.TUESDAY
                3 -> WeekDays.WEDNESDAY
                4 -> WeekDays.THURSDAY
                5 -> WeekDays.FRIDAY
                6 -> WeekDays.SATURDAY
                7 -> WeekDays.SUNDAY
                else -> {
                    throw IllegalArgumentException("Invalid day: $day (needs to be Int in range 1..7). Use predefined enum when setting dayOfWeek attr in XML file.")
                }
            }
        }
    }
}
