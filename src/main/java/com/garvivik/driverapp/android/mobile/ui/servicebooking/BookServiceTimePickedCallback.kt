package com.garvivik.driverapp.android.mobile.ui.servicebooking

import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.databinding.FragmentBookServiceBinding
import com.garvivik.driverapp.android.mobile.DriverApplication
import dates.DateArithmetic
import java.util.TimeZone
import shared.library.DateFormats
import shared.library.DateUnit

/**
 * Receives the picked hour and minute: the selected drop-off moves to that time of day on the
 * same day, and the time field shows it. It reads binding and viewModel from the fragment at call
 * time.
 */
class BookServiceTimePickedCallback(
    private val fragment: BookServiceFragment, binding: FragmentBookServiceBinding
) : Function2<Int, Int, Unit> {

    override fun invoke(hour: Int, minute: Int) {
        val viewModel = fragment.viewModel
        val dateTime = viewModel.selectedDateTime ?: return
        // The offset is in whole hours, as the date callback counts it.
        val timeZoneOffsetInHours = TimeZone.getDefault().getOffset(dateTime) / (1000 * 60 * 60)
        // Formatting and parsing back with DAILY_PROFILE keeps the day only.
        val dayInMillis = DateArithmetic.parseDate(
            BookServiceDates.formatLocalDate(dateTime, DateFormats.DAILY_PROFILE.formatString),
            DateFormats.DAILY_PROFILE.formatString
        )
        viewModel.selectedDateTime = DateArithmetic.addTime(
            DateArithmetic.addTime(
                DateArithmetic.parseDate(
                    BookServiceDates.formatDate(dayInMillis, DateFormats.SCHEDULED_DEPARTURE_TIME.formatString),
                    DateFormats.SCHEDULED_DEPARTURE_TIME.formatString
                ),
                DateUnit.HOUR, hour - timeZoneOffsetInHours
            ),
            DateUnit.MINUTE,
            minute - (TimeZone.getDefault().getOffset(dateTime) / (1000 * 60) - timeZoneOffsetInHours * 60)
        )
        fragment.binding.dropOffTime.text =
            DriverApplication.instance.getString(R.string.hour_minutes_formatter, hour, minute)
        fragment.viewModel.updateSubmitState()
    }
}
