/*
 * Sets a picked charger day's time of day from hourOffset and minuteOffset in the same steps as
 * DepartureDateChangedLambda, stores it in viewModel.startDate and refreshes the charger time and
 * date labels. viewModel.endDate must already hold the departure, because the start is checked
 * against it.
 */
package com.garvivik.driverapp.android.mobile.ui.departurescheduling

import app.coroutines.resume.formatEnglishGmtDate
import dates.add as plus
import app.departure.nav.DepartureSettingsFragment as BaseDepartureSchedulingFragment
import shared.library.DateFormats
import shared.library.DateUnit
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Lambda

internal class StartChargingDateChangeLambda(val hourOffset: Int,
                                             val minuteOffset: Int,
                                             val viewModel: DepartureSchedulingViewModel,
                                             val fragment: BaseDepartureSchedulingFragment) : Lambda<Unit>(1), Function1<Any, Unit> {
    override fun invoke(date: Any) {
        date as Long
        // Replace the hour and minute of the picked day with the picked time
        val zeroHour =
            date.plus(DateUnit.HOUR, -(formatEnglishGmtDate(date, DateFormats.HOUR.formatString).toInt()))
        val dateSelectedToStore =
            zeroHour.plus(DateUnit.HOUR, hourOffset).plus(DateUnit.MINUTE,
                -formatEnglishGmtDate(
                    zeroHour.plus(DateUnit.HOUR, hourOffset),
                    DateFormats.MINUTE.formatString
                ).toInt()
            )
                .plus(DateUnit.MINUTE, minuteOffset)

        // A start at or after the departure is pulled back to one hour before it: with endDate
        // 18:00, a pick of 19:30 stores 17:00. A start earlier than now is kept as is.
        if (dateSelectedToStore >= viewModel.endDate.get()) {
            viewModel.startDate.set(viewModel.endDate.get() - TimeUnit.HOURS.toMillis(1))
        } else {
            viewModel.startDate.set(dateSelectedToStore)
        }
        fragment.binding.connectChargerTime.text =
            formatEnglishGmtDate(viewModel.startDate.get(), DateFormats.DRIVE_TIME_SHORT.formatString)
        fragment.binding.connectChargerDate.text = viewModel.startDate.getFullDate()
    }

}
