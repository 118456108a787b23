/*
 * Handles a day chosen in the drop-off date picker. It writes the day into the date field, then
 * joins that day with an hour and minute and stores the result in viewModel.selectedDateTime. An
 * hour and minute already in the view model are kept; with none, the current clock time is used
 * and the time field is revealed. The view model's submit state is re-evaluated afterwards.
 */
package com.garvivik.driverapp.android.mobile.ui.servicebooking

import com.garvivik.driverapp.android.mobile.ui.servicebooking.BookServiceDates as AppUtils
import com.garvivik.driverapp.android.R
import com.garvivik.driverapp.android.databinding.FragmentBookServiceBinding
import com.garvivik.driverapp.android.mobile.DriverApplication
import com.garvivik.driverapp.android.mobile.utils.ViewUtils
import dateutils.DateArithmetic
import java.util.TimeZone
import shared.library.DateFormats
import shared.library.DateUnit

/**
 * Passed as onDatePicked to showDatePickerDialog and called with the picked day in millis. It
 * reads views and state through the fragment, so it needs the fragment's view to exist.
 */
class BookServiceDatePickedCallback(
    private val fragment: BookServiceFragment, binding: FragmentBookServiceBinding
) : Function1<Long, Unit> {

    override fun invoke(dateInMillis: Long) {
        val binding = fragment.binding
        binding.dropOffDate.text = AppUtils.formatLocalDate(
            time = dateInMillis, format = DateFormats.SERVICE_BOOKING_SHORT.formatString
        )
        // A date-time already exists, so only the day changes and its local hour and minute carry
        // over.
        fragment.viewModel.selectedDateTime?.let {
            val time = it.toLong()
            val hour = AppUtils.formatLocalDate(
                time = time, format = DateFormats.HOUR.formatString
            ).toInt()
            val minute = AppUtils.formatLocalDate(
                time = time, format = DateFormats.MINUTE.formatString
            ).toInt()
            updateDepartureTime(
                dateInMillis = dateInMillis, hour = hour, minute = minute
            )
        } ?: run {
            val hour = AppUtils.formatLocalDate(
                time = System.currentTimeMillis(), format = DateFormats.HOUR.formatString
            ).toInt()
            val minute = AppUtils.formatLocalDate(
                time = System.currentTimeMillis(), format = DateFormats.MINUTE.formatString
            ).toInt()
            updateDepartureTime(
                dateInMillis = dateInMillis, hour = hour, minute = minute
            )
            // The time field is shown here because no time had been chosen before this pick.
            ViewUtils.showView(binding.dropOffTime)
            binding.dropOffTime.text = DriverApplication.instance.getString(
                R.string.hour_minutes_formatter, hour, minute
            )
        }
        // Both branches change selectedDateTime, so the submit button's state is recomputed.
        fragment.viewModel.updateSubmitState()
    }

    // Moves the picked day out of the local zone and rebuilds it with the chosen hour and minute
    private fun updateDepartureTime(dateInMillis: Long, hour: Int, minute: Int) {
        val viewModel = fragment.viewModel
        // The default zone's offset at the picked instant, in millis; for a UTC+5:30 zone this is
        // 19,800,000.
        val timeZoneOffset = TimeZone.getDefault().getOffset(dateInMillis)
        // The picked instant shifted back by that offset.
        val gmtOffsetInMillis: Long = dateInMillis - timeZoneOffset
        // Integer division keeps only whole hours, so 19,800,000 becomes 5 and the 30 leftover
        // minutes are handled below.
        val gmtOffsetInHours: Int = TimeZone.getDefault().getOffset(
            gmtOffsetInMillis
        ) / (1000 * 60 * 60)
        // Formatting and reparsing with DAILY_PROFILE drops whatever that format does not carry.
        val dayInMillis = DateArithmetic.parseDate(
            AppUtils.formatLocalDate(
                time = gmtOffsetInMillis, format = DateFormats.DAILY_PROFILE.formatString
            ),
            DateFormats.DAILY_PROFILE.formatString
        )
        // The local hour and minute are added minus the zone offset. For UTC+5:30 with 14:45
        // picked, 9 hours are added (14 - 5) and 15 minutes are added (45 - (330 - 300)).
        viewModel.selectedDateTime = DateArithmetic.addTime(
            DateArithmetic.addTime(
                DateArithmetic.parseDate(
                    AppUtils.formatDate(dayInMillis, DateFormats.SCHEDULED_DEPARTURE_TIME.formatString),
                    DateFormats.SCHEDULED_DEPARTURE_TIME.formatString
                ),
                DateUnit.HOUR, hour - gmtOffsetInHours
            ),
            DateUnit.MINUTE,
            minute - (TimeZone.getDefault().getOffset(gmtOffsetInMillis) / (1000 * 60) - gmtOffsetInHours * 60)
        )
    }
}
