/*
 * Applies a picked charging start date with the stored hour and minute, keeps the start before
 * departure and rewrites the charging labels.
 */
package com.garvivik.driverapp.android.mobile.ui.departurescheduling

import time.DepartureTime
import java.util.concurrent.TimeUnit

internal class StartChargingDateSelected(
    private val hour: Int,
    private val minute: Int,
    private val viewModel: DepartureSchedulingViewModel,
    private val fragment: BaseDepartureSchedulingFragment
) : (Long) -> Unit {
    override fun invoke(dateMillis: Long) {
        DepartureTime(dateMillis).apply {
            setHour(hour)
            setMinute(minute)
            // A start at or after departure becomes one hour before it; with departure at 07:00, a
            // pick of 07:30 gives 06:00, while 05:00 stays 05:00.
            if (this.timeMillis >= viewModel.departureTime().timeMillis) {
                viewModel.chargingStartTime().timeMillis = viewModel.departureTime().timeMillis - TimeUnit.HOURS.toMillis(1)
            } else {
                viewModel.chargingStartTime().timeMillis = this.timeMillis
            }
            fragment.getBinding().chargingTimeText.text = viewModel.chargingStartTime().timeText()
            fragment.getBinding().chargingDateText.text = viewModel.chargingStartTime().dateText()
        }
    }
}
