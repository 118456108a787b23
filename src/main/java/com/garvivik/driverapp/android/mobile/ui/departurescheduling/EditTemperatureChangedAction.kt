package com.garvivik.driverapp.android.mobile.ui.departurescheduling

import android.widget.SeekBar

/** Locks the temperature and applies the slider's current progress. */
internal class EditTemperatureChangedAction(
    private val self: EditDepartureSchedulingFragment,
    private val bar: SeekBar,
) : Function0<Unit> {
    /**
     * The lock is set first, then the bar's progress is applied unchanged as the temperature.
     */
    override fun invoke() {
        self.viewModel.isTemperatureLocked = true
        self.setTemperature(bar.getProgress())
    }
}
