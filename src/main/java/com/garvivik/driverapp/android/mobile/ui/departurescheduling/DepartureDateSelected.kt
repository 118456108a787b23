/*
 * Applies a picked departure date, keeping the hour and minute given at construction, then
 * rewrites both departure labels from the view model.
 */
package com.garvivik.driverapp.android.mobile.ui.departurescheduling

import time.DepartureTime
import java.util.concurrent.TimeUnit

internal class DepartureDateSelected(
    private val hour: Int,
    private val minute: Int,
    private val viewModel: DepartureSchedulingViewModel,
    private val fragment: BaseDepartureSchedulingFragment
) : (Long) -> Unit {
    override fun invoke(dateMillis: Long) {
        DepartureTime(dateMillis).apply {
            setHour(hour)
            setMinute(minute)
            // A result earlier than the current departure, not earlier than now, is replaced by
            // now plus 10 minutes; with departure tomorrow at 18:00, picking today at 08:00 gives
            // now plus 10 minutes.
            if (this.timeMillis < viewModel.departureTime().timeMillis) {
                viewModel.departureTime().timeMillis = System.currentTimeMillis() + TimeUnit.MINUTES.toMillis(10)
            } else {
                viewModel.departureTime().timeMillis = this.timeMillis
            }
            fragment.getBinding().departureDateText.text = viewModel.departureTime().dateText()
            fragment.getBinding().departureTimeText.text = viewModel.departureTime().timeText()
        }
    }
}
