/*
 * Sets a picked departure day's time of day from hourOffset and minuteOffset, stores it in
 * viewModel.endDate and refreshes the departure labels. A past result becomes now plus ten
 * minutes. The charger-date label then shows seven days before departure, but not earlier than
 * now.
 */
package com.garvivik.driverapp.android.mobile.ui.departurescheduling

import app.coroutines.resume.formatEnglishGmtDate
import dates.add as plus
import app.time.DateValue as ActionContext
import app.departure.nav.DepartureSettingsFragment as BaseDepartureSchedulingFragment
import shared.library.DateFormats
import shared.library.DateUnit
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda

internal class DepartureDateChangedLambda(
    val hourOffset: Int,
    val minuteOffset: Int,
    val viewModel: DepartureSchedulingViewModel,
    val fragment: BaseDepartureSchedulingFragment
) : Lambda<Unit>(1), Function1<Any, Unit> {
    override fun invoke(date: Any) {
        // The argument must be a Long of epoch milliseconds, as compared with currentTimeMillis
        // below; anything else throws ClassCastException.
        date as Long
        // Replace the hour and minute of the picked day with the picked time
        val zeroHour =
            date.plus(DateUnit.HOUR, -(formatEnglishGmtDate(date, DateFormats.HOUR.formatString).toInt()))
        // Example: a pick that formats as 14:37 gives zeroHour 00:37; with hourOffset 9 that is
        // 09:37, minus 37 minutes is 09:00, plus minuteOffset 15 is 09:15. Seconds and
        // milliseconds of the pick are kept.
        val dateSelectedToStore =
            zeroHour.plus(DateUnit.HOUR, hourOffset).plus(DateUnit.MINUTE,
                -formatEnglishGmtDate(
                    zeroHour.plus(DateUnit.HOUR, hourOffset),
                    DateFormats.MINUTE.formatString
                ).toInt()
            )
                .plus(DateUnit.MINUTE, minuteOffset)
        // A pick earlier than now is not kept. The departure becomes now plus 10
        // minutes instead.
        if (dateSelectedToStore < System.currentTimeMillis()) {
            viewModel.endDate.set(TimeUnit.MINUTES.toMillis(10).plus(System.currentTimeMillis()))
        } else {
            viewModel.endDate.set(dateSelectedToStore)
        }

        fragment.binding.departureDate.text = viewModel.endDate.getFullDate()
        fragment.binding.departureTime.text =
            formatEnglishGmtDate(viewModel.endDate.get(), DateFormats.DRIVE_TIME_SHORT.formatString)

        // Example: a departure three days away gives a start four days ago, so the label shows
        // now. Only the label changes; startDate is not written here.
        val startCharger = viewModel.endDate.get().plus(DateUnit.DAY, -7)
        fragment.binding.connectChargerDate.text = when {
            startCharger < System.currentTimeMillis() -> {
                ActionContext(System.currentTimeMillis()).getText()
            }
            else -> {
                ActionContext(startCharger).getText()
            }
        }

    }
}
