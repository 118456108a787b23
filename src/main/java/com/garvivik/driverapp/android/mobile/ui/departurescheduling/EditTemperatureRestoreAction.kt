package com.garvivik.driverapp.android.mobile.ui.departurescheduling

import android.widget.SeekBar

/** Locks the temperature and resets the slider to the stored temperature level. */
internal class EditTemperatureRestoreAction(
    private val self: EditDepartureSchedulingFragment,
    private val bar: SeekBar,
) : Function0<Unit> {
    /**
     * Only the slider is reset; unlike the battery restore, no setTemperature call follows.
     */
    override fun invoke() {
        self.viewModel.isTemperatureLocked = true
        bar.setProgress(self.viewModel.temperatureLevel)
    }
}
